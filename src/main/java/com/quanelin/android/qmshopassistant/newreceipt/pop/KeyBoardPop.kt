/*
 * Types into an EditText owned by the caller through a number keyboard popup that closes on its OK
 * key and then runs the optional dismiss callback.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.content.Context
import android.widget.EditText
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopKeyBoardBinding

/** 数字键盘，输入到 [target]；按确定关闭 */
class KeyBoardPop(private val cxt: Context, private val target: EditText) : CenterPopupView(cxt) {
    private var mDismissCallback: (() -> Unit)? = null

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).asCustom(this)
    }

    override fun getImplLayoutId() = R.layout.pop_key_board

    /**
     * Replaces any earlier callback; it returns nothing, so it cannot be chained like the other
     * popups' setters.
     */
    fun setOnDissmissCallback(callback: () -> Unit) {
        mDismissCallback = callback
    }

    fun showPop() {
        popup.show()
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopKeyBoardBinding.bind(popupImplView)
        b.xkb.bindTextView(target)
        b.xkb.setOnOkClickCallback { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, including outside taps, since the builder keeps XPopup's
        // default dismiss settings.
        mDismissCallback?.invoke()
    }
}
