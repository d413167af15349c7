// Stands in for the native local-proxy library (Rust, reached through JNA; not rebuilt): it keeps each
// built proxy's switch between forwarding to the cloud (enabled) and the offline mode. It listens on no
// port and reaches no main register on the LAN, so it has no certificate and no data to hand over.
package cn.quanelin.local

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

@Suppress("FunctionName")
internal object LocalNative : _UniFFILib {
    private val ids = AtomicLong()
    private val builders = ConcurrentHashMap.newKeySet<Long>()
    /** Each proxy and whether it forwards to the cloud. */
    private val proxies = ConcurrentHashMap<Long, Boolean>()

    override fun LocalProxy_1ce7_LocalProxyBuilder_new(status: RustCallStatus) = Pointer(ids.incrementAndGet().also { builders += it })

    override fun LocalProxy_1ce7_LocalProxyBuilder_build(ptr: Pointer, status: RustCallStatus) =
        Pointer(ids.incrementAndGet().also { proxies[it] = true })

    override fun ffi_LocalProxy_1ce7_LocalProxyBuilder_object_free(ptr: Pointer, status: RustCallStatus) {
        builders -= Pointer.nativeValue(ptr)
    }

    override fun ffi_LocalProxy_1ce7_LocalProxy_object_free(ptr: Pointer, status: RustCallStatus) {
        proxies.remove(Pointer.nativeValue(ptr))
    }

    override fun LocalProxy_1ce7_LocalProxy_host(ptr: Pointer, status: RustCallStatus): ByteBuffer =
        FfiConverterString.lower("127.0.0.1")

    override fun LocalProxy_1ce7_LocalProxy_port(ptr: Pointer, status: RustCallStatus): Short = 0.toShort()

    override fun LocalProxy_1ce7_LocalProxy_cert(ptr: Pointer, status: RustCallStatus): ByteBuffer =
        FfiConverterString.lower("")

    override fun LocalProxy_1ce7_LocalProxy_enabled(ptr: Pointer, enable: Byte, status: RustCallStatus) {
        proxies[Pointer.nativeValue(ptr)] = FfiConverterBoolean.lift(enable)
    }

    override fun LocalProxy_1ce7_LocalProxy_get_sync_data(ptr: Pointer, token: ByteBuffer, brandId: Long, typeId: Long, status: RustCallStatus) =
        FfiConverterOptionalSequenceUByte.lower(null)

    override fun LocalProxy_1ce7_LocalProxy_mode(ptr: Pointer, status: RustCallStatus) = FfiConverterBoolean.lower(proxies[Pointer.nativeValue(ptr)]!!)
}
