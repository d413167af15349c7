/*
 * Prepares images for receipt printers. compressPic caps the width at 240 dots and keeps the
 * aspect ratio, and draw2PxPoint turns an image into one ESC/POS raster command followed by a line
 * feed.
 */
package com.quanelin.android.printer.vo

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream

object Utils {
    /** 图片缩到打印宽度(不超过 240 点) */
    @JvmStatic
    fun compressPic(bitmap: Bitmap?): Bitmap {
        // A null bitmap throws here.
        val source = bitmap!!
        if (source.width <= 240) return source
        // Height scales with the width, so 480x300 becomes 240x150; integer division rounds down.
        return Bitmap.createScaledBitmap(source, 240, source.height * 240 / source.width, true)
    }

    /** 图片转 ESC/POS 光栅位图指令 GS v 0, 灰度低于 128 的点打印 */
    @JvmStatic
    fun draw2PxPoint(image: Bitmap?): ByteArray {
        val bitmap = image ?: return ByteArray(0)
        // Each row is padded to whole bytes, so 241 dots need 31 bytes.
        val widthBytes = (bitmap.width + 7) / 8
        val out = ByteArrayOutputStream()
        // Header: GS v 0 with mode 0, then the width in bytes and the height in dots, each low
        // byte first.
        out.write(byteArrayOf(0x1D, 0x76, 0x30, 0x00, (widthBytes and 0xFF).toByte(), (widthBytes shr 8).toByte(),
            (bitmap.height and 0xFF).toByte(), (bitmap.height shr 8).toByte()))
        for (y in 0 until bitmap.height) {
            for (xb in 0 until widthBytes) {
                var b = 0
                for (bit in 0 until 8) {
                    val x = xb * 8 + bit
                    if (x < bitmap.width) {
                        val c = bitmap.getPixel(x, y)
                        // Weighted gray from 0 to 255; pixels with alpha 127 or less stay
                        // unprinted whatever their colour.
                        val gray = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100
                        // The leftmost pixel of each group of eight takes the high bit.
                        if (Color.alpha(c) > 127 && gray < 128) b = b or (0x80 shr bit)
                    }
                }
                out.write(b)
            }
        }
        out.write(0x0A)
        return out.toByteArray()
    }
}
