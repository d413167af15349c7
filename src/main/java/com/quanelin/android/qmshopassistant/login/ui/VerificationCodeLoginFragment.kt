/*
 * Runs phone-number login with an SMS verification code. initView creates the view model and binds
 * the keyboard actions and both buttons. sendSms and login check the input, then observe LiveData
 * from the view model and react to its loading, success and error states. A shared 60-second
 * CountDownTimer relabels and locks the get-code button after a successful send, and onDestroyView
 * cancels it.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentVerificationCodeLoginBinding
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class VerificationCodeLoginFragment :
    BaseViewBindingFragment<FragmentVerificationCodeLoginBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = VerificationCodeLoginFragment()
    }

    private lateinit var vm: LoginViewModel

    override val mLayoutInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentVerificationCodeLoginBinding
        get() = FragmentVerificationCodeLoginBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before any click, since both click handlers use the lateinit vm and would throw
        // if it were still unset.
        vm = createViewModel(LoginViewModel::class.java)
        mBinding.apply {
            etPhone.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(etPhone)
                }
                // Only the search action is reported as consumed; for done the keyboard is hidden,
                // yet the listener returns false.
                actionId == EditorInfo.IME_ACTION_SEARCH
            }
            etCode.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(etCode)
                }
                actionId == EditorInfo.IME_ACTION_SEARCH
            }
            tvGetCode.click {
                val phone = etPhone.text.toString()
                sendSms(phone)
            }
            btnLogin.click {
                val phone = etPhone.text.toString()
                val code = etCode.text.toString()
                login(phone, code)
            }
        }
    }

    /**
     * Built with the fragment. It counts down 60,000 ms in 1,000 ms steps, and each tick redraws
     * the get-code button.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            changeSendBtnUI(millisUntilFinished)
        }

        override fun onFinish() {
            changeSendBtnUI(0)
        }
    }

    private fun changeSendBtnUI(time: Long) {
        // Integer division truncates, so 59,400 ms shows 59. A tick with under 1,000 ms left gives
        // 0, which already restores the enabled label and color before onFinish.
        val second = time.div(1000).toInt()
        val msg = if (second <= 0) "获取验证码" else "已发送（$second）"
        val enable = second <= 0
        val colorResId = if (second <= 0) R.color.color_FFDB2D else R.color.color_999
        mBinding.tvGetCode.apply {
            isEnabled = enable
            text = msg
            setTextColor(ColorUtils.getColor(colorResId))
        }
    }

    private fun sendSms(phone: String) {
        if (!RegexUtils.isMobileExact(phone)) {
            QToastUtils.showShort("手机号不正确")
            return
        }
        // Each tap observes a new LiveData from the view model, tied to this fragment's lifecycle.
        vm.sendSms(phone).observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    // Missing data maps to -1, which fails the 0L test and shows the failure
                    // message. A code of 0 counts as a successful send.
                    val code = it.data?.code ?: -1
                    if (code == 0L) {
                        // The button stays disabled while counting, so another send is blocked
                        // until the timer reaches zero.
                        timer.start()
                        QToastUtils.showShort("验证码已发送")
                    } else {
                        val message = it.data?.message ?: "验证码发送失败"
                        QToastUtils.showShort(message)
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancel first, so no pending tick writes to the binding after the view is torn down.
        timer.cancel()
        super.onDestroyView()
    }

    private fun login(phone: String, code: String) {
        // Checks run in order (empty phone, phone format, empty code), and only the first failure
        // is shown.
        if (phone.isEmpty()) {
            QToastUtils.showShort("手机号不能为空")
            return
        }
        if (!RegexUtils.isMobileExact(phone)) {
            QToastUtils.showShort("手机号不正确")
            return
        }
        if (code.isEmpty()) {
            QToastUtils.showShort("验证码不能为空")
            return
        }
        vm.login(phone, code, isCode = true).observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    // With no data, the callback ends after hiding progress and does nothing more.
                    val data = it.data ?: return@observe
                    vm.handleLoginCode(data as StoreShopWrapper<Any>, phone)
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                    // Error code "20" is compared as a string. It stores an empty token, clears
                    // the account info, closes the host activity and opens the "/main/Login"
                    // route.
                    if (it.errorData?.code == "20") {
                        saveToken("")
                        //清空账号信息
                        saveAccountInfo(null)
                        activity?.finish()
                        ARouter.getInstance().build("/main/Login").navigation()
                    }
                }
                else -> {
                }
            }
        }
    }

}
