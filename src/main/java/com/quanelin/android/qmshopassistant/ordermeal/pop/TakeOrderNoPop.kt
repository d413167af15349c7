/*
 * Pick-up number pop anchored to the right of a view. Its text field starts with the value given
 * to setData, and the clear icon empties it. The close button and the view named view both
 * dismiss. Confirm passes the current text to the ok callback and then dismisses. The setters must
 * run before showPop because onCreate reads the stored value, and the dismiss callback follows
 * every dismiss.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopTakeOrderNoBinding
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView

/**
 * 取餐号弹窗
 */
class TakeOrderNoPop(val cxt: Context) : HorizontalPartShadowPopupView(cxt) {
    /**
     * Bound in onCreate; before that it is null, and the safe calls do nothing.
     */
    private var mBind: PopTakeOrderNoBinding? = null
    private var takeOrTableNo: String? = null
    private var onOkCallback: ((String?) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_take_order_no

    override fun onCreate() {
        super.onCreate()
        mBind = PopTakeOrderNoBinding.bind(popupImplView)
        mBind?.tvNum?.setText(takeOrTableNo.orEmpty())
        mBind?.ivClear?.click { mBind?.tvNum?.setText("") }
        mBind?.btnClose?.click { dismiss() }
        mBind?.view?.click { dismiss() }
        mBind?.btnConfirm?.click {
            // The text is passed as typed, untrimmed; an empty field gives an empty string.
            onOkCallback?.invoke(mBind?.tvNum?.text?.toString())
            dismiss()
        }
    }

    fun setData(takeOrTableNo: String?): TakeOrderNoPop {
        this.takeOrTableNo = takeOrTableNo
        return this
    }

    fun setOkCallback(callback: (String?) -> Unit): TakeOrderNoPop {
        onOkCallback = callback
        return this
    }

    fun setOnDismissCallback(callback: () -> Unit): TakeOrderNoPop {
        onDismissCallback = callback
        return this
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissCallback?.invoke()
    }

    /**
     * Needs cxt to be an Activity for the status bar check, or the cast throws.
     */
    fun showPop(anchor: View) {
        XPopup.Builder(context)
            .atView(anchor)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .popupPosition(PopupPosition.Right)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }
}
