/*
 * Backs the login screens by running account, job-number, SMS and QR-code login requests, then
 * turning the server's group, brand and store list into either an automatic store pick or a
 * hand-off to store selection. Store resolution runs as chained flows: flowHandleGroup fetches the
 * group list, storeMatch tries the store bound at the last login, a list holding exactly one store
 * goes through flowHandleBrand to flowHandleOrg, and any other list goes to flowHandleGroupSource.
 * Results reach the UI as LiveData of Resource, and handleLoginCode then acts on the result code
 * by setting loginLevel, saving the bound store and posting EventBus events. QR status polling is
 * limited to one coroutine at a time through scanJob.
 */
package com.quanelin.android.qmshopassistant.login.api

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.flowCall
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.loadingFlow
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.login.bean.GroupOrg
import com.quanelin.android.qmshopassistant.login.bean.GroupShopBean
import com.quanelin.android.qmshopassistant.login.bean.LoginResultVo
import com.quanelin.android.qmshopassistant.login.bean.SendSmsVo
import com.quanelin.android.qmshopassistant.login.bean.SmsErrorDataBean
import com.quanelin.android.qmshopassistant.login.bean.StoreShopWrapper
import com.quanelin.android.qmshopassistant.login.bean.UserVo
import com.quanelin.android.qmshopassistant.login.em.LoginParamsEm
import com.quanelin.android.qmshopassistant.login.event.FinishSmsCountDownEvent
import com.quanelin.android.qmshopassistant.login.event.LoginFinish
import com.quanelin.android.qmshopassistant.login.ui.act.ChooseShopActivity
import com.quanelin.android.qmshopassistant.member.model.MemberScanStatusResp
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.countryCode
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.tools.loginLevel
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.quanelin.android.qmshopassistant.login.api.findBackPwd as findBackPwdOf

class LoginVm : ViewModel() {

    /**
     * Result codes that handleLoginCode matches against StoreShopWrapper.code; any other code is
     * ignored there.
     */
    companion object {
        const val GO_MAIN = 1 //单店进入首页
        const val GO_CHOOSE_GROUP = 2 //多店 进入
    }

    val netStatusLD = MutableLiveData<Pair<Boolean, Boolean>>(Pair(true, false))

    val clickQuickLogin = MutableLiveData(false)

    /**
     * Created on first use through LoginApiFactory, so every request in this view model shares one
     * instance.
     */
    internal val loginApi: LoginApi by lazy { loginApiInit() }

    fun login(
        account: String,
        pwd: String,
        shopId: String? = null,
        type: String
    ): LiveData<Resource<StoreShopWrapper<String>>> {
        // loadingFlow adapts the login flow into LiveData of Resource; a null shopId reaches
        // LoginFlow as an empty string.
        return loginFlow(type, account, pwd, this, shopId).loadingFlow()
    }

    val accountPhone: MutableLiveData<String> by lazy { accountPhoneInit() }

    val storeInfo: MutableLiveData<kotlin.Pair<String, String>> by lazy { storeInfoInit() }

    val isCheckLoginProtocol: MutableLiveData<Boolean> by lazy { checkLoginProtocolInit() }

    //展示完成页
    val loadFinishPage = MutableLiveData(true)

    val loadAccountLoginFragment = MutableLiveData(false)

    val isShowQuickLoginEnter = MutableLiveData(false)


    /**
     * Sends the job number and password, logging both the parameters and the full response.
     */
    internal suspend fun workNumLogin(
        shopId: String?,
        jobNum: String?,
        pwd: String
    ): BaseData<LoginResultVo> {
        // The password is Base64-encoded twice before sending, e.g. "ab" becomes "YWI=" and then
        // "WVdJPQ==".
        var afterPwd = EncodeUtils.base64Encode2String(pwd.toByteArray())
        afterPwd = EncodeUtils.base64Encode2String(afterPwd.toByteArray())

        val mParams = mapOf("shopId" to shopId, "jobNum" to jobNum, "password" to afterPwd)
        // This JSON includes the encoded password, which is why the log line below builds its own
        // map without it.
        val paramsJson = mParams.toJsonStr()
        // the encoded password is kept out of the log
        QLog.writeD("LoginVm:workNumLogin:params:" + (mParams - "password").toJsonStr())
        val base = loginApi.loginByJobNum(paramsJson.toReqBody())
        QLog.writeD("LoginVm:workNumLogin:base:" + GsonUtils.toJson(base))
        return base
    }

