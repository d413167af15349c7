/*
 * Builds the parameters for a scan, cash or marked payment and turns them into JSON. A companion
 * factory creates a fresh instance with only one mode's fields set. The with-methods set the same
 * fields on an existing instance and return it for chaining. convertToJsonString then serializes
 * whichever fields were assigned.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.tools.GsonProvider

/**
 *
 *    desc   :  扫码支付、现金支付或标记支付的参数封装
 */
class SendPayParamsBeam {
    var authCode: String? = null
    var changeAmount: String? = null
    var payAmount: String? = null
    var paymentId: String? = null
    var paymentName: String? = null
    var actualAmount: String? = null
    private var scanAmt: String? = null
    var isFacePay: Boolean = false
    companion object {
        //扫码枪支付需要传对应授权码及是否刷脸支付
        fun generateScanPayParams(authCode: String, isFacePay: Boolean = false): SendPayParamsBeam {
            // For example, generateScanPayParams(code) gives authCode set, isFacePay false and
            // every amount and payment field null.
            val sendPayParamsBeam = SendPayParamsBeam()
            sendPayParamsBeam.authCode = authCode
            sendPayParamsBeam.isFacePay = isFacePay
            return sendPayParamsBeam
        }

        //现金需要参数：实付金额payAmount、找零changeAmount、入账金额actualAmount
        fun generateCashPayParams(
            payAmount: String,
            changeAmount: String,
            actualAmount: String
        ): SendPayParamsBeam {
            val sendPayParamsBeam = SendPayParamsBeam()
            sendPayParamsBeam.payAmount = payAmount
            sendPayParamsBeam.changeAmount = changeAmount
            sendPayParamsBeam.actualAmount = actualAmount
            return sendPayParamsBeam
        }

        //标记支付需要支付方式id和名称
        fun generateMarkPayParams(paymentId: String, paymentName: String): SendPayParamsBeam {
            val sendPayParamsBeam = SendPayParamsBeam()
            sendPayParamsBeam.paymentId = paymentId
            sendPayParamsBeam.paymentName = paymentName
            return sendPayParamsBeam
        }
    }

    /**
     * Unlike generateScanPayParams, this leaves isFacePay as it was, so a flag set earlier
     * survives.
     */
    fun withScanPay(authCode: String): SendPayParamsBeam {
        this.authCode = authCode
        return this
    }

    fun withMarkPay(paymentId: String, paymentName: String): SendPayParamsBeam {
        this.paymentId = paymentId
        this.paymentName = paymentName
        return this
    }

    fun withCashPay(
        payAmount: String,
        changeAmount: String,
        actualAmount: String
    ): SendPayParamsBeam {
        // The amounts are stored as the given strings; nothing checks that payAmount, changeAmount
        // and actualAmount agree.
        this.payAmount = payAmount
        this.changeAmount = changeAmount
        this.actualAmount = actualAmount
        return this
    }
    /**
     * The output reflects the fields set at call time.
     */
    fun convertToJsonString():String= GsonProvider.getInstance().providerGson().toJson(this)
}
