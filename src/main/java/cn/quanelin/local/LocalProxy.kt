/*
 * Wraps a native LocalProxy object held by pointer and exposes its calls as Kotlin methods. Each
 * method borrows the pointer through callWithPointer, runs the matching native function inside
 * rustCall with a status argument, and lifts the raw result through an FfiConverter.
 * freeRustArcPtr releases the native object and is the only place in this class that calls the
 * free function.
 */
package cn.quanelin.local

import com.sun.jna.Pointer

class LocalProxy(
    pointer: Pointer,
) : FFIObject(pointer), LocalProxyInterface {

    /**
     * Frees the Rust object behind this pointer.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_LocalProxy_1ce7_LocalProxy_object_free(this.pointer, status)
        }
    }

    override fun host(): String =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.LocalProxy_1ce7_LocalProxy_host(it,  _status)
}
        }.let {
            FfiConverterString.lift(it)
    }


    
    override fun port(): UShort =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.LocalProxy_1ce7_LocalProxy_port(it,  _status)
}
        }.let {
            // The native port arrives as a signed short; lifting reinterprets it, so -1 becomes
            // 65535.
            FfiConverterUShort.lift(it)
    }


    
    override fun cert(): String =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.LocalProxy_1ce7_LocalProxy_cert(it,  _status)
}
        }.let {
            FfiConverterString.lift(it)
    }


    
    override fun enabled(enable: Boolean) =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.LocalProxy_1ce7_LocalProxy_enabled(it, FfiConverterBoolean.lower(enable),  _status)
}
        }

    
    override fun getSyncData(token: String, brandId: Long, typeId: Long): List<UByte>? =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.LocalProxy_1ce7_LocalProxy_get_sync_data(it, FfiConverterString.lower(token), FfiConverterLong.lower(brandId), FfiConverterLong.lower(typeId),  _status)
}
        }.let {
            FfiConverterOptionalSequenceUByte.lift(it)
    }


    
    override fun mode(): Boolean =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.LocalProxy_1ce7_LocalProxy_mode(it,  _status)
}
        }.let {
            FfiConverterBoolean.lift(it)
    }


    
    
}
