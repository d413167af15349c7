/*
 * Shows a centred popup with the details of a successful stored-value payment: order number,
 * amount paid, member and balance. The text views are filled from mData by changeUI, which runs
 * both in onCreate and in setData, so the details appear whether setData is called before or after
 * the layout exists. The OK button only dismisses the popup.
 */
package com.quanelin.android.qmshopassistant.member.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopRechargeSuccessBinding
import com.quanelin.android.qmshopassistant.member.model.RechargePaySuccessBean
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * 储值支付成功 弹窗
 */
class PopRechargeSuccess(cxt: Context) :CenterPopupView(cxt) {
    /**
     * Stays null until onCreate binds the layout, so a changeUI call made before then changes
     * nothing.
     */
    private var bind: PopRechargeSuccessBinding? = null
    /**
     * On first access, XPopup builds this view as a custom popup and shows it; later accesses
     * reuse the same popup view.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(context)
            .asCustom(this)
            .show()
    }
    private var mData: RechargePaySuccessBean? = null
    override fun onCreate() {
        super.onCreate()
        bind = PopRechargeSuccessBinding.bind(popupImplView)
        changeUI()

        bind?.btnOk?.click {
            dismiss()
        }
    }

    private fun changeUI() {
        // A missing bean or field is shown as an empty string rather than "null".
        bind?.tvOrderNo?.text = mData?.orderNo ?: ""
        bind?.tvAmount?.text = mData?.payAmount ?: ""
        bind?.tvMember?.text = mData?.customerId ?: ""
        bind?.tvBalance?.text = mData?.balance ?: ""
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_recharge_success
    }

    /**
     * Returns this so that setData(...).showPop() can be chained.
     */
    fun setData(data: RechargePaySuccessBean): PopRechargeSuccess {
        mData = data
        changeUI()
        return this
    }
    fun showPop() {
        popup.show()
    }
}
