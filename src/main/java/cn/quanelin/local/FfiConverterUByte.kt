/*
 * Maps UByte to a signed Byte for native calls and one-byte buffer slots, keeping the bits.
 */
package cn.quanelin.local

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterUByte: FfiConverter<UByte, Byte> {
    override fun lift(value: Byte): UByte {
        // Reinterprets bits: byte -56 lifts to 200.
        return value.toUByte()
    }

    override fun read(buf: ByteBuffer): UByte {
        return lift(buf.get())
    }

    override fun lower(value: UByte): Byte {
        return value.toByte()
    }

    override fun allocationSize(value: UByte) = 1

    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}
