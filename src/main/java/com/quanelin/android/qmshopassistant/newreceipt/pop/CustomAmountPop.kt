/*
 * Takes a settlement amount typed on the layout's own number keyboard, with the system keyboard
 * suppressed. setTitle, setData and setOkCallback must run before showPop, because onCreate reads
 * them only once. The title falls back to the settlement name. The normalised default amount is
 * shown as the hint and returned when nothing is typed.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopCustomAmountBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/**
 * 记账类支付：输入本次记账金额（默认待付金额），确认回传金额
 */
class CustomAmountPop(private val cxt: Context, private val settlementType: SettlementType) : CenterPopupView(cxt) {
    private var mTitle: String? = null
    /**
     * Default amount after normalisation; it serves as both the hint and the fallback result.
     */
    private var mAmount: String = ""
    private var mOkCallback: ((String) -> Unit)? = null

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_custom_amount

    fun setTitle(title: String?): CustomAmountPop {
        mTitle = title
        return this
    }

    fun setData(amount: String): CustomAmountPop {
        mAmount = amount.subZeroAndDot()
        return this
    }

    fun setOkCallback(callback: (String) -> Unit): CustomAmountPop {
        mOkCallback = callback
        return this
    }

    fun showPop() {
        popup.show()
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopCustomAmountBinding.bind(popupImplView)
        b.tvTitle.text = mTitle ?: settlementType.settlementName
        b.tvSymbol.text = getCurrencySymbol()
        b.etAmount.hint = mAmount
        // The system keyboard stays hidden; xkb writes into this field instead.
        b.etAmount.showSoftInputOnFocus = false
        b.xkb.bindTextView(b.etAmount)
        b.xkb.setOnOkClickCallback {
            // 未输入时按待付金额
            mOkCallback?.invoke(b.etAmount.text?.toString()?.takeIf { it.isNotBlank() }?.subZeroAndDot() ?: mAmount)
            // The callback runs before dismiss.
            dismiss()
        }
        b.btnCancel.click { dismiss() }
    }
}