    internal fun flowHandleGroup(): Flow<StoreShopWrapper<String>> {
        // Each value from the source triggers a fresh group-list request; flatMapConcat runs the
        // resulting inner flows one after another.
        return flowHandleGroupSource().flatMapConcat {
            val base = loginApi.getGroupList()
            QLog.writeD("LoginVm:flowHandleGroup:base:" + GsonUtils.toJson(base))

            // Keeps only groups where at least one brand has a non-empty store list, so groups
            // without any usable store never reach the cases below.
            val groupList: List<GroupShopBean>? =
                base.data?.filter { b ->
                    b.brands.orEmpty().any {
                        it.groupOrgs.isNullOrEmpty().not()
                    }
                }

            // Can throw a BizException when a previously bound store is missing from the list,
            // which stops login before any auto-selection.
            val storeMatch = storeMatch(groupList)

            if (storeMatch != null) {//门店上一次登录过，自动登录，不需要跳转选择集团门店页
                flowHandleOrg(storeMatch.first, storeMatch.second)
            } else {
                when {
                    // An empty or null filtered list means the account has no store to log in to,
                    // so the flow fails with a BizException.
                    groupList.isNullOrEmpty() -> {
                        throw BizException(Utils.getApp().getString(R.string.please_store_no_login), 0)
                    }
                    // Only a list with one group, one brand and one store goes to flowHandleBrand;
                    // everything else goes to the group source with the filtered list.
                    groupList.isSingleShop() -> flowHandleBrand(groupList)
                    else -> flowHandleGroupSource(groupList)
                }
            }
        }
    }

    /**
     * Returns the group id and store to log in to automatically, or null when there is no usable
     * match.
     */
    private fun storeMatch(groupList: List<GroupShopBean>?): Pair<String, GroupOrg>? {

        // Flattens every store of every brand of every group into one list; brands or store lists
        // that are null are skipped.
        val groupOrgs = groupList.orEmpty()
            .mapNotNull { s -> s.brands }
            .flatMap { list -> list.mapNotNull { group -> group.groupOrgs } }
            .flatten()
        // Only the second component of the saved binding is used, and it is compared with each
        // store's typeId.
        val (_, lastLoginOrg) = MMKVUtils.bindingStore
        val matchOrg = groupOrgs.firstOrNull { org ->
            org.typeId == lastLoginOrg
        }

        // Finds the id of the first group holding a store with the same typeId, so the returned
        // pair uses that group's id.
        val groupId = groupList?.firstOrNull { group ->
            group.brands.orEmpty().any { brand ->
                brand.groupOrgs.orEmpty().any { org ->
                    lastLoginOrg == org.typeId
                }
            }
        }?.id

        // A saved store that no longer appears in any group is an error rather than a silent
        // fallback. For example, a saved value "s9" with no store of typeId "s9" throws, while a
        // null or empty saved value never throws here.
        if (!lastLoginOrg.isNullOrEmpty() && groupId.isNullOrEmpty()) {
            throw BizException("未发现绑定门店，请先解绑")
        }

        // Both the store and its group must be found; otherwise null sends the caller to its other
        // branches.
        return if (matchOrg != null && groupId != null) Pair(
            groupId,
            matchOrg
        ) else null
    }

    /**
     * 根据品牌列表进入门店列表/也可能是自动选中门店
     * 前置条件：1各个品牌列表均不为空 2.未发现绑定门店
     * 分组内品牌门店均唯一，且品牌只有1个（该品牌下只有唯一门店）
     */
    private fun flowHandleBrand(groupList: List<GroupShopBean>): Flow<StoreShopWrapper<String>> {
        // The lambda parameter shadows the outer groupList and holds whatever the brand source
        // emits.
        return flowHandleBrandSource(groupList).flatMapConcat { groupList ->

            val itemGroup = groupList[0]
            QLog.writeD("当前第1个集团品牌门店列表：Json==" + GsonUtils.toJson(itemGroup))

            val itemBrand = itemGroup.brands
            QLog.writeD("当前第1个品牌下门店列表：Json==" + GsonUtils.toJson(itemBrand))
            // Checks the first group's brand list again even though the caller has already
            // filtered it, so an unexpected emitted list fails with a BizException instead of an
            // index error.
            if (itemBrand.isNullOrEmpty()) {
                throw BizException("返回品牌列表有误")
            }
            val itemOrg = itemBrand[0].groupOrgs
            QLog.writeD("当前第1个品牌下第1个门店列表：Json==" + GsonUtils.toJson(itemOrg))
            if (itemOrg.isNullOrEmpty()) throw BizException(Utils.getApp().getString(R.string.store_list_error))
            // A single store is entered directly under the first group's id; a brand with several
            // stores goes to the group source instead.
            if (itemOrg.size == 1) {
                flowHandleOrg(itemGroup.id, itemOrg[0])
            } else {
                flowHandleGroupSource(groupList)
            }
        }
    }

