/*
 * Confirm handler for the refund notice tips pop. It closes that pop, then opens the merchant
 * refund pop on the fragment with the refund data and order detail captured at construction.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundDataBean

class RefundNoticeConfirmAction(
    private val baseSimpleTipsPop: BaseSimpleTipsPop,
    private val fragment: OrderDetailFragment,
    private val data: RefundDataBean,
    private val detail: OrderDetail
) : () -> Unit {
    override fun invoke() {
        baseSimpleTipsPop.dismiss()
        fragment.showMerchantRefundPop(data, detail)
    }
}
