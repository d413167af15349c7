/*
 * Shows a login help popup that slides in from the bottom and can be closed only through its close
 * button, because taps outside and the back key are disabled. showPop builds the XPopup wrapper
 * once and shows it. onCreate then binds the layout, passes 8f to clipRadiusView on the root and
 * wires the close button to dismiss.
 */
package com.quanelin.android.qmshopassistant.login.ui.pop

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopLoginHelpBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * 登录帮助弹窗
 */
class LoginHelpPop(private val cxt: Context) : ScanCenterPopupView(cxt) { // 传入构造参数

    private var mBinding: PopLoginHelpBinding? = null

    override fun onCreate() {
        super.onCreate()
        mBinding = PopLoginHelpBinding.bind(popupImplView)
        initData()
    }

    private fun initData() {

        mBinding?.root?.clipRadiusView(8f)
        mBinding?.ivClose?.click {
            dismiss()
        }
    }
    /**
     * Lazy, so later showPop calls reuse the same wrapper; cxt must be an Activity, or the casts
     * throw ClassCastException on first use.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this@LoginHelpPop)
    }

    // 展示弹窗
    fun showPop() {
        // Building the wrapper on first call also reads the status and navigation bar visibility
        // at that moment.
        popup.show()
    }

    // 自定义布局文件
    override fun getImplLayoutId(): Int {
        return R.layout.pop_login_help
    }
}
