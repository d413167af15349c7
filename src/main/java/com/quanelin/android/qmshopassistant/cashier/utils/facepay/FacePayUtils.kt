/*
 * Forwards a face-pay code request to WxPayFace and passes the callback's response map, after
 * logging it, to whatever mResponse holds when the callback fires.
 */
package com.quanelin.android.qmshopassistant.cashier.utils.facepay

import android.util.Log
import com.tencent.wxpayface.IWxPayfaceCallback
import com.tencent.wxpayface.WxPayFace

class FacePayUtils {

    companion object {
        val instance: FacePayUtils = FacePayUtils()
    }

    var mResponse: ((Map<Any?, Any?>) -> Unit)? = null

    fun startFace(params: HashMap<Any, Any>) {
        WxPayFace.getInstance().getWxpayfaceCode(params, object : IWxPayfaceCallback() {
            override fun response(p0: Map<Any?, Any?>) {
                Log.d("FacePayUtils", "response: $p0")
                // If mResponse is null, the response is only logged.
                mResponse?.invoke(p0)
            }
        })
    }

}
