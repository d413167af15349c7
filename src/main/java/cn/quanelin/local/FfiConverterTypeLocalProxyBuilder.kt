/*
 * Converts LocalProxyBuilder handles to and from native pointers; buffers hold the pointer as one
 * 8-byte long.
 */
package cn.quanelin.local

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeLocalProxyBuilder : FfiConverter<LocalProxyBuilder, Pointer> {
    override fun lower(value: LocalProxyBuilder): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): LocalProxyBuilder {
        return LocalProxyBuilder(value)
    }

    override fun read(buf: ByteBuffer): LocalProxyBuilder {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 because write always emits a single long, whatever the builder holds.
     */
    override fun allocationSize(value: LocalProxyBuilder) = 8

    override fun write(value: LocalProxyBuilder, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
