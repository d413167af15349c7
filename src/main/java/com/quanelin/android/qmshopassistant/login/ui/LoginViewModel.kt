/*
 * Drives the login screens: it checks form input, requests SMS or auth codes, logs in by password,
 * short password or code, then walks the user through group, organisation and store selection
 * before saving account details and navigating. Every network call goes through one LoginApi
 * instance, and each result reaches the UI as LiveData of Resource: loading first, then success or
 * the error built by handleResponseError. Selection steps are chained flows joined with
 * flatMapConcat. Each step picks the only option automatically when exactly one exists, otherwise
 * it emits a StoreShopWrapper whose code handleLoginCode turns into a screen route. State shared
 * across steps lives in loginLevel, the token and the account info read by obtainAccountInfo and
 * written back by saveAccountInfo.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.flowCall
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.data.GroupItemBean
import com.quanelin.android.qmshopassistant.login.data.OrgItemBean
import com.quanelin.android.qmshopassistant.login.data.api.LoginApi
import com.quanelin.android.qmshopassistant.login.data.model.GroupListBean
import com.quanelin.android.qmshopassistant.login.data.model.SendSmsVo
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import com.quanelin.android.qmshopassistant.login.data.model.StoreVo
import com.quanelin.android.qmshopassistant.login.data.model.UserVo
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.groupVersion
import com.quanelin.android.qmshopassistant.tools.loginLevel
import com.quanelin.android.qmshopassistant.tools.newGoodsCenter
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.tools.saveUser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.EventBus

class LoginViewModel : ViewModel() {
    /**
     * Route codes stored in StoreShopWrapper.code by the flows below and matched in
     * handleLoginCode.
     */
    companion object {
        const val ToMain = 1
        const val ToStoreList = 2
        const val ToSettingShortPsw = 3
        const val ToGroupList = 4
        const val ToOriginList = 5
    }

    /**
     * Created once per ViewModel; because it is a var, reassigning it changes the target of every
     * later call in this class.
     */
    var api = Fetch(baseUrl).createApi(LoginApi::class.java)

    fun obtainAuthCode(mobile: String): LiveData<Resource<BaseData<Void>>> = safeCall {
        api.authCode(mobile)
    }

    /**
     * Emits sen + 1 values, from sen down to 0, one second apart; the default emits 60, 59 … 0 and
     * also waits one second after the 0. It runs in viewModelScope's context.
     */
    fun startCountDown(sen: Int = 60): LiveData<Int> = liveData(viewModelScope.coroutineContext) {
        for (i in sen downTo 0) {
            emit(i)
            delay(1000)
        }
    }

    fun setUpShortPswWithHaveLogin(psw: String): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        emit(Resource.loading(null))
        try {
            //集团版本为1时设置数字密码，否则设置快捷登录密码
            if (groupVersion == 1) {
                api.setNumPsw(psw)
            } else {
                api.setQuickLoginSetNum(psw)
            }
            emit(Resource.success(null))
        } catch (e: Throwable) {
            emit(handleResponseError(e))
        }
    }

    /**
     * Unlike setUpShortPswWithHaveLogin, this always calls setNumPsw, whatever groupVersion is.
     */
    fun setNumPsw(newPsw: String): LiveData<Resource<BaseData<Void>>> = safeCall {
        api.setNumPsw(newPsw)
    }

    /**
     * Order of calls: log in with the code, save the token, bindCash, set the numeric password,
     * then load the stores. Any thrown error, including a null data hit by !!, stops the chain and
     * becomes one error emission.
     */
    fun setUpShortPsw(mobile: String, psw: String, authCode: String): LiveData<Resource<StoreShopWrapper<StoreVo>>> =
        liveData(viewModelScope.coroutineContext) {
            emit(Resource.loading(null))
            try {
                val authInfo = api.loginByAuthCode(mobile, authCode)
                saveToken(authInfo.data!!.authToken)
                api.bindCash()
                api.setNumPsw(psw)
                // The account fields set here are saved only inside one of the two branches below.
                val account = obtainAccountInfo()
                account.token = authInfo.data!!.authToken
                account.userName = authInfo.data!!.username
                account.account = mobile
                val data = api.storeList()
                // Exactly one store: it is selected and the result is ToMain. Zero or several
                // stores both go to ToStoreList with the whole store payload.
                if (data.data!!.stores.size == 1) {
                    api.selectStore("${data.data!!.stores[0].id}")
                    api.printer(mobile, deviceName)
                    val shop = api.shopDetail()
                    account.storeId = "${data.data!!.stores[0].id}"
                    account.shopId = shop.data!!.is_base_multi_store_id
                    account.shopName = shop.data!!.multiStore.name.toString()
                    account.storeName = data.data!!.stores[0].name.toString()
                    account.imgUrl = shop.data!!.multiStore.image.toString()
                    account.mobile = mobile
                    saveAccountInfo(account)
                    // Success is emitted before saveUser runs, so an observer may react before the
                    // user record is stored.
                    emit(Resource.success(StoreShopWrapper(null, ToMain)))
                    saveUser(UserVo(account.userName, mobile, account.imgUrl))
                } else {
                    emit(Resource.success(StoreShopWrapper(data.data, ToStoreList)))
                    saveAccountInfo(account)
                }
            } catch (e: Throwable) {
                emit(handleResponseError(e))
            }
        }

    /**
     * Checks run in a fixed order and only the first failure is emitted. For example, an empty
     * mobile with an empty password gives EmptyMobile only. RightLogin is emitted only when every
     * check passes.
     */
    fun verifyLoginInfo(mobile: String, psw: String): LiveData<LoginFormState> = liveData {
        if (mobile.isEmpty()) {
            emit(EmptyMobile)
            return@liveData
        } else if (!mobile.isRightMobile()) {
            emit(RightMobileFalse)
            return@liveData
        }
        if (psw.isEmpty()) {
            emit(EmptyPsw)
            return@liveData
        } else if (!psw.isRightPsw()) {
            emit(RightPswFalse)
            return@liveData
        }
        emit(RightLogin)
    }

    /**
     * Same scheme as verifyLoginInfo, but the second field is checked as a numeric password, and
     * the auth code is checked last. RightSetUpShortPsw is emitted only after all six checks pass.
     */
    fun verifySetUpShortPsw(mobile: String, psw: String, authCode: String): LiveData<LoginFormState> = liveData {
        if (mobile.isEmpty()) {
            emit(EmptyMobile)
            return@liveData
        } else if (!mobile.isRightMobile()) {
            emit(RightMobileFalse)
            return@liveData
        }
        if (psw.isEmpty()) {
            emit(EmptyNum)
            return@liveData
        } else if (!psw.isRightNum()) {
            emit(RightNumFalse)
            return@liveData
        }
        if (authCode.isEmpty()) {
            emit(EmptyAuthCode)
            return@liveData
        } else if (!authCode.isRightAuthCode()) {
            emit(RightAuthCodeFalse)
            return@liveData
        }
        emit(RightSetUpShortPsw)
    }

    /**
     * Selects the store and sets loginLevel to 4. It then registers the printer, reads the shop
     * details and saves them into the account. A null select result fails at choose!! and is
     * reported through the catch block.
     */
    fun chooseStore(storeId: String, mobile: String): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        emit(Resource.loading(null))
        try {
            val choose = api.selectStore(storeId).data
            loginLevel = 4
            api.printer(mobile, deviceName)
            val shop = api.shopDetail()
            var account = obtainAccountInfo()
            account.storeId = storeId
            account.shopId = shop.data!!.is_base_multi_store_id
            account.shopName = shop.data!!.multiStore.name.toString()
            account.imgUrl = shop.data!!.multiStore.image.toString()
            // Falls back to an empty name when store, power or name is null; saveUser below uses
            // the same fallback.
            account.userName = choose!!.store?.power?.name ?: ""
            account.mobile = mobile
            saveAccountInfo(account)
            saveUser(UserVo(choose.store?.power?.name ?: "", mobile, account.imgUrl))
            // Stays false when the version response has no data.
            newGoodsCenter = api.getGoodsCenterVersion().data?.newGoodsCenter ?: false
            emit(Resource.success(null))
        } catch (e: Throwable) {
            e.printStackTrace()
            emit(handleResponseError(e))
        }
    }

    fun storeList(): LiveData<Resource<BaseData<StoreVo>>> = safeCall {
        api.storeList()

    }

    /**
     * The map step passes each response through unchanged.
     */
    fun sendSms(phone: String): LiveData<Resource<BaseData<SendSmsVo>>> = flowCall {
        flow {
            emit(api.sendSms(phone, "login"))
        }.map { response ->
            response
        }
    }

    /**
     * isCode wins over isAccordShortPwd, and psw carries the auth code in that case. The raw
     * response is emitted as success through flowCall1.
     */
    fun login(
        mobile: String,
        psw: String,
        isAccordShortPwd: Boolean = false,
        isCode: Boolean = false
    ): LiveData<Resource<Any>> = flowCall1 {
        flow {
            val response = when {
                isCode -> api.loginByAuthCode(mobile, psw)
                isAccordShortPwd -> api.loginByShortPsw(mobile, psw)
                else -> api.login(mobile, psw)
            }
            emit(response)
        }
    }

    //选择集团后获取机构列表，机构只有一个时直接选择该机构，否则进入机构列表
    fun chooseGroup(id: String): LiveData<Resource<Any>> = flowCall {
        flowHandleChooseGroupAndNextOrgan(id)
    }

    fun chooseOrgan(item: OrgItemBean): LiveData<Resource<Any>> = flowCall {
        flowChooseOrgan(item)
    }

    //根据返回的code跳转到对应的界面
    fun handleLoginCode(response: StoreShopWrapper<out Any>, mobile: String) {
        // Codes not listed here do nothing. Each branch casts data to the type its producer put
        // there: StoreVo for ToStoreList, String mobile for ToSettingShortPsw, and a list for
        // ToGroupList and ToOriginList. A mismatch throws ClassCastException.
        when (response.code) {
            ToMain -> {
                val account = obtainAccountInfo()
                saveUser(UserVo(account.userName, account.mobile, account.imgUrl))
                loginLevel = 4
                EventBus.getDefault().post(LoginFinish())
                // The two flags clear the task, so the main screen becomes its root and the back
                // button cannot return to login.
                ARouter.getInstance().build("/main/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            }
            ToStoreList -> {
                loginLevel = 3
                ARouter.getInstance().build("/main/storeListActivity")
                    .withParcelable("storeVo", response.data as StoreVo)
                    .withString("mobile", mobile)
                    .navigation()
            }
            ToSettingShortPsw -> {
                loginLevel = 4
                ARouter.getInstance().build("/main/settingShortPsw").withInt("source", 3)
                    .withString("mobile", response.data as String)
                    .withParcelable("store", response.stores as Parcelable?)
                    .navigation()
            }
            ToGroupList -> {
                loginLevel = 2
                // The group list goes to the next screen as JSON wrapped in GroupListBean, while
                // the organ list below is sent as a bare JSON array.
                ARouter.getInstance().build("/main/GroupListActivity")
                    .withString(
                        "group",
                        GsonProvider.getInstance().providerGson()
                            .toJson(GroupListBean(response.data as ArrayList<GroupItemBean>))
                    )
                    .navigation()
            }
            ToOriginList -> {
                loginLevel = 3
                ARouter.getInstance().build("/main/OrganListActivity")
                    .withString("organ", GsonProvider.getInstance().providerGson().toJson(response.data as ArrayList<*>))
                    .navigation()
            }
        }
    }

    /**
     * The dummy emit(1) only starts the chain, so the group list is fetched when the flow is
     * collected. A null or empty list throws BizException, one group goes straight into choosing
     * it, and several groups emit ToGroupList.
     */
    fun flowHandleGroupTwo(): Flow<Any> = flow {
        emit(1)
    }.flatMapConcat {
        val list = api.getGroupList().data
        if (list.isNullOrEmpty()) {
            throw BizException("暂无集团", 0)
        }
        if (list.size == 1) {
            flowHandleChooseGroupAndNextOrgan(list[0].id)
        } else {
            flow {
                emit(StoreShopWrapper(list, ToGroupList))
            }
        }
    }

    /**
     * Choosing the group sets loginLevel to 2 and passes on the account's contact name, which may
     * be null. The name is then copied onto every organ item so flowChooseOrgan can save it as
     * userName.
     */
    fun flowHandleChooseGroupAndNextOrgan(id: String): Flow<Any> = flow<String?> {
        val response = api.chooseGroup(id)
        loginLevel = 2
        emit(response.data?.account?.contactName)
    }.flatMapConcat { contactName ->
        val list = api.getBrandOrganList().data
        if (!list.isNullOrEmpty()) {
            list.forEach { orgItemBean ->
                orgItemBean.contactName = contactName
            }
        }
        // A null or empty list fails here; a single organ is chosen at once, and several organs
        // emit ToOriginList for the user to pick from.
        if (list.isNullOrEmpty()) {
            throw BizException("暂无机构", 0)
        }
        if (list.size == 1) {
            flowChooseOrgan(list[0])
        } else {
            flow {
                emit(StoreShopWrapper(list, ToOriginList))
            }
        }
    }

    /**
     * Any item whose type is not 3 throws BizException with code 20 before any API call. Otherwise
     * the organ is chosen, and the account is updated, saved and set to loginLevel 3. Cashier
     * binding and printer registration use the saved mobile.
     */
    private fun flowChooseOrgan(item: OrgItemBean): Flow<Any> = flow {
        emit(item)
    }.flatMapConcat { bean ->
        //只允许门店类型的机构登录
        if (bean.type != 3) {
            throw BizException("请使用门店账号登录", 20)
        }
        api.chooseOrgan(bean.type, bean.typeId)
        val account = obtainAccountInfo()
        account.shopId = bean.typeId
        account.shopName = bean.typeName
        account.storeId = bean.brand.id
        account.storeName = bean.brand.name
        account.userName = bean.contactName ?: ""
        account.brandType = bean.brand.brandType
        saveAccountInfo(account)
        loginLevel = 3
        api.bindCashier(deviceName)
        api.printer(account.mobile, deviceName)
        // A new quick password is needed only when isSettingQuickPwd is false. In that case the
        // mobile goes as data, matching the String cast in handleLoginCode.
        if (account.isSettingQuickPwd) {//判断是否进行过快捷设置了
            flow {
                emit(StoreShopWrapper(null, ToMain))
            }
        } else {//跳转去快捷密码界面
            flow {
                emit(StoreShopWrapper(account.mobile, ToSettingShortPsw))
            }
        }
    }

    /**
     * Emits loading, then one success for each value the flow yields, or one handled error if
     * collection throws. Unlike the builders above it passes no coroutine context to liveData.
     */
    private fun <T> flowCall1(flow: () -> Flow<T>): LiveData<Resource<T>> = liveData {
        emit(Resource.loading(null))
        try {
            flow().collect { value ->
                emit(Resource.success(value))
            }
        } catch (e: Throwable) {
            emit(handleResponseError(e))
        }
    }

    /**
     * Registers this device's name as a printer for the given mobile.
     */
    fun printer(mobile: String): LiveData<Resource<BaseData<Void>>> = safeCall {
        api.printer(mobile, deviceName)
    }

}
