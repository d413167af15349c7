/*
 * Configure with setData and setOkCallback, then call showPop; the popup is built once, lazily.
 * The amount typed on the built-in keyboard is the received amount, a blank field counts as
 * exactly the awaited amount, and the change label follows each edit.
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
import com.quanelin.android.qmshopassistant.databinding.PopCashPayBinding
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlin.math.ceil

/**
 * 现金支付：输入实收金额，找零 = 实收 - 待付（实收不足时为 0）；确定回传 payAmount（实收）与 changeAmount（找零）
 */
class CashPayPop(private val cxt: Context) : CenterPopupView(cxt) {
    private var bind: PopCashPayBinding? = null
    /**
     * Should be set before showPop, because onCreate reads it for the hint and the quick amounts.
     */
    private var mAwaitAmount = 0.0
    private var mOkCallback: ((Map<String, Any?>) -> Unit)? = null

    /**
     * Built on the first showPop; cxt must be an Activity for the bar checks, and neither outside
     * taps nor back close the popup.
     */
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

    override fun getImplLayoutId(): Int = R.layout.pop_cash_pay

    fun setData(awaitPayAmount: String): CashPayPop {
        mAwaitAmount = awaitPayAmount.toDoubleOrZero()
        return this
    }

    fun setOkCallback(callback: (Map<String, Any?>) -> Unit): CashPayPop {
        mOkCallback = callback
        return this
    }

    fun showPop() {
        popup.show()
    }

    /** 实收，未输入时按待付金额 */
    private fun received(): Double =
        bind?.etAmount?.text?.toString().let { if (it.isNullOrBlank()) mAwaitAmount else it.toDoubleOrZero() }

    /**
     * A short payment clamps to 0: with 37.5 awaited, 30 received gives 0 and 50 gives 12.5.
     */
    private fun change(): Double = BigDecimalUtils.sub(received(), mAwaitAmount).coerceAtLeast(0.0)

    override fun onCreate() {
        super.onCreate()
        val b = PopCashPayBinding.bind(popupImplView)
        bind = b
        b.tvTitle.text = cxt.getString(R.string.cash)
        b.tvSymbol1.text = getCurrencySymbol()
        b.etAmount.hint = mAwaitAmount.subZeroAndDot()
        // The system keyboard stays hidden; input comes from the xkb keyboard bound below.
        b.etAmount.showSoftInputOnFocus = false
        b.etAmount.textWatch(afterTextChanged = { b.tvChangeAmount.text = change().subZeroAndDot() })
        // Set once up front, so the change reads 0 before any typing, since a blank field counts
        // as the awaited amount.
        b.tvChangeAmount.text = change().subZeroAndDot()
        // 快捷实收：待付金额、凑整到 50、凑整到 100
        listOf(b.tvReceiveMoney1 to mAwaitAmount, b.tvReceiveMoney2 to ceil(mAwaitAmount / 50) * 50,
            b.tvReceiveMoney3 to ceil(mAwaitAmount / 100) * 100).forEach { (tv, amount) ->
            tv.text = amount.subZeroAndDot()
            // For 37.5 awaited the buttons read 37.5, 50 and 100; for exactly 100 all three read
            // 100. Tapping one writes it into the field, which updates the change.
            tv.click { b.etAmount.setText(amount.subZeroAndDot()) }
        }
        b.xkb.bindTextView(b.etAmount)
        b.xkb.setOnOkClickCallback {
            // Both values are formatted Strings; pressing OK on an empty field pays exactly the
            // awaited amount with 0 change.
            mOkCallback?.invoke(mapOf("payAmount" to received().subZeroAndDot(), "changeAmount" to change().subZeroAndDot()))
            dismiss()
        }
        b.btnCancel.click { dismiss() }
    }
}
