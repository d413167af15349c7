/*
 * Lets a member without a payment password set one. The cashier requests an SMS code for the phone
 * number, enters the code and the new password twice, and the pop submits them through
 * MemberApiService.setNewPwd. Both server calls go through call, which wraps them with the
 * progress indicator and an error toast. The ok callback fires only after setNewPwd returns
 * without throwing.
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
import com.quanelin.android.qmshopassistant.databinding.PopPwdSetBinding
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.launch

/**
 * 会员未设支付密码时：短信验证码 + 两次输入的新密码，设置成功后回调
 */
class PwdSetPop(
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

    override fun getImplLayoutId() = R.layout.pop_pwd_set

    fun setOkCallback(callback: () -> Unit): PwdSetPop {
        mOkCallback = callback
        return this
    }

    fun showPop() {
        popup.show()
    }

    /**
     * Runs block in the pop's lifecycle scope with progress shown. Any Exception becomes a toast
     * through handleResponseError, and the finally block hides progress whether block succeeded or
     * failed.
     */
    private fun call(block: suspend () -> Unit) {
        lifecycleScope.launch {
            try {
                showProgress()
                block()
            } catch (e: Exception) {
                QToastUtils.showShort(handleResponseError(e).message)
            } finally {
                hideProgress()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopPwdSetBinding.bind(popupImplView)
        // Pre-filled from the member record but editable. Both requests send the field's current
        // text, not customerInfo.mobile.
        b.etPhone.setText(customerInfo.mobile)
        b.btnCancel.click { dismiss() }
        b.btnSendCode.click {
            // Reads the phone field at tap time and sends it unchanged, with type payPassword.
            // Success shows nothing beyond hiding the progress indicator.
            call { mApi.getSms(mapOf("phone" to b.etPhone.text.toString(), "type" to "payPassword").getRequestBody()) }
        }
        b.btnOk.click {
            val pwd = b.etPwd.text.toString()
            // A blank password and a mismatch get the same inconsistent-passwords toast. For
            // example, two empty entries are rejected as blank, and "1234" against "1243" is
            // rejected as a mismatch.
            if (pwd.isBlank() || pwd != b.etPwdAgain.text.toString()) {
                return@click QToastUtils.showShort(cxt.getString(R.string.two_passwords_inconsistent))
            }
            call {
                mApi.setNewPwd(mapOf("userId" to customerInfo.customerId, "mobile" to b.etPhone.text.toString(),
                    "smsCode" to b.etCode.text.toString(), "payPassword" to pwd, "sellerId" to storeId).getRequestBody())
                // Reached only if setNewPwd did not throw. On an error, call shows the toast and
                // the pop stays open.
                dismiss()
                mOkCallback?.invoke()
            }
        }
    }
}
