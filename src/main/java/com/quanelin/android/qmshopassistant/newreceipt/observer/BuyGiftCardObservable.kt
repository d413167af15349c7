/*
 * Must be added as a lifecycle observer: onCreate stores the owner's lifecycleScope, and
 * getMainSelf does nothing while that scope is null. getMainSelf loads the main shelf, opens the
 * pop and wires two callbacks. Picking a settlement type runs addPay, which appends to the pop's
 * payParamsList. Starting payment runs pay, which submits every payment in that list as one batch
 * against the new order. Errors in both paths end as a short toast.
 */
package com.quanelin.android.qmshopassistant.newreceipt.observer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.member.model.Template
import com.quanelin.android.qmshopassistant.member.model.Themes
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.CashPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanPayPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.BuyGiftCardPop
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 卖礼品卡：查门店的主货架后打开 [BuyGiftCardPop]。选结账方式记一笔支付（现金找零、扫码读付款码、其他记未付金额），
 * 结账时按所选主题与张数下礼品卡订单并提交这些支付，支付中的轮询结果。
 */
class BuyGiftCardObservable(private val ctx: Context) : DefaultLifecycleObserver {
    private val mApi: MemberApiService by lazy { FetchUtils.fetch.createApi(MemberApiService::class.java) }
    private var scope: CoroutineScope? = null

    override fun onCreate(owner: LifecycleOwner) {
        scope = owner.lifecycleScope
    }

    fun getMainSelf(customerId: String, mobile: String) {
        val scope = scope ?: return
        scope.launch {
            try {
                // The body carries only storeId; a null data field becomes an operation-failed
                // error, which the catch reports.
                val shelf = mApi.queryMainSelf(mapOf("storeId" to getMultiStoreId()).toJsonStr().toReqBody()).data
                    ?: throw BizException(ctx.getString(R.string.operation_failed))
                val pop = BuyGiftCardPop(ctx, shelf.categoryList.orEmpty().toMutableList(), shelf.bannerActivityId, customerId)
                // The third start-pay argument is ignored; pay runs in a new coroutine on the
                // lifecycle scope, so it is cancelled with the owner.
                pop.setSettlementTypeCallback { addPay(pop, it) }
                    .startPayCallback { theme, list, _ -> scope.launch { pay(pop, theme, list, customerId, mobile) } }
                    .showPop()
            } catch (e: Exception) {
                QToastUtils.showShort(e.handleResponseError().message)
            }
        }
    }

    private fun addPay(pop: BuyGiftCardPop, type: SettlementType) {
        // Each new payment defaults to the pop's remaining balance, formatted by subZeroAndDot.
        val amount = pop.getBalanceAmount().subZeroAndDot()
        // Shared finish step: keeps a code set earlier (scan sets "1") or else takes the type's
        // code, then names the payment, gives it a fresh uniqueId and redraws the bill.
        val add = { bean: PayParamsBean ->
            pop.payParamsList.add(bean.apply {
                if (code == null) code = type.code
                paymentName = type.settlementName
                uniqueId = getUUIDStr()
            })
            pop.refreshBillUI()
        }
        // Cash ("12") and scan ("-8") add a payment only when their pop's OK callback fires; any
        // other code adds the whole balance at once.
        when (type.code) {
            "12" -> CashPayPop(ctx).setData(amount).setOkCallback {
                // Cash stores the received amount and the change separately, for example 50 and
                // 12.5 on a 37.5 balance.
                add(PayParamsBean().apply { payAmount = it["payAmount"]?.toString(); changeAmount = it["changeAmount"]?.toString() })
            }.showPop()
            "-8" -> ScanPayPop(ctx).setPayAmount(amount).setOkCallback {
                // Scan is stored as code "1" with the read code in authCode, so pay sends it as a
                // scan payment.
                add(PayParamsBean().apply { code = "1"; payAmount = amount; authCode = it })
            }.showPop()
            else -> add(PayParamsBean().apply { payAmount = amount })
        }
    }

    private suspend fun pay(pop: BuyGiftCardPop, theme: Themes, list: List<Template>, customerId: String, mobile: String) {
        try {
            // Orders the chosen theme with each template's checkedNum; a null data reply throws an
            // order-number-empty error.
            val order = mApi.createGiftCardOrder(mapOf(
                "activityId" to theme.activityId, "userId" to customerId, "mobile" to mobile, "storeId" to getMultiStoreId(),
                "templateList" to list.map { mapOf("templateId" to it.id, "num" to it.checkedNum) }
            ).toJsonStr().toReqBody()).data ?: throw BizException(ctx.getString(R.string.pay_error_order_no_empty))
            val payList = pop.payParamsList.map {
                // Cash sends the net amount, so payAmount 50 minus changeAmount 12.5 gives 37.5;
                // other codes send payAmount as stored.
                mapOf("orderNo" to order.orderNo, "type" to it.code, "storeId" to getMultiStoreId(),
                    "payAmount" to if (it.code == "12") BigDecimalUtils.sub(it.payAmount.toDoubleOrZero(), it.changeAmount.toDoubleOrZero()).subZeroAndDot() else it.payAmount,
                    "params" to GsonUtils.toJson(when (it.code) {
                        "1" -> mapOf("authCode" to it.authCode)
                        "12" -> mapOf("actualAmount" to it.payAmount, "changeAmount" to it.changeAmount)
                        else -> emptyMap()
                    }))
            }
            var result = mApi.sendPayBatch(mapOf("orderNo" to order.orderNo, "orderPayDtoInputList" to payList).toJsonStr().toReqBody()).data
            // 扫码支付中：最多查 20 次结果
            repeat(20) {
                // return@repeat only skips this turn, so once a final status arrives the remaining
                // turns pass with no calls or delay.
                if (result != "paying") return@repeat
                // Waits 1.5 s per try, so polling lasts at most about 30 s before a still-paying
                // order counts as failed.
                delay(1500)
                result = mApi.queryPayResult(mapOf("orderNo" to order.orderNo).toJsonStr().toReqBody()).data
            }
            // Any status but success, including paying after the last try, is reported as a
            // payment error.
            if (result != "success") throw BizException(ctx.getString(R.string.pay_error))
            QToastUtils.showShort(ctx.getString(R.string.pay_success))
            pop.dismiss()
        } catch (e: Exception) {
            QToastUtils.showShort(e.handleResponseError().message)
        }
    }
}
