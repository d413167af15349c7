package com.quanelin.android.qmshopassistant.print.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Printer commands as stored in the print task table: each command gzip-packed in Base64, several
 * commands joined by ",".
 */
object PrintCommandUtils {

    fun compressPrintCommand(command: ByteArray): String {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(command) }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun compressPrintCommand(commands: Array<ByteArray>): String = commands.joinToString(",") { compressPrintCommand(it) }

    fun decompressPrintCommand(text: String): Array<ByteArray> = text.split(",").filter { it.isNotEmpty() }.map { part ->
        GZIPInputStream(Base64.decode(part, Base64.NO_WRAP).inputStream()).use { it.readBytes() }
    }.toTypedArray()
}
