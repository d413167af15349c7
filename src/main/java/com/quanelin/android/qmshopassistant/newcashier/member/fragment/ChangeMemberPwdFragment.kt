/*
 * A dialog that changes a member's pay password with two calls to MemberApiService. getSms sends a
 * code to the phone passed in, then setNewPwd sends that code together with the new password. The
 * customer id and phone are read from the arguments that getInstance builds, so the dialog must be
 * created through it. The binding lives from onCreateView to onDestroyView, and the 60-second
 * timer that locks the code button is cancelled there.
 */
package com.quanelin.android.qmshopassistant.newcashier.member.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberChangePwdBinding
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.extention.safeCall

/** 修改会员支付密码: an SMS code to the member's phone, then the new password twice. */
class ChangeMemberPwdFragment : DialogFragment() {
    companion object {
        /**
         * Arguments survive the fragment being recreated, unlike constructor fields, so the id and
         * phone are read back from them on each access.
         */
        fun getInstance(customerId: String, phone: String) = ChangeMemberPwdFragment().apply {
            arguments = Bundle().apply {
                putString("customerId", customerId)
                putString("phone", phone)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; code that may run later reaches it through
     * ?. or returns early when it is null.
     */
    private var mBinding: FragmentMemberChangePwdBinding? = null
    /**
     * Replaced each time a code is sent successfully; onDestroyView cancels the current one.
     */
    private var timer: CountDownTimer? = null
    private val mApi by lazy { FetchUtils.fetch.createApi(MemberApiService::class.java) }
    /**
     * Both getters return an empty string when the arguments lack the key.
     */
    private val customerId get() = arguments?.getString("customerId") ?: ""
    private val phone get() = arguments?.getString("phone") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMemberChangePwdBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has just stored the binding before this runs, so the !! holds here.
        val b = mBinding!!
        b.tvMobile.text = phone
        b.viewCountdown.etInput.hint = "请输入验证码"
        b.viewPwd.etInput.hint = "请输入6位数字密码"
        b.viewRepeatPwd.etInput.hint = "请再次输入密码"
        b.viewCountdown.tvCountdown.text = "获取验证码"
        b.viewPwd.tvCountdown.visibility = View.GONE
        b.viewRepeatPwd.tvCountdown.visibility = View.GONE
        b.tvCancel.click { dismiss() }
        b.viewCountdown.tvCountdown.click { sendSms() }
        b.tvOk.click { submit() }
    }

    private fun sendSms() {
        val b = mBinding ?: return
        // Disabled at once so a second tap cannot send another code while the request is pending;
        // only the error branch or the timer's end enable it again.
        b.viewCountdown.tvCountdown.isEnabled = false
        // Observing with viewLifecycleOwner stops delivery once the view is gone, so the captured
        // b is still the live binding whenever a result arrives.
        safeCall { mApi.getSms(mapOf("phone" to phone, "type" to "payPassword").getRequestBody()) }.observe(viewLifecycleOwner) {
            when (it.status) {
                // Runs for 60 000 ms and ticks every 1000 ms; left is in milliseconds, so 42 500
                // shows as 42s.
                Status.SUCCESS -> timer = object : CountDownTimer(60_000, 1000) {
                    override fun onTick(left: Long) {
                        mBinding?.viewCountdown?.tvCountdown?.text = "${left / 1000}s"
                    }

                    override fun onFinish() {
                        // Restores the label and enables the button only after the full minute has
                        // passed.
                        mBinding?.viewCountdown?.tvCountdown?.apply { text = "获取验证码"; isEnabled = true }
                    }
                }.start()
                Status.ERROR -> {
                    // On failure the button is enabled at once, so the user can ask for a new code
                    // right away.
                    b.viewCountdown.tvCountdown.isEnabled = true
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {}
            }
        }
    }

    private fun submit() {
        val b = mBinding ?: return
        val code = b.viewCountdown.etInput.text.toString()
        val pwd = b.viewPwd.etInput.text.toString()
        val repeat = b.viewRepeatPwd.etInput.text.toString()
        // All three checks run before any early return, so every field shows its own message
        // together, and a field that now passes clears its earlier message.
        b.viewCountdown.tvErrorTips.text = if (code.isBlank()) "请输入验证码" else ""
        // Exactly six digits are required: "12345" and "12345a" both fail.
        b.viewPwd.tvErrorTips.text = if (!pwd.matches(Regex("\\d{6}"))) "请输入6位数字密码" else ""
        b.viewRepeatPwd.tvErrorTips.text = if (repeat != pwd) "两次输入的密码不一致" else ""
        // The password check is read back from its error text, which is empty only when the regex
        // matched.
        if (code.isBlank() || b.viewPwd.tvErrorTips.text.isNotEmpty() || repeat != pwd) return
        // sellerId comes from the store id in tools, not from the arguments.
        val body = mapOf("userId" to customerId, "mobile" to phone, "smsCode" to code, "payPassword" to pwd, "sellerId" to storeId)
        safeCall { mApi.setNewPwd(body.getRequestBody()) }.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    QToastUtils.showShort("密码修改成功")
                    dismiss()
                }
                // A server error is shown under the code field and the dialog stays open for
                // another try.
                Status.ERROR -> b.viewCountdown.tvErrorTips.text = it.message
                Status.LOADING -> {}
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled first so no tick writes to a view that is being destroyed.
        timer?.cancel()
        mBinding = null
        super.onDestroyView()
    }
}
