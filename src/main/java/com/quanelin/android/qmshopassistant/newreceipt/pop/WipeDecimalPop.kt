/*
 * Asks how much of the amount due to write off and returns it as a formatted string. setData
 * stores the amount due, and onCreate suggests its fractional part as the hint. The keypad's OK
 * accepts either the typed value or that hint, provided it is positive and no more than the amount
 * due.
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
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlin.math.floor

/**
 * 抹零：默认抹去待付金额的小数部分，可改输入；抹零额不超过待付金额
 */
class WipeDecimalPop(private val cxt: Context) : CenterPopupView(cxt) {
    /**
     * Amount due as a Double. It is 0.0 when setData was not called or the text was not a number.
     */
    private var mAmount = 0.0
    private var mOkCallback: ((String) -> Unit)? = null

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

    fun setData(amount: String): WipeDecimalPop {
        mAmount = amount.toDoubleOrZero()
        return this
    }

    fun setOkCallback(callback: (String) -> Unit): WipeDecimalPop {
        mOkCallback = callback
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopCustomAmountBinding.bind(popupImplView)
        // Fractional part computed with BigDecimalUtils; for example, 23.45 minus 23.0 gives 0.45.
        // A whole amount gives 0, which makes the default value fail the check below.
        val decimal = BigDecimalUtils.sub(mAmount, floor(mAmount))
        b.tvSymbol.text = getCurrencySymbol()
        b.etAmount.hint = decimal.subZeroAndDot()
        b.etAmount.showSoftInputOnFocus = false
        b.xkb.bindTextView(b.etAmount)
        b.xkb.setOnOkClickCallback {
            // A blank input falls back to the fractional part. Non-numeric text becomes 0 and is
            // rejected.
            val wipe = b.etAmount.text?.toString()?.takeIf { it.isNotBlank() }?.toDoubleOrZero() ?: decimal
            // Rejects zero, negative values and anything above the amount due. With 23.45 due,
            // 0.45 and 23.45 pass but 30 fails; with a whole amount, a blank entry fails.
            if (wipe <= 0.0 || wipe > mAmount) return@setOnOkClickCallback QToastUtils.showShort(cxt.getString(R.string.wipe_amount_invalid))
            // The value is formatted before being handed over, and the pop dismisses only after a
            // valid value.
            mOkCallback?.invoke(wipe.subZeroAndDot())
            dismiss()
        }
        b.btnCancel.click { dismiss() }
    }
}
