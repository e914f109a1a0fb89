package unnamed

import android.graphics.Bitmap

/**
 * Blurs a copy of a bitmap with the stack blur (a box blur weighted like a triangle, run over the
 * rows and then the columns); the source bitmap is left as it is.
 */
class StackBlurProcessor(private val image: Bitmap) {

    fun process(radius: Int): Bitmap {
        val bitmap = image.copy(Bitmap.Config.ARGB_8888, true)
        if (radius < 1) {
            return bitmap
        }
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        for (y in 0 until h) {
            blurLine(pixels, y * w, 1, w, radius)
        }
        for (x in 0 until w) {
            blurLine(pixels, x, w, h, radius)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    // One row or column: each channel becomes the average of its neighbours within radius, the
    // nearer ones weighing more (weight radius + 1 - distance); edges repeat the end pixel.
    private fun blurLine(pixels: IntArray, start: Int, step: Int, length: Int, radius: Int) {
        val src = IntArray(length) { pixels[start + it * step] }
        for (i in 0 until length) {
            var a = 0L
            var r = 0L
            var g = 0L
            var b = 0L
            var sum = 0L
            for (d in -radius..radius) {
                val p = src[(i + d).coerceIn(0, length - 1)]
                val weight = (radius + 1 - kotlin.math.abs(d)).toLong()
                a += (p ushr 24 and 0xff) * weight
                r += (p shr 16 and 0xff) * weight
                g += (p shr 8 and 0xff) * weight
                b += (p and 0xff) * weight
                sum += weight
            }
            pixels[start + i * step] = ((a / sum).toInt() shl 24) or ((r / sum).toInt() shl 16) or
                ((g / sum).toInt() shl 8) or (b / sum).toInt()
        }
    }
}
