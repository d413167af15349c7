/*
 * Starts a card-terminal sale as soon as the views are created, sending the amount from setData to
 * the address in the IP field. ecrRef is fixed per instance, so the retrieval button queries the
 * same reference the sale used. request clears the error text and runs the terminal call in the
 * popup's lifecycle scope. On a normal return it dismisses and passes the pair's second value to
 * the callback. An exception keeps the popup open with the message shown, so the IP can be edited
 * and retrieval tried.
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
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qmshopassistant.databinding.PopEftPosPayBinding
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.PayEft
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.getEftPosIp
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.launch

/**
 * EFT 终端刷卡：打开即向设置中的终端发起 SALE（type 0 EDC，1 Octopus），批准后回传终端应答；
 * 失败时显示原因，可按同一小票号 RETRIEVAL 查回
 */
class EftPosPayPop(private val cxt: Context, private val type: Int) : CenterPopupView(cxt) {
    private var mAmount = ""
    private var mOkCallback: ((String) -> Unit)? = null
    /**
     * Taken from the clock when the instance is created, so a new popup gets a new reference and
     * retrieval only finds sales started by this instance.
     */
    private val ecrRef = System.currentTimeMillis().toString()
    private var bind: PopEftPosPayBinding? = null

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId() = R.layout.pop_eft_pos_pay

    /**
     * Must be called before showPop, because onCreate both displays this amount and charges it.
     */
    fun setData(amount: String): EftPosPayPop {
        mAmount = amount
        return this
    }

    fun setOkCallback(callback: (String) -> Unit): EftPosPayPop {
        mOkCallback = callback
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopEftPosPayBinding.bind(popupImplView).also { bind = it }
        b.tvSymbol.text = getCurrencySymbol()
        b.tvAmount.text = mAmount
        // The field starts from the saved terminal address but stays editable; ip() reads it again
        // for every request.
        b.etIp.setText(getEftPosIp())
        b.btnCancel.click { dismiss() }
        b.btnRetrieval.click { request { PayEft().retrieval(ip(), type, ecrRef) } }
        request { PayEft().sale(ip(), type, mAmount.toDoubleOrZero(), ecrRef) }
    }

    /**
     * Empty when the views are not bound yet.
     */
    private fun ip() = bind?.etIp?.text?.toString()?.trim().orEmpty()

    private fun request(block: suspend () -> Pair<Boolean, String>) {
        bind?.tvErrorMsg?.text = ""
        lifecycleScope.launch {
            try {
                // Only the second value is passed on; any return without an exception closes the
                // popup.
                val (_, extra) = block()
                dismiss()
                mOkCallback?.invoke(extra)
            } catch (e: Exception) {
                bind?.tvErrorMsg?.text = handleResponseError(e).message
            }
        }
    }
}
