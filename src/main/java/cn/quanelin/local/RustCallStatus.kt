package cn.quanelin.local

import java.nio.ByteBuffer

/** How a native call ended: 0 = done, 2 = the library panicked (its message in errorBuf). */
class RustCallStatus {
    @JvmField var code: Byte = 0
    @JvmField var errorBuf: ByteBuffer? = null
}

/** Calls the native library and turns a panic it reports into InternalException. */
internal fun <U> rustCall(callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    val answer = callback(status)
    return when (status.code.toInt()) {
        0 -> answer
        2 -> throw InternalException(status.errorBuf?.let { FfiConverterString.lift(it) } ?: "Rust panic")
        else -> throw InternalException("Unknown rustCall status code: ${status.code}")
    }
}
