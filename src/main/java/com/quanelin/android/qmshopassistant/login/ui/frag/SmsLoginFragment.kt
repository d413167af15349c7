/*
 * Runs the phone-number step of SMS login. It checks the agreement and a non-empty phone, asks
 * LoginVm to send a code, and on success hands the phone and a countdown length to the callback
 * set by setShowCountDownView. It shares isCheckLoginProtocol and clickQuickLogin with the
 * activity's other pages through the activity-scoped LoginVm. The phone field is bound through
 * SmsLoginObservable with data binding.
 */
package com.quanelin.android.qmshopassistant.login.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentSmsLoginBinding
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.login.bean.observable.SmsLoginObservable
import com.quanelin.android.qmshopassistant.login.em.LoginParamsEm
import com.quanelin.android.qmshopassistant.login.ui.pop.LoginTipsPop
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * 描述： 短信验证码登录，发送成功后显示倒计时页
 */
class SmsLoginFragment : BaseViewBindingFragment<FragmentSmsLoginBinding>() {
    companion object {
        /** 验证码有效倒计时（秒） */
        const val COUNT_DOWN_TIME = 60

        fun getInstances(): SmsLoginFragment {
            return SmsLoginFragment()
        }
    }

    private val loginVm by activityViewModels<LoginVm>()

    /**
     * Data-binding source for the phone field; sendSms reads the phone from here, not from the
     * view.
     */
    private val smsLoginObservable = SmsLoginObservable()

    /**
     * Null until the host calls setShowCountDownView; until then a successful send opens no
     * countdown page.
     */
    private var showCountDownView: ((String, Int) -> Unit)? = null

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSmsLoginBinding
        get() = FragmentSmsLoginBinding::inflate

    fun setShowCountDownView(block: (phone: String, countDownTime: Int) -> Unit) {
        showCountDownView = block
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be assigned before the layout can show or collect the phone.
        mBinding.smsLoginObservable = smsLoginObservable
        mBinding.tvProtocol.text = getString(R.string.me_read_agree) + getString(R.string.server_protocol) +
                getString(R.string.and) + getString(R.string.private_protocol)
        loginVm.isCheckLoginProtocol.observe(this) {
            mBinding.cbProtocol.isChecked = it
        }
        mBinding.cbProtocol.setOnCheckedChangeListener { _, isChecked ->
            loginVm.isCheckLoginProtocol.value = isChecked
        }
        mBinding.tvQuickLogin.click {//快速登录
            // Sets the flag LoginActivity observes; the activity resets it to false after it shows
            // the quick page, so the next tap fires again.
            loginVm.clickQuickLogin.value = true
        }
        mBinding.ibCleanPhone.click {
            // Clears the observable's phone, which is the value sendSms reads.
            smsLoginObservable.phone = ""
        }
        mBinding.btnGetCode.click {
            sendSms()
        }
    }

    private fun sendSms() {
        // Same agreement gate as the account page: the pop ticks the flag, but the user must tap
        // again to send.
        if (loginVm.isCheckLoginProtocol.value != true) {
            LoginTipsPop(requireActivity()).apply {
                itemCallBack { isSelect, _ ->
                    if (isSelect == true) {
                        loginVm.isCheckLoginProtocol.value = true
                        dismiss()
                    }
                }
            }.showPop()
            return
        }
        val phone = smsLoginObservable.phone.trim()
        if (phone.isEmpty()) {
            QToastUtils.showShort("\u624b\u673a\u53f7\u4e3a\u7a7a")
            return
        }
        // LoginParamsEm.LOGIN's type marks the code as a login code.
        loginVm.sendSms(phone, LoginParamsEm.LOGIN.type).observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                // A successful request still needs data.code 0 to count as sent; with no data the
                // code reads null and also takes the toast branch.
                Status.SUCCESS -> {
                    hideProgress()
                    // a refused send (an unregistered phone: code -1, no SMS) shows its message and stays here
                    if (it.data?.code != 0L) QToastUtils.showShort(it.data?.message)
                    else showCountDownView?.invoke(phone, COUNT_DOWN_TIME)
                }
                Status.ERROR -> {
                    hideProgress()
                    // Error handling is left to LoginVm; the countdown page opens only if LoginVm
                    // invokes the callback, and then with the time it supplies rather than
                    // COUNT_DOWN_TIME.
                    loginVm.verifySmsResponseStatus(it.errorData?.originThrowable, it.message, LoginParamsEm.LOGIN) { time ->
                        showCountDownView?.invoke(phone, time)
                    }
                }
                else -> Unit
            }
        }
    }
}
