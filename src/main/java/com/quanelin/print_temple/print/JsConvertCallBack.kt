/*
 * Reports one conversion: start, each printCommand byte chunk, or a failure.
 */
package com.quanelin.print_temple.print

interface JsConvertCallBack {
    fun onStart()

    fun onSuccess(data: ByteArray)

    fun onError(e:Throwable)
}
