/*
 * Optional hooks around a single byte-array write: start, success with the bytes, or failure.
 */
package zs.ralravex.com.printer2.callback

interface PrintWriteCallback {
    fun onStart() {}
    fun onSuccess(bytes: ByteArray) {}
    fun onFailed(msg: String?, e: Exception) {}
}
