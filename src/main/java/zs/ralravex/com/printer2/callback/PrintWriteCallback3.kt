/*
 * Hooks for a write of several packets: start, after the connection check, then success or
 * failure, each given the full packet array.
 */
package zs.ralravex.com.printer2.callback

interface PrintWriteCallback3 {
    fun onStart() {}
    fun onPrintStatusCheck() {}
    fun onSuccess(originData: Array<ByteArray>) {}
    fun onFailed(msg: String?, e: Exception, originData: Array<ByteArray>) {}
}
