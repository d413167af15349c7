/*
 * Holds one payment method's part of a combined payment. Each companion factory fills amt plus
 * that method's own fields and leaves the others null. convertToJsonString then serialises the
 * object with the shared Gson.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.tools.GsonProvider

/** 组合支付中一种支付方式的明细（CombineParamsReq 的 ParamsReq.param），各工厂只填本支付方式的字段 */
class DetailParams {
    var amt: String? = null
    var payAmount: String? = null
    var changeAmount: String? = null
    var actualAmount: String? = null
    var code: String? = null
    var authCode: String? = null
    var userId: String? = null
    var paymentId: String? = null
    var paymentName: String? = null

    companion object {
        /**
         * Cash carries the amount tendered, the change returned and the actual amount; code is the
         * only field that may be left null.
         */
        fun generateCashPayParams(amt: String, payAmount: String, changeAmount: String, actualAmount: String, code: String?) =
            DetailParams().also { it.amt = amt; it.payAmount = payAmount; it.changeAmount = changeAmount; it.actualAmount = actualAmount; it.code = code }

        fun generateScanPayParams(amt: String, authCode: String) = DetailParams().also { it.amt = amt; it.authCode = authCode }

        fun generateBalanceParams(amt: String, userId: String) = DetailParams().also { it.amt = amt; it.userId = userId }

        fun generateMarkPayParams(amt: String, paymentId: String, paymentName: String) =
            DetailParams().also { it.amt = amt; it.paymentId = paymentId; it.paymentName = paymentName }
    }

    /**
     * Each call serialises the current field values, so a field set after a factory call is
     * included as well.
     */
    fun convertToJsonString(): String = GsonProvider.getInstance().providerGson().toJson(this)
}
