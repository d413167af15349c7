package cn.quanelin.local

import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Moves a Kotlin value to and from its form on the native side (lower/lift) and in a buffer (write/read). */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): Int
    fun write(value: KotlinType, buf: ByteBuffer)
}

/** A value that crosses to the native side in a buffer (a RustBuffer; a java.nio one for the library stand-in). */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, ByteBuffer> {
    override fun lift(value: ByteBuffer): KotlinType = read(value.order(ByteOrder.BIG_ENDIAN))

    override fun lower(value: KotlinType): ByteBuffer =
        ByteBuffer.allocate(allocationSize(value)).also { write(value, it); it.flip() }
}

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte) = value.toInt() != 0
    override fun read(buf: ByteBuffer) = lift(buf.get())
    override fun lower(value: Boolean): Byte = if (value) 1 else 0
    override fun allocationSize(value: Boolean) = 1
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value
    override fun read(buf: ByteBuffer) = buf.getLong()
    override fun lower(value: Long) = value
    override fun allocationSize(value: Long) = 8
    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

/** Strings cross as their UTF-8 bytes; inside another buffer they are written with their length first. */
object FfiConverterString : FfiConverter<String, ByteBuffer> {
    override fun lift(value: ByteBuffer) = Charsets.UTF_8.decode(value).toString()
    override fun read(buf: ByteBuffer) = String(ByteArray(buf.getInt()).also { buf.get(it) }, Charsets.UTF_8)
    override fun lower(value: String): ByteBuffer = ByteBuffer.wrap(value.toByteArray(Charsets.UTF_8))
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size
    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size).put(bytes)
    }
}

/** An optional list of bytes: a flag (0 = none), then the count and the bytes. */
object FfiConverterOptionalSequenceUByte : FfiConverterRustBuffer<List<UByte>?> {
    override fun read(buf: ByteBuffer): List<UByte>? =
        if (buf.get().toInt() == 0) null else List(buf.getInt()) { FfiConverterUByte.read(buf) }

    override fun allocationSize(value: List<UByte>?) = if (value == null) 1 else 5 + value.size

    override fun write(value: List<UByte>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
            return
        }
        buf.put(1).putInt(value.size)
        value.forEach { FfiConverterUByte.write(it, buf) }
    }
}
