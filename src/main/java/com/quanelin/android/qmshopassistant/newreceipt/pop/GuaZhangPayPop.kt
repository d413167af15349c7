/*
 * Extends CodeAmountPop, where the code is a mobile number and the amount is capped at the balance
 * given. onOk looks up the customer for that number and the current store. It then builds a
 * zero-amount discount bean with the settlement code and a unique id from the shared list. Only
 * after the lookup succeeds does it dismiss and pass the bean, the amount text and the customer
 * details. A failure shows a toast and keeps the popup open for another try.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountBean
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.queryCustomerBaseSimpleInfo
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.launch

/** 挂账人信息 */
class GuaZhangBean(
    val mobilePhone: String?, val customerId: String?, val realName: String?,
    val hangAccountDiscount: String? = null, val enterpriseAccountNo: String? = null,
    val enterpriseId: String? = null, val enterpriseName: String? = null
)

/**
 * 挂账支付：输入挂账会员的手机号和挂账金额，查到会员后回调 (挂账优惠（金额 0 的整单优惠，记下挂账方式）, 金额, 挂账人)
 */
class GuaZhangPayPop(
    cxt: Context,
    private val settlementType: SettlementType,
    balanceAmount: Double,
    private val disUniqIdSort: MutableList<String>
) : CodeAmountPop(cxt, R.string.gua_zhang_pay, balanceAmount) {
    private var mOkCallback: ((Triple<CustomDiscountBean, String, GuaZhangBean>) -> Unit)? = null

    fun setOkCallback(callback: (Triple<CustomDiscountBean, String, GuaZhangBean>) -> Unit) = apply { mOkCallback = callback }

    override fun onOk(code: String, amount: String) {
        lifecycleScope.launch {
            try {
                val api = FetchUtils.fetch.createApi(MemberApiService::class.java)
                // The mobile number is passed both as the code argument and inside the request
                // map.
                val info = queryCustomerBaseSimpleInfo(api, code, mapOf("mobile" to code, "storeId" to getMultiStoreId()))
                val discount = CustomDiscountBean().apply {
                    uniqDisId = getUUIDStr(disUniqIdSort)
                    discountCode = settlementType.code
                    rate = "0"
                    customDiscountAmount = "0"
                    disType = "2"
                }
                dismiss()
                // The name falls back to the nickname when it is null; the enterprise fields of
                // GuaZhangBean keep their null defaults.
                mOkCallback?.invoke(Triple(discount, amount, GuaZhangBean(info.mobile, info.customerId, info.name ?: info.nickName)))
            } catch (e: Throwable) {
                // Catching Throwable means any failure in the lookup or in building the bean ends
                // in a toast.
                QToastUtils.showShort(e.handleResponseError().message)
            }
        }
    }
}
