/*
 * Converts LocalProxy handles to and from their native pointer, either directly or as an 8-byte
 * long inside a ByteBuffer.
 */
package cn.quanelin.local

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeLocalProxy : FfiConverter<LocalProxy, Pointer> {
    override fun lower(value: LocalProxy): Pointer {
        // Returns the handle's pointer taken inside callWithPointer; write stores this same value
        // as a long.
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): LocalProxy {
        return LocalProxy(value)
    }

    override fun read(buf: ByteBuffer): LocalProxy {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: LocalProxy) = 8

    override fun write(value: LocalProxy, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
