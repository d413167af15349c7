/*
 * Mixes the full 4-byte blocks, read little-endian, into h, then folds in the one to three
 * leftover bytes and the byte length, and finishes with the avalanche shifts and multiplies.
 */
package com.quanelin.print_temple.utils

/**
 * MurmurHash3 (x86, 32 bit, seed 0) of a text's UTF-8 bytes: a print task's key.
 */
object FastMurmur3 {
    fun hash32(text: String): Int {
        // Kotlin's toByteArray uses UTF-8, so a non-ASCII character adds two to four bytes.
        val data = text.toByteArray()
        var h = 0
        val blocks = data.size / 4
        for (i in 0 until blocks) {
            var k = (data[i * 4].toInt() and 0xff) or ((data[i * 4 + 1].toInt() and 0xff) shl 8) or
                ((data[i * 4 + 2].toInt() and 0xff) shl 16) or ((data[i * 4 + 3].toInt() and 0xff) shl 24)
            k *= -0x3361d2af; k = Integer.rotateLeft(k, 15); k *= 0x1b873593
            h = h xor k; h = Integer.rotateLeft(h, 13); h = h * 5 - 0x19ab949c
        }
        var k = 0
        val tail = blocks * 4
        // For abcde, one block covers abcd and e is the single tail byte.
        when (data.size and 3) {
            3 -> { k = k xor ((data[tail + 2].toInt() and 0xff) shl 16); k = k xor ((data[tail + 1].toInt() and 0xff) shl 8); k = k xor (data[tail].toInt() and 0xff) }
            2 -> { k = k xor ((data[tail + 1].toInt() and 0xff) shl 8); k = k xor (data[tail].toInt() and 0xff) }
            1 -> k = k xor (data[tail].toInt() and 0xff)
        }
        if (data.size and 3 != 0) { k *= -0x3361d2af; k = Integer.rotateLeft(k, 15); k *= 0x1b873593; h = h xor k }
        // Uses the byte length, not the character count; an empty string leaves h at 0 and hashes
        // to 0.
        h = h xor data.size
        h = h xor (h ushr 16); h *= -0x7a143595; h = h xor (h ushr 13); h *= -0x3d4d51cb; h = h xor (h ushr 16)
        return h
    }
}
