/*
 * Shows a centered stock-check prompt whose buttons report the user's choice through
 * caller-supplied callbacks. Callers chain setData and the callback setters, then call showPop.
 * The force flag picks which controls appear: the force button alone, or the group with the
 * not-notice-today link. Each button handler calls dismiss after running its callback, and
 * dismissal then runs the dismiss callback through onDismiss.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopStockCheckBinding
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.saveStockNotNoticeToday
import com.quanelin.android.qmshopassistant.tools.ext.click

class StockCheckPop(private val cxt: Context, private val force: Boolean): ScanCenterPopupView(cxt){
    private var bind: PopStockCheckBinding ?=null

    // btnOk 回调 true，btnForce 回调 false
    private var mOkCallback: ((Boolean) -> Unit)? = null
    private var mCancelCallback: (() -> Unit)? = null
    private var mDismissCallback: (() -> Unit)? = null


    private var mContent:String?=null

    /**
     * Built once, on the first showPop. cxt must be an Activity, or the casts throw
     * ClassCastException. The status bar and navigation bar flags copy the current visibility of
     * the activity's bars.
     */
    private val popup: BasePopupView by lazy {
        val view = XPopup.Builder(cxt).run {
            isViewMode(true)
            popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            autoFocusEditText(false)
            asCustom(this@StockCheckPop)
        }
        view
    }


    override fun getImplLayoutId(): Int =R.layout.pop_stock_check

    override fun onCreate() {
        super.onCreate()
        bind = PopStockCheckBinding.bind(popupImplView)
        initData()
    }

    private fun initData() {
        // With force true, the group and the not-notice link are hidden and btnForce is shown;
        // with force false it is the reverse.
        bind?.group?.visibility = if (force) View.GONE else View.VISIBLE
        bind?.btnForce?.visibility=if (force) View.VISIBLE else View.GONE
        bind?.tvNotNoticeToday?.visibility=if (force) View.GONE else View.VISIBLE
        // The text is set once, when the view is created, so setData must be called before the
        // first showPop. Null content shows an empty label.
        bind?.tvContent?.text=mContent?:""
        bind?.btnCancel?.click {
            dismiss()
        }
        // Tapping the container dismisses the prompt without calling the ok or cancel callback.
        bind?.clContainer?.click {
            dismiss()
        }
        bind?.btnOk?.click {
            mOkCallback?.invoke(true)
            dismiss()
        }
        bind?.tvNotNoticeToday?.click {
            // Stores the flag that suppresses the prompt for today, then reports a cancel.
            saveStockNotNoticeToday(true)
            mCancelCallback?.invoke()
            dismiss()
        }
        bind?.btnCancel?.click {
            mCancelCallback?.invoke()
            dismiss()
        }
        // The force path reports false through the same ok callback, so the callback's argument
        // tells a normal ok from a forced one.
        bind?.btnForce?.click {
            mOkCallback?.invoke(false)
            dismiss()
        }
    }

    fun setCancelCallback(cancelCallback:(() -> Unit)?):StockCheckPop{
        mCancelCallback=cancelCallback
        return this
    }

    fun setOkCallback(okCallback:((Boolean) -> Unit)?):StockCheckPop{
        mOkCallback=okCallback
        return this
    }

    /**
     * Runs on every dismissal, whichever control caused it, so the dismiss callback fires after
     * any ok or cancel callback.
     */
    override fun onDismiss() {
        super.onDismiss()
        mDismissCallback?.invoke()
    }

    fun setOnDismissCallback(dismissCallback:(() -> Unit)?):StockCheckPop{
        mDismissCallback=dismissCallback
        return this
    }

    fun setData(content: String?):StockCheckPop {
        mContent=content
        return this
    }

    fun showPop() {
        popup.show()
    }
}
