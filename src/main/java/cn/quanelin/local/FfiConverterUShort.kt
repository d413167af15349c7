/*
 * Maps UShort to a signed Short for native calls and two-byte buffer slots, reinterpreting the
 * bits both ways.
 */
package cn.quanelin.local

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterUShort: FfiConverter<UShort, Short> {
    override fun lift(value: Short): UShort {
        // For example, short -1 lifts to 65535.
        return value.toUShort()
    }

    override fun read(buf: ByteBuffer): UShort {
        return lift(buf.getShort())
    }

    override fun lower(value: UShort): Short {
        return value.toShort()
    }

    override fun allocationSize(value: UShort) = 2

    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }
}
