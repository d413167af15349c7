/*
 * Shows a centered, non-cancelable prompt confirming a font deletion. Callers chain
 * sureItemCallBack to register the confirm action, then call showPop. onCreate binds the layout,
 * sets the prompt text, runs that action on confirm and dismisses on cancel.
 */
package com.quanelin.android.qmshopassistant.setting.printfont.dialog

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopDeleteFontBinding
import com.quanelin.android.qmshopassistant.tools.ext.click

class DeleteFontPop(private val cxt:Context):CenterPopupView(cxt) {

    /**
     * Built once on first show; the context must be an Activity, because the status-bar check
     * casts it.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)
    }


    private var mBinding: PopDeleteFontBinding?=null

    private var sureCallBack:(()->Unit)?=null
    override fun onCreate() {
        super.onCreate()
        mBinding=PopDeleteFontBinding.bind(popupImplView)
        mBinding?.tvAccountName?.text=cxt.getString(R.string.sure_delete_font_tips)
        mBinding?.tvSure?.click {
            // Confirm does not dismiss the popup here, and it does nothing if no callback was
            // registered.
            sureCallBack?.invoke()
        }
        mBinding?.tvCancel?.click {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.pop_delete_font

    fun sureItemCallBack(itemCallback:()->Unit):DeleteFontPop{
            sureCallBack=itemCallback
        return this
    }

    fun showPop(){
        popup.show()
    }


}
