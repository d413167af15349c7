/*
 * Encodes LogLevel as a 4-byte int of ordinal plus one; the first constant is 1.
 */
package cn.quanelin.local

import java.nio.ByteBuffer

public object FfiConverterTypeLogLevel : FfiConverterRustBuffer<LogLevel> {
    override fun read(buf: ByteBuffer) =
        try {
            // Zero or too-large values index out of range and are rethrown below.
            LogLevel.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: LogLevel) = 4

    override fun write(value: LogLevel, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
