/*
 * Builds a combined-payment request. Each add call wraps one payment's amount and a JSON detail
 * string in a ParamsReq with a type code (1 scan, 2 stored value, 3 cash, 4 on-account) and stores
 * it in payData. orderNo and userId start null and are left for the caller to set. sellerId and
 * storeId are read once, when the object is created.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId

class CombineParamsReq {
    var orderNo: String? = null
    var userId: String? = null
    /**
     * Entries stay in the order of the add calls, and only stored-value entries are deduplicated.
     */
    var payData: ArrayList<ParamsReq> = ArrayList()
    var sellerId: String = getStoreId()
    var storeId: String = getMultiStoreId()

    fun addCashPay(
        amt: String,
        payAmount: String,
        changeAmount: String,
        actualAmount: String,
        code: String? = null
    ) {
        val reqCash = ParamsReq(
            DetailParams.generateCashPayParams(amt, payAmount, changeAmount, actualAmount, code).convertToJsonString(),
            3,// 现金支付
            amt
        )
        payData.add(reqCash)
    }

    fun addScanPay(amt: String, authCode: String) {
        val reqScan = ParamsReq(
            DetailParams.generateScanPayParams(amt, authCode).convertToJsonString(),
            1,//扫码支付
            amt
        )
        payData.add(reqScan)
    }

    fun addBalancePay(amt: String, userId: String) {
        val reqBalance = ParamsReq(
            DetailParams.generateBalanceParams(amt, userId).convertToJsonString(),
            2,//储值消费
            amt
        )
        //储值，只允许有一个
        val req = payData.firstOrNull { it.type == 2 }
        if (req == null) {
            payData.add(reqBalance)
        } else {
            // Replacing in place keeps the entry's position. For example, adding a balance of 10
            // and then 15 leaves a single type-2 entry holding 15.
            val indexOf = payData.indexOf(req)
            payData[indexOf] = reqBalance
        }
    }

    fun addMarkPay(amt: String, paymentId: String, paymentName: String) {
        val reqMark = ParamsReq(
            DetailParams.generateMarkPayParams(amt, paymentId, paymentName).convertToJsonString(),
            4,//挂账支付
            amt
        )
        payData.add(reqMark)
    }

}
