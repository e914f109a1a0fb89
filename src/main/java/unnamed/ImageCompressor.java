/*
 * Downsamples and re-encodes an image from an ImageSource into targetFile. The constructor decodes
 * only the bounds to record width and height. compress picks a sample size from those values,
 * decodes the image, rotates JPEGs by the orientation Checker reports, encodes at quality 60 as
 * PNG or JPEG, and writes the bytes to targetFile. The source is opened again for each read, so
 * ImageSource.open must return a new stream every time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import top.zibin.luban.Checker;

/**
 * Describe: 图片压缩器
 */

public class ImageCompressor {

    public ImageSource source;
    public File targetFile;
    public boolean usePng;
    public int width;
    public int height;

    public ImageCompressor(ImageSource source, File targetFile, boolean usePng) throws IOException {
        this.targetFile = targetFile;
        this.source = source;
        this.usePng = usePng;
         //创建原图输入源及其相关属性
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        opts.inJustDecodeBounds = true;
        opts.inSampleSize = 1;
        final InputStream i = source.open();
        BitmapFactory.decodeStream(i, null, opts);
        i.close();
        width = opts.outWidth;
        height = opts.outHeight;
    }

    /**
     * 计算采样率
     */
    private int calculateSampleSize() {
        // Odd sizes are rounded up to even. This overwrites the fields, which is harmless on a
        // second call because even values stay unchanged.
        width = (width % 2) == 1 ? width + 1 : width;
        height = (height % 2) == 1 ? height + 1 : height;

        int max = Math.max(width, height);

        // scale is the short side divided by the long side, in (0, 1].
        final double scale = (float) Math.min(width, height) / max;

        int sample = 1;
        // Example: 3000×4000 gives scale 0.75 and max 4000, which falls in [1664, 4990), so the
        // result is 2. A max of exactly 4990 fails both range tests and takes the last branch:
        // 4990 / 1280 = 3.
        if (scale <= 1 && scale > 0.5625) {
            if (max < 1664) {
                return sample;
            } else if (max >= 1664 && max < 4990) {
                return 2;
            } else if (max > 4990 && max < 10240) {
                return 4;
            } else {
                int size = (int) (max / DESIRED_NG_SIZE);
                return size == 0 ? 1 : size;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            int size = (int) (max / DESIRED_NG_SIZE);
            return size == 0 ? 1 : size;
        } else {
            // Example: 1000×4000 gives scale 0.25, so 4000 / 5120.0 ≈ 0.78, and the ceiling is 1.
            // The decoder rounds a sample size that is not a power of two down to one that is, so
            // 3 acts as 2.
            return (int) Math.ceil(max / (DESIRED_NG_SIZE / scale));
        }
    }

    private Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        // Positive degrees rotate clockwise; an orientation of 0 returns an unrotated copy.
        matrix.postRotate(orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    /**
     * 执行压缩
     */
    public File compress() throws IOException {
        final BitmapFactory.Options option = new BitmapFactory.Options();
        option.inSampleSize = calculateSampleSize();
        final InputStream i = source.open();
        Bitmap res = BitmapFactory.decodeStream(i, null, option);
        i.close();
        // decodeStream returns null when it cannot decode the stream.
        if (res == null) {
            throw new IOException("Unable to decode image source");
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        final InputStream jpgStream = source.open();
        final boolean isJpg = Checker.SINGLE.isJPG(jpgStream);
        jpgStream.close();
        if (isJpg) {
            final InputStream orientationStream = source.open();
            final int orientation = Checker.SINGLE.getOrientation(orientationStream);
            orientationStream.close();
            res = rotateBitmap(res, orientation);
        }
        // PNG is lossless, so the quality of 60 affects only JPEG output.
        res.compress(usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, result);
        // The encoded bytes are already in the buffer, so the pixel memory can be released before
        // the file write.
        res.recycle();

        // Any existing content in targetFile is overwritten.
        FileOutputStream fos = new FileOutputStream(targetFile);
        try {
            fos.write(result.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        result.close();

        return targetFile;
    }

    private static final int DESIRED_NG_SIZE = 1280;
}
