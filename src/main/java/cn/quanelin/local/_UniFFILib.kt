/*
 * Lists the native entry points that the Kotlin wrappers call. Each takes a RustCallStatus last,
 * and rustCall checks it afterward. Objects pass as Pointers, strings as UTF-8 ByteBuffers and
 * booleans as Bytes.
 */
package cn.quanelin.local

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/** The functions of the native local-proxy library (in this build its stand-in, LocalNative). */
@Suppress("FunctionName")
internal interface _UniFFILib {
    companion object {
        /**
         * Resolved lazily, so nothing is bound until some wrapper first reads INSTANCE.
         */
        val INSTANCE: _UniFFILib by lazy { LocalNative }
    }

    fun LocalProxy_1ce7_LocalProxyBuilder_new(status: RustCallStatus): Pointer
    fun LocalProxy_1ce7_LocalProxyBuilder_build(ptr: Pointer, status: RustCallStatus): Pointer
    fun ffi_LocalProxy_1ce7_LocalProxyBuilder_object_free(ptr: Pointer, status: RustCallStatus)
    fun ffi_LocalProxy_1ce7_LocalProxy_object_free(ptr: Pointer, status: RustCallStatus)
    fun LocalProxy_1ce7_LocalProxy_host(ptr: Pointer, status: RustCallStatus): ByteBuffer
    /**
     * The port crosses as a signed Short, while LocalProxyInterface.port() returns UShort, so the
     * bits must be reinterpreted: port 65535 arrives here as -1.
     */
    fun LocalProxy_1ce7_LocalProxy_port(ptr: Pointer, status: RustCallStatus): Short
    fun LocalProxy_1ce7_LocalProxy_cert(ptr: Pointer, status: RustCallStatus): ByteBuffer
    fun LocalProxy_1ce7_LocalProxy_enabled(ptr: Pointer, enable: Byte, status: RustCallStatus)
    fun LocalProxy_1ce7_LocalProxy_get_sync_data(ptr: Pointer, token: ByteBuffer, brandId: Long, typeId: Long, status: RustCallStatus): ByteBuffer
    fun LocalProxy_1ce7_LocalProxy_mode(ptr: Pointer, status: RustCallStatus): Byte
}
