/*
 * Converts an order string to print bytes by handing it, along with printJsHandleString (empty
 * when null), to JsConvertUtils. getPrintData returns whatever onSuccess has stored in result by
 * the time convertData returns. result stays an empty array if onError fires or if success has not
 * yet been reported.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import android.util.Log

import com.quanelin.android.qmshopassistant.tools.printJsHandleString
import com.quanelin.print_temple.print.JsConvertCallBack
import com.quanelin.print_temple.print.JsConvertUtils

class J2v8PrintOrderDetailTemplate {


    fun getPrintData(data: String): ByteArray {
        var result:ByteArray = ByteArray(0)
        val printJsHandleString = printJsHandleString
        JsConvertUtils.getInstance().convertData(data, printJsHandleString ?: "", object : JsConvertCallBack {
            override fun onStart() {
                Log.d(TAG, "onStart: thread =${Thread.currentThread().name}")
            }

            override fun onError(e: Throwable) {
                Log.d(TAG, "onError: e= $e")
            }

            override fun onSuccess(data: ByteArray) {
                Log.d(TAG, "onSuccess: thread =${Thread.currentThread().name}")
                result = data
            }

        })
        return result
    }

    companion object {
        private const val TAG = "J2v8PrintOrderDetailTem"
    }
}
