// Stand-in for Luban's Checker (top.zibin:Luban, which no registry serves; package-private there,
// public here because unnamed.ImageCompressor, the tree's copy of Luban's engine, calls it): tells a
// JPEG by its first bytes and reads its EXIF orientation in degrees. Each call reads and closes the
// stream it is given.
package top.zibin.luban;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public enum Checker {
    SINGLE;

    /** Whether the stream starts with the JPEG start-of-image marker (FF D8). */
    public boolean isJPG(InputStream is) {
        try {
            int b0 = is.read();
            int b1 = is.read();
            return b0 == 0xFF && b1 == 0xD8;
        } catch (IOException e) {
            return false;
        } finally {
            close(is);
        }
    }

    /** The EXIF orientation of a JPEG as a clockwise rotation: 0, 90, 180 or 270. */
    public int getOrientation(InputStream is) {
        try {
            return new ExifInterface(is).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        } finally {
            close(is);
        }
    }

    private static void close(InputStream is) {
        try {
            is.close();
        } catch (IOException ignored) {
        }
    }
}
