package com.quanelin.print_temple.utils

import android.graphics.BitmapFactory
import java.net.URL

/**
 * Loads a picture from its address and turns it into ESC/POS raster bytes.
 */
object BitmapConvertUtils {
    fun convertBitmap(url: String): ByteArray {
        val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        return BitmapToByteUtils.draw2PxPoint(BitmapToByteUtils.compressPic(bitmap))
    }
}
