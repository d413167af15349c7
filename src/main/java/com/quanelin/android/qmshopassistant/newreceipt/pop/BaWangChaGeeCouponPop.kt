/*
 * onOk turns the entered code and amount into a whole-order amount discount and hands it to the
 * callback from setOkCallback. The balance reaches CodeAmountPop as a Double.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.content.Context
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountBean
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.getUUIDStr

/** 券码抵扣：输入券码与抵扣金额，作为整单金额优惠（discountCode）回调，券码记在备注 */
class BaWangChaGeeCouponPop(
    private val mApi: ReceiptApi,
    cxt: Context,
    balanceAmount: String,
    private val disUniqIdSort: MutableList<String>,
    private val discountCode: String
) : CodeAmountPop(cxt, R.string.ba_wang_coupon, balanceAmount.toDoubleOrZero()) {
    private var mOkCallback: ((CustomDiscountBean) -> Unit)? = null

    fun setOkCallback(callback: (CustomDiscountBean) -> Unit) = apply { mOkCallback = callback }

    override fun onOk(code: String, amount: String) {
        val bean = CustomDiscountBean().apply {
            uniqDisId = getUUIDStr(disUniqIdSort)
            // The qualified this is needed because inside apply the bare name would refer to the
            // bean's own discountCode.
            discountCode = this@BaWangChaGeeCouponPop.discountCode
            rate = "0"
            customDiscountAmount = amount
            disType = "2"
            discountNotes = code
        }
        // If no callback was set, OK just closes the pop.
        dismiss()
        mOkCallback?.invoke(bean)
    }
}
