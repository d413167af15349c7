/*
 * Looks up shop members and publishes the result. showMemberPop opens a login pop, and its
 * callbacks send a typed, scanned or face-scan code either to a paged search by four digits or to
 * getUserInfo. getUserInfo sorts the code by its form, checks role permissions, calls the member
 * API and posts a CustomerInfoWrapper to customerInfoChange on both success and failure. A shared
 * Loading dialog is shown before requests, hidden in finally blocks and dismissed again in
 * onDestroy. pageInfo holds the paging state for the search and is reset each time the pop opens.
 */
package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.DefaultLifecycleObserverWithOwner
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.PageInfo
import com.quanelin.android.qmshopassistant.cashier.data.model.OpenIdVo
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.MemberLoginPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.RegisterMemberPop
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.Loading
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class CustomerLoginRegister(val cxt: Context) : DefaultLifecycleObserverWithOwner() {
    private val mApi: MemberApiService by lazy { FetchUtils.fetch.createApi(MemberApiService::class.java) }

    /**
     * Observers get both outcomes: on success data holds the customer, and on failure data is null
     * and message holds the error text. postValue lets the coroutines publish to it.
     */
    val customerInfoChange: MutableLiveData<CustomerInfoWrapper> by lazy { MutableLiveData<CustomerInfoWrapper>() }
    /**
     * Shared paging state: the first search reads pageNum from it, load-more passes its own
     * pageNum, and both reuse its pageSize.
     */
    private val pageInfo: PageInfo by lazy { PageInfo() }

    private val loading: Loading by lazy { Loading(cxt, R.style.Loading) }

    /**
     * The dialog is only requested when none is showing and the app is in the foreground, so a
     * background lookup shows no dialog. The delay is passed on to showDelay.
     */
    private fun showProgress(delay: Long = 500L) {
        if (!loading.isShowing && AppUtils.isAppForeground()) {
            loading.showDelay(delay)
        }
    }

    private fun hideProgress() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    fun showMemberPop(success: (CustomerInfoBean) -> Unit = {}) {
        // Resetting here makes a new pop start its search from the first page again.
        pageInfo.reset()
        val pop = MemberLoginPop(cxt)
        pop.setRegisterCallBack {
            showRegisterMemberPop()
        }

        pop.setSureAndScanResultCallBack { code ->
            when {
                // Exactly four digits start a paged member search and leave the pop open. For
                // example, "1234" searches, while "12345" goes to getUserInfo, which treats 1 to
                // 11 digits as a mobile number.
                code.matches("^[0-9]{4}$".toRegex()) -> {
                    if (RolePowerPermissionsUtils.hasRolePowerPermission("sjhhswdl")) {
                        queryPhoneMember(pop, code, pageInfo.pageNum, pageInfo.pageSize)
                    } else {
                        QToastUtils.showShort(cxt.getString(R.string.no_hsw_permission))
                    }
                }
                else -> {
                    // The pop closes at once, without waiting for the lookup; the outcome arrives
                    // through customerInfoChange and success.
                    getUserInfo(code, success = success)
                    pop.dismiss()
                }
            }
        }

        pop.setLoadMoreCallBack { code, pageNum ->
            queryPhoneMember(pop, code, pageNum, pageInfo.pageSize)
        }

        // A member picked from the search list is always looked up as a phone number.
        pop.setSelectMemeberItemCallBack { mobile ->
            getUserInfo(mobile, isPhone = true, success = success)
            pop.dismiss()
        }

        pop.setScanFaceResultCallBack {
            getUserInfo(it, success = success)
            pop.dismiss()
        }
        pop.showPop()
    }

    private fun showRegisterMemberPop() {
        val registerMemberPop = RegisterMemberPop(cxt, mApi, customerInfoChange)
        registerMemberPop.showPop()
    }

    private fun queryPhoneMember(pop: MemberLoginPop, mobilePhone: String, pageNum: Int, pageSize: Int) {
        showProgress()
        // The request runs in the pop's scope, so it stops when that lifecycle ends. That
        // cancellation is not shown to the user.
        pop.lifecycleScope.launch {
            try {
                val result = mapOf("mobilePhone" to mobilePhone, "pageNum" to pageNum, "pageSize" to pageSize).let {
                    LogUtils.d("queryPhoneMember", "传参为：${GsonUtils.toJson(it)}")
                    mApi.queryPhoneMember(it.getRequestBody())
                }
                LogUtils.d("queryPhoneMember=${GsonUtils.toJson(result)}")
                pop.showMemberInfo(result.data, pageInfo)
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    val error = e.handleResponseError()
                    // The message goes through GsonUtils.toJson, so the toast shows it in JSON
                    // string form.
                    QToastUtils.showShort(GsonUtils.toJson(error.message))
                    LogUtils.e("---errorGetUserInfo--->${GsonUtils.toJson(error.message)}")
                }
            } finally {
                hideProgress()
            }
        }
    }

    /**
     * 通过openId获取用户信息
     * @param code 标识 手机号 或 会员码 或 openId
     * @param isPhone， 是否为 手机号登录
     */
    fun getUserInfo(
        code: String,
        isPhone: Boolean = false,
        isPayCode: Boolean = false,
        isVerifyPermission: Boolean = true,
        success: (CustomerInfoBean) -> Unit = {}
    ) {
        LogUtils.d("---showMemberPop---code--->$code---isPayCode--->$isPayCode")
        // Pay-code lookups show no dialog and no toast; their result is seen only through
        // customerInfoChange.
        if (!isPayCode) showProgress()
        lifecycleScope.launch {
            // Declared outside the try so that a failure after codeToOpenId has run can still
            // carry the scene number.
            var sceneNo: String? = null
            try {
                // Starts as the raw code and is replaced by the openId for pay codes before it is
                // passed to queryCustomerBaseSimpleInfo.
                var codeParams = code
                var params = mutableMapOf<String, Any?>()
                // Branch order matters. Pay codes skip the pattern and permission checks.
                // "13800138000" (11 digits) is a mobile number, and "123456789012" is a member
                // code. "ab1" matches no branch and throws, which posts a failure and shows a
                // toast.
                when {
                    isPayCode -> {
                        codeToOpenId(code).apply {
                            params["openId"] = open_id.orEmpty()
                            params["payType"] = pay_type.orEmpty()
                            sceneNo = sence_no
                            codeParams = open_id.orEmpty()
                        }
                    }
                    isPhone || code.matches(Regex("^[0-9]{1,11}\$")) -> {
                        // With isVerifyPermission false, the role check is skipped.
                        if (!isVerifyPermission || RolePowerPermissionsUtils.hasRolePowerPermission("sjhdl")) {
                            params["mobile"] = code
                        } else {
                            QToastUtils.showShort(cxt.getString(R.string.no_phone_permission))
                            // Returning here posts nothing to customerInfoChange; the finally
                            // block still hides the dialog.
                            return@launch
                        }
                    }
                    code.matches(Regex("^[0-9a-zA-Z]{12,}\$")) -> {
                        if (!isVerifyPermission || RolePowerPermissionsUtils.hasRolePowerPermission("hymdl")) {
                            params["memberCode"] = code
                        } else {
                            QToastUtils.showShort(cxt.getString(R.string.no_hym_permission))
                            return@launch
                        }
                    }
                    else -> throw BizException("登录参数不正确：code=$code")
                }

                // Every branch that reaches the request adds the store id.
                params["storeId"] = multiStoreId
                LogUtils.d("---getUserInfoParams--->${GsonUtils.toJson(params)}")
                val customerInfo = queryCustomerBaseSimpleInfo(mApi, codeParams, params)
                customerInfoChange.postValue(
                    CustomerInfoWrapper().apply {
                        fromWxOpenId = isPayCode
                        data = customerInfo
                        scenceNo = sceneNo
                    }
                )
                // success runs after the value is posted and inside the try. If success throws,
                // the catch block also posts a failure wrapper.
                success(customerInfo)
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    val error = e.handleResponseError()
                    customerInfoChange.postValue(
                        CustomerInfoWrapper().apply {
                            fromWxOpenId = isPayCode
                            data = null
                            message = error.message
                            scenceNo = sceneNo
                        }
                    )
                    LogUtils.e("---errorGetUserInfo--->${GsonUtils.toJson(error)}")

                    // Pay-code failures are logged and posted but not shown as a toast.
                    if (!isPayCode) {
                        QToastUtils.showShort(error.message)
                    }
                }
            } finally {
                if (!isPayCode) hideProgress()
            }
        }
    }

    /**
     * 付款码换取openId
     */
    @Throws(BizException::class)
    private suspend fun codeToOpenId(payCode: String): OpenIdVo = if (payCode.isBlank()) {
        // A blank pay code fails here, before any network call.
        throw BizException(cxt.getString(R.string.payment_code_empty))
    } else {
        // The response is logged, and its data is returned only when open_id is non-null. A null
        // data or open_id throws BizException, and getUserInfo posts that as a failure.
        mApi.codeToOpenId(payCode, multiStoreId)
    }.apply {
        LogUtils.d("---baseCode--->${GsonUtils.toJson(this)}")
    }.data.takeIf { it?.open_id != null } ?: throw BizException("openId为空")

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The dialog is dismissed so it does not outlive the owner.
        if (loading.isShowing) {
            loading.dismiss()
        }
    }
}
