/*
 * Builds payment request parameters as a JSON string. Each companion factory creates a fresh bean
 * and fills only the fields its payment kind uses (cash, stored balance, scanned code or marked
 * payment), leaving the rest null; convertToJsonString then serializes it through the shared Gson
 * instance.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.tools.GsonProvider

//支付请求参数的结构
class PayRequestParamsBean {
    var amt: String? = null //支付的总的金额
    var authCode: String? = null
    private var scanAmt:String? = null//扫码支付返回的实际的金额
    //现金传递额
    var payAmount: String? = null//实收
    var changeAmount: String? = null//找零
    var actualAmount: String? = null//实际金额
    //标记支付
    var paymentId: String? = null
    var paymentName: String? = null

    companion object {
        /**
         * Cash payment: all four strings are stored exactly as passed, with no arithmetic or check
         * of received amount against change.
         */
        fun generateCashPayParams(
            payAmount: String,
            changeAmount: String,
            actualAmount: String,
            amt: String
        ): PayRequestParamsBean {
            val payParamsBean = PayRequestParamsBean()
            payParamsBean.amt = amt
            payParamsBean.payAmount = payAmount
            payParamsBean.changeAmount = changeAmount
            payParamsBean.actualAmount = actualAmount
            return payParamsBean
        }

        /**
         * Balance payment needs only amt.
         */
        fun generateBalanceParams(amt: String): PayRequestParamsBean {
            val payParamsBean = PayRequestParamsBean()
            payParamsBean.amt = amt
            return payParamsBean
        }

        /**
         * Scan payment pairs amt with the scanned authCode.
         */
        fun generateScanParams(amt: String, authCode: String): PayRequestParamsBean {
            val payParamsBean = PayRequestParamsBean()
            payParamsBean.amt = amt
            payParamsBean.authCode = authCode
            return payParamsBean
        }

        /**
         * Marked payment names its method through paymentId and paymentName.
         */
        fun generateMarkPayParams(amt: String, paymentId: String, paymentName: String): PayRequestParamsBean {
            val payParamsBean = PayRequestParamsBean()
            payParamsBean.paymentId = paymentId
            payParamsBean.paymentName = paymentName
            payParamsBean.amt = amt
            return payParamsBean
        }

    }

    /**
     * Output varies with the factory used, since each fills a different field group.
     */
    fun convertToJsonString(): String {
        // Gson reads fields directly, private ones included.
        return GsonProvider.getInstance().providerGson().toJson(this)
    }
}
