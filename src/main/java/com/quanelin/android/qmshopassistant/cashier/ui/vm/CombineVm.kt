/*
 * Runs a combined payment that is part scanned code and part cash as one chain of flows, ending in
 * a single result for the UI. An order is created first, then a code payment is started for the
 * scanned share unless the order already reports pay_status 1. The payment status is then polled
 * until it succeeds, fails or runs out of tries. The cash share is recorded last, together with
 * the change. Every step uses the same api instance, and the order object emitted by one step is
 * handed to the next.
 */
package com.quanelin.android.qmshopassistant.cashier.ui.vm

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.flowCall
import com.quanelin.android.qmshopassistant.cashier.data.api.CashierApi
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.TakeOrderReturnVo
import com.quanelin.android.qmshopassistant.tools.baseUrl

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class CombineVm: ViewModel() {
    /**
     * Built once per ViewModel from baseUrl and shared by every flow below.
     */
    val api = Fetch(baseUrl).createApi(CashierApi::class.java)
    fun flowCreateCombinationPayOrder(
        goods: String,
        typeCate: Int,
        preferential_channels: String,
        complete_minus_num: String ="-1",
        solitary_minus_data: String ="-1",
        userId: String = "",
        userCouponId: String = "",
        couponId: String = "0",
        remark: String = "",
        mealTakingDeviceNo: String? = null,
        gift_card_ids:ArrayList<String>? = null
    ): Flow<TakeOrderReturnVo> = flow {
        // A null data payload throws here, so the flow fails without emitting.
        val data = api.createOrder(
            goods,
            typeCate,
            preferential_channels,
            complete_minus_num,
            solitary_minus_data,
            userId,
            userCouponId,
            couponId,
            remark,
            mealTakingDeviceNo,
            gift_card_ids = gift_card_ids
        ).data!!
        emit(data)
    }

    //                    发起扫码收款

    fun flowScanCodePay(
        order: TakeOrderReturnVo,
        code: String,
        payAmount: String,
        isFacePay: Boolean = false
    ): Flow<TakeOrderReturnVo> = flow {
        val order_no = order.order.order_no
        // The call's response is not inspected; the input order is re-emitted so the chain
        // continues with it.
        api.payByCode(order_no, code, if (isFacePay) 1 else 0, payAmount)
        emit(order)
    }

    //    查询支付结果
    //    每3秒查询一次，第10次仍未查到结果则报错；成功后不再查询
    private fun flowQueryPayStatus(order: TakeOrderReturnVo) = flow {
        val orderNo = order.order.order_no
        var isQuerying = true
        // Although 21 iterations are allowed, the throw at time 10 caps the queries at 10 (times
        // 0–9), about 30 seconds with the delay. Codes 10006 and 10007 count as success, and 1003
        // throws. Any other code waits and retries. After success, isQuerying is false, so the
        // later iterations do nothing.
        repeat(21) { time ->
            if (isQuerying) {
                if (time == 10) throw BizException("未查询到支付状态", 0)
                val ret = api.payStatus(orderNo)
                when (ret.code) {
                    10006L,
                    10007L -> {
                        emit(order)
                        isQuerying = false
                    }
                    //支付失败
                    1003L -> {
                        throw BizException("支付失败", 0)
                    }
                }
                delay(3_000)
            }
        }
    }

    /**
     * The change is scan + cash − order amount, and it never goes below "0". With amount 50, cash
     * 30 and scan 25 the result is "5". With cash 20 it would be −5, so "0" is returned.
     */
    private fun getChargeAmount(order: TakeOrderReturnVo, inputCashMoney: String, inputScanMoney: String): String {
        val float: Float? = order.order?.amount

        val sub = inputScanMoney.toBigDecimal().add(inputCashMoney.toBigDecimal())
        val charge = sub.subtract(float.toString().toBigDecimal())
        return if (charge.toFloat() >= 0) {
            charge.toString()
        } else {
            "0"
        }
    }
    /**
     * The cash share is recorded with type 10. The emitted order number becomes the final value of
     * combinePay1.
     */
    fun flowCombineCashPay(orderNO: String, token: String, amount: String, chargeAmount: String, payment_id: Int = 4) = flow<String> {
        Log.d("TAG", "flowCombineCashPay: ")
        api.markPay(orderNO, token, amount, chargeAmount, payment_id, type = 10)
        emit(orderNO)
    }

     fun combinePay1(
        goods: String,
        typeCate: Int,
        preferential_channels: String,
        complete_minus_num: String ="-1",
        solitary_minus_data: String ="-1",
        userId: String = "",
        userCouponId: String = "",
        couponId: String = "0",
        remark: String = "",
        scanCode: String,
        inputCashMoney: String,
        inputScanMoney: String,
        isFacePay: Boolean = false,
        mealTakingDeviceNo: String? = null,
        gift_card_ids: ArrayList<String>? = null
    ): LiveData<Resource<String>> = flowCall {
        var takeOrder: TakeOrderReturnVo? = null
        //                    创建订单
        flowCreateCombinationPayOrder(
            goods,
            typeCate,
            preferential_channels,
            complete_minus_num,
            solitary_minus_data,
            userId,
            userCouponId,
            couponId,
            remark,
            mealTakingDeviceNo,
            gift_card_ids
        ).flatMapConcat {
            takeOrder = it
            if (takeOrder == null) {
                throw BizException("订单创建失败", 0)
            } else {
                takeOrder!!.let { order ->

                    if (order.order!!.pay_status == 1) { //已支付成功，无需发起扫码收款
                        flow { emit(order) }
                    } else {
//                    发起扫码收款
                        flowScanCodePay(order, scanCode, inputScanMoney, isFacePay)
                    }
                }
            }
        }.flatMapConcat {
            // The same paid check skips polling, so only unpaid orders wait for a status.
            if (it.order.pay_status == 1) {
                flow { emit(it) }

            } else {
                flowQueryPayStatus(it)
            }
        }.flatMapConcat {
            // The token returned when the order was created authorises the cash record, and the
            // change is computed from both entered amounts.
            flowCombineCashPay(it.order.order_no, it.pay_token, inputCashMoney, getChargeAmount(it, inputCashMoney, inputScanMoney))
        }

    }

    companion object {
        private const val TAG = "CombineVm"
    }
}
