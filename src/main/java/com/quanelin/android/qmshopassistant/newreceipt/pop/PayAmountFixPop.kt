/*
 * Asks how many units of a fixed-face settlement type to record and returns one PayParamsBean
 * describing them. The face value comes from settlementType.deductAmount and the count from the
 * bound on-screen keypad. The caller's ok callback receives the bean only after the input passes
 * the guard, and then the pop dismisses itself. Cancel just dismisses.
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
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/**
 * 固定面额的记账支付（如代金券）：输入张数，记下面额（deductAmount）与张数，支付金额 = 张数 × 面额（ReceiptVM.getPayMoney）
 */
class PayAmountFixPop(
    private val cxt: Context,
    private val balanceAmount: Double,
    private val settlementType: SettlementType
) : CenterPopupView(cxt) {
    private var mOkCallback: ((PayParamsBean) -> Unit)? = null

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId() = R.layout.pop_custom_amount

    fun setOkCallback(callback: (PayParamsBean) -> Unit): PayAmountFixPop {
        mOkCallback = callback
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopCustomAmountBinding.bind(popupImplView)
        // A missing or non-numeric deductAmount becomes 0.0, which later blocks confirmation.
        val face = settlementType.deductAmount.toDoubleOrZero()
        b.tvTitle.text = settlementType.settlementName
        b.tvTips1.text = face.subZeroAndDot()
        b.etAmount.hint = "1"
        // The system keyboard is suppressed, so input comes only from the bound xkb keypad.
        b.etAmount.showSoftInputOnFocus = false
        b.xkb.bindTextView(b.etAmount)
        b.xkb.setOnOkClickCallback {
            // A blank field falls back to the hint value 1. Text that is not a whole number
            // becomes 0 through toIntOrZero and is rejected below. For example, blank gives 1, "3"
            // gives 3 and "abc" gives 0.
            val num = b.etAmount.text?.toString()?.takeIf { it.isNotBlank() }?.toIntOrZero() ?: 1
            // Confirming silently does nothing when the count or the face value is not positive,
            // or when the remaining balance is not positive.
            if (num <= 0 || face <= 0.0 || balanceAmount <= 0.0) return@setOnOkClickCallback
            mOkCallback?.invoke(PayParamsBean().apply {
                this.num = num
                // payAmount holds the face value of one unit, formatted by subZeroAndDot, while
                // num carries the count alongside it.
                payAmount = face.subZeroAndDot()
                // A fresh id is generated on each confirmation, so every recorded payment line is
                // distinct.
                uniqueId = getUUIDStr(null)
                code = settlementType.code
                paymentName = settlementType.settlementName
            })
            dismiss()
        }
        b.btnCancel.click { dismiss() }
    }
}
