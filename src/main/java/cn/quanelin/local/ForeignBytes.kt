package cn.quanelin.local

import com.sun.jna.Pointer
import com.sun.jna.Structure

// A length-prefixed block of foreign memory passed to Rust.
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    /**
     * JNA lays out the fields in the FieldOrder listed above.
     */
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
