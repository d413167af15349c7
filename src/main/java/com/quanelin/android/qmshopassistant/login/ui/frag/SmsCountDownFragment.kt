/*
 * Shows the code-entry page after an SMS is sent, and removes itself when its countdown reaches
 * zero or a FinishSmsCountDownEvent arrives. The phone and the countdown length come in as
 * arguments from getInstances. The countdown runs in the view's lifecycle scope, so it stops with
 * the view. Login sends the phone and the six-character code to LoginVm and passes a successful
 * result to handleLoginCode.
 */
package com.quanelin.android.qmshopassistant.login.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.databinding.FragmentSmsCountDownBinding
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.login.event.FinishSmsCountDownEvent
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述： 验证码输入与倒计时，倒计时完删除该视图
 */
class SmsCountDownFragment : BaseViewBindingFragment<FragmentSmsCountDownBinding>(), IEventBus {
    companion object {
        /**
         * The argument keys "phone" and "countDownTime" must match the reads in phone and
         * initView.
         */
        fun getInstances(phone: String, countDownTime: Int): SmsCountDownFragment {
            return SmsCountDownFragment().apply {
                arguments = Bundle().apply {
                    putString("phone", phone)
                    putInt("countDownTime", countDownTime)
                }
            }
        }
    }

    private val loginVm by activityViewModels<LoginVm>()

    /**
     * Lazy, so the arguments are read once after they are attached; a missing phone becomes an
     * empty string.
     */
    private val phone by lazy { requireArguments().getString("phone").orEmpty() }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSmsCountDownBinding
        get() = FragmentSmsCountDownBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvPhone.text = phone
        // Tied to viewLifecycleOwner, so the loop is cancelled when the view is destroyed and
        // never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // With 60 the label runs from 60s down to 1s, one step per second, and the page is
            // removed after about 60 seconds; with 0 or less the loop is skipped and the page is
            // removed at once.
            for (left in requireArguments().getInt("countDownTime") downTo 1) {
                mBinding.tvCountDown.text = "${left}s"
                delay(1000)
            }
            finishCountDown()
        }
        mBinding.btnLogin.click {
            login()
        }
    }

    private fun login() {
        val code = mBinding.etCode.text.toString()
        // Only the length is checked here, not that all six characters are digits.
        if (code.length != 6) {
            QToastUtils.showShort("\u8bf7\u8f93\u5165\u0036\u4f4d\u9a8c\u8bc1\u7801")
            return
        }
        // The type "login_sms_code" marks this as a code login for LoginVm.
        loginVm.login(phone, code, type = "login_sms_code").observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    val data = it.data ?: return@observe
                    // handleLoginCode is given "smsLogin", not the type string used for the
                    // request.
                    loginVm.handleLoginCode(data, "smsLogin")
                }
                Status.ERROR -> {
                    hideProgress()
                    // it.message may be null here; unlike the account page, no fallback text is
                    // supplied.
                    QToastUtils.showShort(it.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * Lets another screen end the countdown early; it runs on the main thread because it removes
     * the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishCountDown(event: FinishSmsCountDownEvent) {
        finishCountDown()
    }

    private fun finishCountDown() {
        // isAdded stops a second removal when both the event and the timer finish the page.
        if (isAdded) FragmentUtils.remove(this)
    }
}
