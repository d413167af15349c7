/*
 * Wraps a native builder object: the no-argument constructor creates one through the library, and
 * build() borrows its pointer to get a proxy pointer, which it lifts into a LocalProxy.
 */
package cn.quanelin.local

import com.sun.jna.Pointer

/** Builds the native local proxy. */
class LocalProxyBuilder(pointer: Pointer) : FFIObject(pointer) {
    constructor() : this(rustCall { _UniFFILib.INSTANCE.LocalProxy_1ce7_LocalProxyBuilder_new(it) })

    override fun freeRustArcPtr() {
        rustCall { _UniFFILib.INSTANCE.ffi_LocalProxy_1ce7_LocalProxyBuilder_object_free(pointer, it) }
    }

    fun build(): LocalProxy = callWithPointer { p ->
        rustCall { _UniFFILib.INSTANCE.LocalProxy_1ce7_LocalProxyBuilder_build(p, it) }
    }.let { FfiConverterTypeLocalProxy.lift(it) }
}
