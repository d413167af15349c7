/*
 * Turns a value of type T into printer bytes, or into null.
 */
package zs.ralravex.com.printer2.canvas

interface PrintTemplate<T> {
    fun getPrintData(data: T): ByteArray?
}
