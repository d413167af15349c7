package com.quanelin.android.qmshopassistant.login.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * A tip with a title and a text, a cancel button and a sure button; a button given no text shows
 * its usual word. With [onlyCancel] just the cancel button shows, and it closes the tip. Cancel
 * closes the tip; sure runs the callback set by sureItemCallBack. With [isBottomPop] the tip sits at
 * the bottom of the window instead of its middle.
 */
class BaseSimpleTipsPop @JvmOverloads constructor(
    private val cxt: Context,
    private val title: String?,
    private val content: String?,
    private val cancelContent: String? = null,
    private val submitContent: String? = null,
    private val onlyCancel: Boolean = false,
    isBottomPop: Boolean = false
) : ScanCenterPopupView(cxt) {
    private var sureCallBack: (() -> Unit)? = null

    init {
        if (isBottomPop) (centerPopupContainer.layoutParams as LayoutParams).gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_base_simple_tips

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<TextView>(R.id.tv_simple_tips_title)!!.text = title
        popupImplView.findViewById<TextView>(R.id.tv_simple_tips_content)!!.text = content
        popupImplView.findViewById<TextView>(R.id.tv_simple_tips_cancel)!!.apply {
            text = cancelContent ?: cxt.getString(R.string.cancel)
            click { dismiss() }
        }
        popupImplView.findViewById<TextView>(R.id.tv_simple_tips_sure)!!.apply {
            text = submitContent ?: cxt.getString(R.string.confirm)
            visibility = if (onlyCancel) View.GONE else View.VISIBLE
            click { sureCallBack?.invoke() }
        }
    }

    /** Returns this so it can be chained before showPop(). */
    fun sureItemCallBack(callBack: () -> Unit): BaseSimpleTipsPop {
        sureCallBack = callBack
        return this
    }

    fun showPop() {
        popup.show()
    }

    fun dismissBaseDialog() = dismiss()
}
