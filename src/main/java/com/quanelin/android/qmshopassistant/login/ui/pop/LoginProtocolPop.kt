/*
 * Shows the service or privacy agreement in a centered popup that hosts a WebFragment. The
 * constructor flag picks the page: initData sets the title and adds a WebFragment for the matching
 * URL into R.id.frame. onDismiss removes that fragment and clears webFragment, and onShow adds a
 * new one whenever the field is null, so the popup can be reopened. Callers open it with showPop,
 * and the context must be a FragmentActivity for the casts to succeed.
 */
package com.quanelin.android.qmshopassistant.login.ui.pop

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopLoginProtocolBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.web.WebFragment

/**
 * 服务协议 / 隐私协议详情弹窗
 */
class LoginProtocolPop(
    private val cxt: Context,
    private val flag: Int
) : ScanCenterPopupView(cxt) {

    private var mBinding: PopLoginProtocolBinding? = null

    /**
     * Null whenever no page fragment is attached; onShow uses that to decide whether to add one.
     */
    private var webFragment: WebFragment? = null

    /**
     * 服务协议
     */
    private val serviceAgreementUrl by lazy {
        "https://console.vendor.example/agreement"
    }

    /**
     * 隐私协议
     */
    private val privacyAgreementUrl by lazy {
        "https://console.vendor.example/privacyPolicy"
    }

    /**
     * Built once, on the first showPop. Touching outside or pressing back does not dismiss it, so
     * ivClose is the only way out.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible((cxt as Activity)))
            .hasNavigationBar(BarUtils.isNavBarVisible((cxt as Activity)))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopLoginProtocolBinding.bind(popupImplView)
        initData()
        initListener()
    }

    private fun initData() {
        mBinding?.clRoot?.clipRadiusView(13f)
        // flag 1 selects the service agreement; any other value, such as 2, falls through to the
        // privacy title here and the privacy URL below.
        mBinding?.tvTitle?.text = if (flag == 1) cxt.getString(R.string.server_protocol) else cxt.getString(
            R.string.private_protocol
        )

        val url = if (flag == 1) serviceAgreementUrl else privacyAgreementUrl
        val fragment = WebFragment.newInstance(url)
        webFragment = fragment
        FragmentUtils.add(
            (cxt as FragmentActivity).supportFragmentManager,
            fragment, R.id.frame
        )
    }

    private fun initListener() {
        mBinding?.ivClose?.click { dismiss() }
    }

    override fun onShow() {
        super.onShow()
        if (webFragment == null) initData()
    }

    override fun onDismiss() {
        super.onDismiss()
        webFragment?.let { FragmentUtils.remove(it) }
        webFragment = null
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_login_protocol
}
