/*
 * Collects a six-digit quick-login password for the current account in a centered popup. initData
 * writes the account's mobile number into the title, links etInputPwd to xkb, and then calls
 * initListener. initListener sends the password to the callback set by setSixPwdFinishCallBack,
 * either when the input completes or when OK is pressed. pwdSubmitted links those two paths so
 * that one entry is not submitted twice. Cancel dismisses the popup without calling the callback.
 */
package com.quanelin.android.qmshopassistant.login.ui.pop

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopSetSixQuickPwdBinding
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.VerificationCodeEditText

/**
 * 设置六位快捷登录密码
 */
class SetQuickPwdPop(
    private val cxt: Context,
) : CenterPopupView(cxt) {

    private var mBinding: PopSetSixQuickPwdBinding? = null

    private var setPwdFinishCall: ((String) -> Unit)? = null

    private var pwdSubmitted = false

    /**
     * Assigned in onCreate only when the context is an AppCompatActivity; otherwise it stays null.
     */
    private var mLifecycle:Lifecycle? =null

    /**
     * The builder reads mLifecycle when this lazy value is first evaluated in showPop. It also
     * blocks dismissal by an outside touch or a back press.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible((cxt as Activity)))
            .hasNavigationBar(BarUtils.isNavBarVisible((cxt as Activity)))
            .customHostLifecycle(mLifecycle)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        if (cxt is AppCompatActivity) {
            mLifecycle = cxt.lifecycle
        }
        mBinding = PopSetSixQuickPwdBinding.bind(popupImplView)
        initData()
    }

    private fun initData() {
        // Reads the stored account info. Its mobile number is shown in the primary color between
        // two grey parts of the title.
        val td = obtainAccountInfo()
        val mobile = td.mobile
        SpanUtils.with(mBinding?.tvSetPwdTitle)
            .append(cxt.getString(R.string.nin_zhengzaidui))
            .setForegroundColor(R.color.color_333333.setColor())
            .append(mobile)
            .setForegroundColor(R.color.colorPrimary.setColor())
            .append(cxt.getString(R.string.account_pwd_set))
            .setForegroundColor(R.color.color_333333.setColor())
            .create()

        // Same pattern for the tips line: only the cashier quick-login part is shown in the
        // primary color.
        SpanUtils.with(mBinding?.tvTips)
            .append(cxt.getString(R.string.pwd_zuowei))
            .setForegroundColor(R.color.color_333333.setColor())
            .append(cxt.getString(R.string.cashier_quick))
            .setForegroundColor(R.color.colorPrimary.setColor())
            .append(cxt.getString(R.string.login_use))
            .setForegroundColor(R.color.color_333333.setColor())
            .create()

        // Passes etInputPwd to xkb.bindTextView; the OK callback set on xkb below reads the
        // password back from that same field.
        mBinding?.etInputPwd?.let { mBinding?.xkb?.bindTextView(it) }

        initListener()
    }

    private fun initListener() {
        // Fewer than six characters shows a toast and leaves pwdSubmitted unchanged, so a flag set
        // by an earlier completion still suppresses the next valid OK.
        mBinding?.xkb?.setOnOkClickCallback {
            val pwd = mBinding?.etInputPwd?.text.toString()
            if (pwd.length < 6) {
                QToastUtils.showShort(cxt.getString(R.string.set_six_pwd))
            } else if (pwdSubmitted) {
                pwdSubmitted = false
            } else {
                setPwdFinishCall?.invoke(pwd)
            }
        }

        // The callback also runs here when input completes; the next OK then does not call it
        // again, and an OK after that (a retry) does.
        mBinding?.etInputPwd?.setOnInputTextListener(object :
            VerificationCodeEditText.OnInputTextListener {
            override fun onInputTextComplete(text: CharSequence) {
                pwdSubmitted = true
                setPwdFinishCall?.invoke(text.toString())
            }
        })
        mBinding?.btnCancel?.click { dismiss() }
    }


    /**
     * Returns this through apply, so it can be chained with showPop.
     */
    fun setSixPwdFinishCallBack(setPwdFinish: (String) -> Unit) =
        apply { setPwdFinishCall = setPwdFinish }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_set_six_quick_pwd
}
