/*
 * Chains a scan step to a balance payment. It opens ScanPayPop showing the amount, treats the
 * scanned or typed code as a member identifier, looks the member up, then opens BalancePayPop for
 * that member. The result callback receives the member, the paid amount string and the data
 * BalancePayPop returned. This is a plain coordinator, not a view, and it needs cxt to be a
 * LifecycleOwner.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.queryCustomerBaseSimpleInfo
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.launch

/**
 * 扫码余额支付：扫会员码（或输入手机号）查到会员，再按余额支付弹窗付款；
 * 结果回调 (会员, 余额支付金额, 余额活动)；ok 回调为改走会员登录
 */
class ScanBalancePayPop(
    private val cxt: Context,
    private val balanceAmount: Double,
    private val mApi: ReceiptApi,
    private val params: Map<String, Any?>,
    private val disUniqIdSort: MutableList<String>
) {
    private var mOkCallback: (() -> Unit)? = null
    private var mResultCallback: ((Triple<CustomerInfoBean, String, Map<String, Any>?>) -> Unit)? = null

    fun setOkCallback(callback: () -> Unit) = apply { mOkCallback = callback }
    /**
     * Both setters return this through apply, so they can be chained before showPop.
     */
    fun setResultCallback(callback: (Triple<CustomerInfoBean, String, Map<String, Any>?>) -> Unit) = apply { mResultCallback = callback }

    fun showPop() {
        ScanPayPop(cxt).setPayAmount(balanceAmount.subZeroAndDot()).setOkCallback { code ->
            (cxt as LifecycleOwner).lifecycleScope.launch {
                try {
                    // A code of 1 to 11 digits is looked up as a mobile number; anything else is
                    // looked up as a member code. For example, "13800000000" maps to mobile, while
                    // "M12345" or a 12-digit code maps to memberCode.
                    val key = if (code.matches(Regex("^[0-9]{1,11}\$"))) "mobile" else "memberCode"
                    val info = queryCustomerBaseSimpleInfo(FetchUtils.fetch.createApi(MemberApiService::class.java),
                        code, mapOf(key to code, "storeId" to getMultiStoreId()))
                    // The ok callback of BalancePayPop combines its two results with the looked-up
                    // member into one Triple.
                    BalancePayPop(cxt, balanceAmount, info, 0, mApi, params, disUniqIdSort, true)
                        .setOkCallback { pay, data -> mResultCallback?.invoke(Triple(info, pay, data)) }.showPop()
                } catch (e: Throwable) {
                    // Any failure, cancellation included, is shown as a toast, and then the ok
                    // callback runs instead of the result callback.
                    QToastUtils.showShort(e.handleResponseError().message)
                    mOkCallback?.invoke()
                }
            }
        }.showPop()
    }
}
