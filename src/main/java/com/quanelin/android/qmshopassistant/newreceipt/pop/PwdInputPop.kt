/*
 * Collects a member's payment password, checks it with the server through
 * MemberApiService.verifyPwd, and calls the ok callback only when the server confirms it. The
 * request runs in the pop's own lifecycleScope, with the base class's progress indicator shown for
 * its duration. A rejection or an error leaves the pop open so the cashier can retry or cancel.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.ProgressCenterPopupView
import com.quanelin.android.qmshopassistant.databinding.PopPwdInputBinding
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.launch

/**
 * 余额支付前输入会员支付密码，服务端校验通过后回调
 */
class PwdInputPop(
    private val cxt: Context,
    private val mApi: MemberApiService,
    private val customerInfo: CustomerInfoBean
) : ProgressCenterPopupView(cxt) {
    private var mOkCallback: (() -> Unit)? = null

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    override fun getImplLayoutId() = R.layout.pop_pwd_input

    fun setOkCallback(callback: () -> Unit): PwdInputPop {
        mOkCallback = callback
        return this
    }

    fun showPop() {
        popup.show()
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopPwdInputBinding.bind(popupImplView)
        b.btnCancel.click { dismiss() }
        b.btnOk.click {
            val pwd = b.etPwdInput.text?.toString().orEmpty()
            // A blank entry is ignored, with no request and no message.
            if (pwd.isBlank()) return@click
            lifecycleScope.launch {
                try {
                    showProgress()
                    // Only an explicit true counts as success; a null data or null verifyResult is
                    // treated as a wrong password. A missing customerId is sent as an empty
                    // string.
                    val ok = mApi.verifyPwd(customerInfo.customerId ?: "", pwd).data?.verifyResult == true
                    // Returning here keeps the pop open so the password can be entered again.
                    if (!ok) return@launch QToastUtils.showShort(cxt.getString(R.string.pay_password_error))
                    // The pop is dismissed before the callback runs.
                    dismiss()
                    mOkCallback?.invoke()
                } catch (e: Exception) {
                    // Network or server errors are turned into a message by handleResponseError
                    // and shown as a toast, and the pop stays open.
                    QToastUtils.showShort(handleResponseError(e).message)
                } finally {
                    // Runs on every path, including the early return for a wrong password, so
                    // progress is always hidden.
                    hideProgress()
                }
            }
        }
    }
}
