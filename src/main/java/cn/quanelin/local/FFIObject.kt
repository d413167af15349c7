package cn.quanelin.local

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * An object of the native library held through its pointer: calls borrow the pointer, and the native
 * object is freed once it is destroyed and no call holds it any more.
 */
abstract class FFIObject(protected val pointer: Pointer) : AutoCloseable {
    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    protected abstract fun freeRustArcPtr()

    open fun destroy() {
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) freeRustArcPtr()
    }

    override fun close() = destroy()

    internal fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = callCounter.get()
            if (c == 0L) throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
        } while (!callCounter.compareAndSet(c, c + 1L))
        try {
            return block(pointer)
        } finally {
            if (callCounter.decrementAndGet() == 0L) freeRustArcPtr()
        }
    }
}
