/*
 * Scales a bitmap down to the printable width, then packs each column of every 24-row band into
 * three bytes, with the top pixel in the high bit.
 */
package com.quanelin.print_temple.utils

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Turns a bitmap into ESC/POS raster bytes (ESC * 24-dot double density, one band per 24 rows).
 */
object BitmapToByteUtils {
    private const val MAX_WIDTH = 384

    /** Scales the bitmap down to the printable width, keeping its proportions. */
    fun compressPic(bitmap: Bitmap?): Bitmap {
        val bmp = bitmap ?: throw IllegalArgumentException("no bitmap")
        if (bmp.width <= MAX_WIDTH) return bmp
        // The height is scaled by the same ratio using integer division: 800x600 becomes 384x288.
        return Bitmap.createScaledBitmap(bmp, MAX_WIDTH, bmp.height * MAX_WIDTH / bmp.width, false)
    }

    fun draw2PxPoint(bmp: Bitmap): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        // ESC 3 0 sets zero line spacing so the bands touch; ESC 2 at the end restores the
        // default.
        out.write(byteArrayOf(0x1B, 0x33, 0x00))
        // Rounds up: 50 rows give 3 bands, and rows past the bottom print blank.
        for (band in 0 until (bmp.height + 23) / 24) {
            // The width is sent as a low byte, then a high byte: 384 gives 128 and 1.
            out.write(byteArrayOf(0x1B, 0x2A, 33, (bmp.width % 256).toByte(), (bmp.width / 256).toByte()))
            for (x in 0 until bmp.width) for (k in 0 until 3) {
                var b = 0
                for (bit in 0 until 8) {
                    val y = band * 24 + k * 8 + bit
                    if (y < bmp.height && isDark(bmp.getPixel(x, y))) b = b or (0x80 shr bit)
                }
                out.write(b)
            }
            out.write(0x0A)
        }
        out.write(byteArrayOf(0x1B, 0x32))
        return out.toByteArray()
    }

    /**
     * Transparent pixels count as light; otherwise a pixel is dark when its 30/59/11 weighted
     * brightness is under 128.
     */
    private fun isDark(pixel: Int) =
        Color.alpha(pixel) > 127 && (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100 < 128
}