    /**
     * 同 flowHandleGroup 唯一区别是，不传id,groupOrg 会有网络请求
     */
    fun flowHandleGroup(
        groupId: String,
        groupOrg: GroupOrg
    ): LiveData<Resource<StoreShopWrapper<String>>> {
        // flowCall turns the store flow into LiveData of Resource for the UI.
        return flowCall {
            flowHandleOrg(groupId, groupOrg)
        }
    }

    /**
     * Each GroupOrg emitted by the org source is passed to LoginVmFlowHandleOrg, with a null
     * groupId becoming an empty string.
     */
    private fun flowHandleOrg(
        groupId: String?,
        mGroupOrg: GroupOrg
    ) = flowHandleOrgSource(mGroupOrg).flatMapConcat(flowHandleOrgInner(groupId, this))

    fun sendSms(phone: String, loginType: String): LiveData<Resource<BaseData<SendSmsVo>>> {
        return safeCall {
            // Checks whether the phone is registered before any SMS is requested.
            val hasRegisterted = loginApi.hasRegisterted(phone)
            // Any answer other than true returns a BaseData with -1 and a message without sending
            // an SMS: false gives the unregistered-account text, and null gives the
            // verification-error text, while the status and trace_id from the check are kept.
            if (hasRegisterted.data != true) {
                return@safeCall BaseData(
                    -1,
                    null,
                    if (hasRegisterted.data == false) {
                        Utils.getApp().getString(R.string.account_un_regis_please_call)
                    } else {
                        Utils.getApp().getString(R.string.member_verify_error)
                    },
                    hasRegisterted.status,
                    hasRegisterted.trace_id
                )
            }
            // countryCode is added to every SMS request next to the phone and login type.
            val map = mapOf("phone" to phone, "type" to loginType, "countryCode" to countryCode)
            loginApi.sendSms(map)
        }
    }

    fun getQrcode() = safeCall {
        loginApi.getQrcode(deviceName)
    }

    private var scanJob: Job? = null


    val scanCodeObservable = MutableLiveData<BaseData<MemberScanStatusResp>>()

    /**
     * A new polling coroutine starts only when there is none or the previous one has finished, so
     * repeated calls never run two pollers for the scan status.
     */
    fun getQrcodeStatus(key: String) {
        if (scanJob == null || scanJob?.isActive == false) {
            scanJob = viewModelScope.launch(Dispatchers.IO) {
                // The flow body is the status loop, errors go to the retry handler, and each value
                // goes to LoginVmQrcodeCollector, all for the same key.
                flow(getQrcodeStatusSource(key))
                    .catch(getQrcodeStatusError(key))
                    .collect(getQrcodeStatusCollector(key))
            }
        }
    }

    /**
     * Clearing the reference after cancelling lets the next getQrcodeStatus call start a new poll.
     */
    fun cancelScanJob() {
        scanJob?.cancel()
        scanJob = null
    }


    /**
     * Runs the aliased findBackPwd extension inside safeCall; the block takes the password before
     * the phone.
     */
    fun findBackPwd(phone: String, pwd: String, smsCode: String) =
        safeCall(findBackPwdBlock(pwd, phone, smsCode, this))


    fun setNumPsw(newPsw: String): LiveData<Resource<BaseData<Boolean>>> {

        return safeCall {
            // The quick password is set only after the device is bound to a cash register with a
            // true result; any other result throws with the server message, or with the fallback
            // text when that message is null.
            val bindCashRegister = loginApi.bindCashRegister(deviceName)
            if (bindCashRegister.data == true) {
                loginApi.setNumPsw(newPsw)
            } else {
                throw BizException(
                    bindCashRegister.message ?: Utils.getApp().getString(R.string.bind_cashier_error)
                )
            }
        }
    }


    fun handleLoginCode(
        response: StoreShopWrapper<*>,
        type: String? = null,
        workNum: String? = null
    ) {
        QLog.writeD("LoginVm:handleLoginCode:type:$type:response:" + GsonUtils.toJson(response))
        when (response.code) {
            GO_MAIN -> {
                // Builds the user record from the stored account info plus the job number that was
                // passed in.
                val info = obtainAccountInfo()
                val vo = UserVo(
                    userName = info.userName,
                    mobile = info.mobile,
                    img = info.imgUrl,
                    isSetPwd = info.isSettingQuickPwd,
                    workNum = workNum
                )

                // The launched block runs asynchronously, so the level, binding and LoginFinish
                // post below happen without waiting for it.
                viewModelScope.launch(block = handleLoginCodeBlock(workNum, vo))

                loginLevel = 4
                // Saves the current multi-store name and id as the binding that storeMatch reads
                // back on the next login.
                MMKVUtils.saveBindingStore(Pair(multiStoreName, multiStoreId))
                EventBus.getDefault().post(LoginFinish())
            }
            GO_CHOOSE_GROUP -> {
                loginLevel = 3
                // ChooseShopActivity is started only when the data is a String, and that string is
                // passed on as the "groupList" extra.
                if (response.data is String) {
                    val intent = Intent(Utils.getApp(), ChooseShopActivity::class.java).apply {
                        putExtra("groupList", response.data as String)
                    }
                    ActivityUtils.startActivity(intent)
                }
                if (type == "smsLogin") {
                    //短信登录 验证通过后需要finish()界面,倒计时界面 去选择门店才
                    EventBus.getDefault().post(FinishSmsCountDownEvent())
                }
            }
            else -> {

            }
        }
    }

