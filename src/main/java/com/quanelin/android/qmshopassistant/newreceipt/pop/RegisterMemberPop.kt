/*
 * Registers a new member from an SMS-verified phone number, an optional name and a gender choice.
 * It then looks the new member up and pushes the record into customerInfoChange for whoever
 * observes it. The get-code and register buttons each check their own input locally, then run
 * server calls through request, which reports failures in the tip line rather than as a toast.
 * Registration is a fixed sequence: validate the SMS code, add the member, query the member's
 * info, publish it, dismiss. A failure at any step stops the remaining steps.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopRegisterMemberBinding
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.member.model.AddMemberNeedInfoBean
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerInfoWrapper
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.queryCustomerBaseSimpleInfo
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 注册会员：手机号（短信验证码验证）、姓名、性别；注册成功后该会员即登录（经 customerInfoChange 交给收银页）。
 */
class RegisterMemberPop(
    private val cxt: Context,
    private val api: MemberApiService,
    private val customerInfoChange: MutableLiveData<CustomerInfoWrapper>
) : CenterPopupView(cxt) {
    /**
     * Requires cxt to be an Activity. Outside taps do not close the pop, while Back handling is
     * left at the XPopup default.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_register_member

    fun showPop() {
        popup.show()
    }

    /** Runs [block] in the pop's scope; a refusal shows in the tip line. */
    private fun request(b: PopRegisterMemberBinding, block: suspend () -> Unit) {
        lifecycleScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                // A CancellationException, such as when the pop's scope ends, is swallowed without
                // touching the tip view. Any other error's message is shown there.
                if (e !is CancellationException) b.tvTip.text = e.handleResponseError().message
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopRegisterMemberBinding.bind(popupImplView)
        b.tvTitle.text = cxt.getString(R.string.register_member)
        b.tvChooseAreaCode.text = "+86"
        b.btnCancel.click { dismiss() }
        // Read fresh on every call, so each request uses the trimmed field content at that moment.
        val phone = { b.etPhone.text.toString().trim() }
        b.tvGetCode.click {
            // Accepts exactly 11 digits starting with 1. For example, 12345678901 passes, while
            // 22345678901 or a 10-digit number fails.
            if (!phone().matches(Regex("^1[0-9]{10}$"))) {
                b.tvTip.text = cxt.getString(R.string.phone_format_error)
                return@click
            }
            request(b) {
                api.getSms(mapOf("phone" to phone(), "type" to "register").getRequestBody())
                // Set only after getSms returns without throwing.
                b.tvTip.text = cxt.getString(R.string.sms_code_sent)
            }
        }
        b.tvRegister.click {
            val code = b.etMobileCode.text.toString().trim()
            if (code.isEmpty()) {
                b.tvTip.text = cxt.getString(R.string.sms_code_empty)
                return@click
            }
            request(b) {
                api.validateSmsCode(mapOf("phone" to phone(), "code" to code).getRequestBody())
                // Gender code is 1 when the boy option is checked, 2 for girl, and 0 when neither
                // is checked.
                val gender = if (b.rbBoy.isChecked) 1 else if (b.rbGirl.isChecked) 2 else 0
                // An empty trimmed name is sent as null rather than as an empty string.
                api.addNewMember(AddMemberNeedInfoBean(phone(), b.etMemberName.text.toString().trim().ifEmpty { null }, gender = gender)
                    .getRequestBody())
                // Queries by the phone number just registered, against the multi-store id, to get
                // the member record that is published.
                val info = queryCustomerBaseSimpleInfo(api, phone(), mapOf("mobile" to phone(), "storeId" to multiStoreId))
                // Setting value must happen on the main thread. This holds because it runs inside
                // lifecycleScope.launch, which dispatches on the main thread.
                customerInfoChange.value = CustomerInfoWrapper().apply { data = info }
                QToastUtils.showShort(cxt.getString(R.string.register_success))
                dismiss()
            }
        }
    }
}