    fun verifySmsResponseStatus(
        throwable: Throwable?,
        originErrorMsg: String?,
        type: LoginParamsEm,
        success: (time: Int) -> Unit
    ) {
        // Only a BizException carries the structured SMS error; any other failure just shows the
        // original message.
        if (throwable is BizException) {
            // responseMsg must be JSON with a "data" string field; org.json throws if it is not
            // valid JSON or the field is missing.
            val jsonObject = JSONObject(throwable.responseMsg)
            val smsErrorDataBean =
                GsonUtils.fromJson(jsonObject.getString("data"), SmsErrorDataBean::class.java)
            when (smsErrorDataBean.errorType) {
                "minutes" -> {
                    // For a limit counted in minutes, the countdown goes back to the caller, for
                    // example to restart the timer.
                    success(smsErrorDataBean.countdown.toIntOrZero())
                }
                "days" -> {
                    QToastUtils.showLong(
                        "今日验证码数量超过上限，请${
                            if (type == LoginParamsEm.LOGIN) "更换登录方式！ " else "明天再试！"
                        }"
                    )
                }
                "hours" -> {
                    // The countdown is divided by 60 to show minutes, e.g. "3600" shows 60.
                    QToastUtils.showLong(
                        "1个小时内验证码数量超过上限，请${smsErrorDataBean.countdown.toIntOrZero() / 60}分钟后重试！"
                    )
                }
                else -> {
                    QToastUtils.showShort(throwable.message)
                }
            }
        } else {
            QToastUtils.showShort(originErrorMsg)
        }
    }

    /**
     * True only for exactly one group with one brand that has exactly one store; a single brand
     * with two stores gives false.
     */
    private fun List<GroupShopBean>.isSingleShop(): Boolean {
        if (this.isEmpty()) return false
        if (this.size != 1) return false
        val brands = this[0].brands
        if (brands != null && brands.size == 1) {
            val groupOrgs = brands[0].groupOrgs
            if (groupOrgs != null && groupOrgs.size == 1) return true
            return false
        }
        return false
    }

    private fun loginApiInit() = LoginApiFactory()

    private fun accountPhoneInit() = LoginVmAccountPhone2()

    private fun storeInfoInit() = StoreInfoFactory()

    private fun checkLoginProtocolInit() = LoginVmIsCheckLoginProtocol()

    /**
     * Builds the LoginFlow and invokes it at once to get the flow that login adapts.
     */
    private fun loginFlow(type: String, account: String, pwd: String, vm: LoginVm, shopId: String?) =
        LoginFlow(type, account, pwd, vm, shopId.orEmpty())()

    private fun flowHandleOrgInner(groupId: String?, vm: LoginVm): suspend (GroupOrg) -> Flow<StoreShopWrapper<String>> =
        { LoginVmFlowHandleOrg(groupId.orEmpty(), vm)(it) }

    private fun handleLoginCodeBlock(workNum: String?, vo: UserVo): suspend CoroutineScope.() -> Unit =
        { LoginVmHandleLoginCode(workNum, vo)(this) }

    /**
     * Body for the flow builder, delegating the polling loop to LoginVmQrcodeStatusLoop with this
     * view model and key.
     */
    private fun getQrcodeStatusSource(key: String): suspend FlowCollector<BaseData<MemberScanStatusResp>>.() -> Unit =
        { LoginVmQrcodeStatusLoop(this@LoginVm, key)(this) }

    /**
     * Handler for catch, giving the collector and the thrown error to LoginVmQrcodeRetry.
     */
    private fun getQrcodeStatusError(key: String): suspend FlowCollector<BaseData<MemberScanStatusResp>>.(Throwable) -> Unit =
        { LoginVmQrcodeRetry(this@LoginVm, key)(this, it) }

    private fun getQrcodeStatusCollector(key: String) = LoginVmQrcodeCollector(key, this)

    private fun findBackPwdBlock(pwd: String, phone: String, smsCode: String, vm: LoginVm): suspend () -> BaseData<LoginResultVo> =
        { vm.findBackPwdOf(pwd, phone, smsCode) }

}
