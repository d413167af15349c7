/*
 * Exposes the POS permission and login network calls to the UI layer through one API instance
 * built lazily from FetchUtils. Most methods wrap a single suspend API call in safeCall and hand
 * back LiveData of a Resource. verifyAuthSuspend and workNumLogin are suspend functions called
 * directly, and they log both the request and the response. QR-code status is polled by one shared
 * job, started by getQrcodeStatus and stopped by cancelJob. Each result of that polling is pushed
 * into qrcodeStatusLiveData.
 */
package com.quanelin.android.qmshopassistant.pospermission.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.login.bean.LoginResultVo
import com.quanelin.android.qmshopassistant.member.model.MemberScanResp
import com.quanelin.android.qmshopassistant.member.model.MemberScanStatusResp
import com.quanelin.android.qmshopassistant.pospermission.api.PosPermissionService
import com.quanelin.android.qmshopassistant.tools.countryCode
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PermissionMethodVm : ViewModel() {
    /**
     * The service is created on first use, so building the ViewModel makes no network setup.
     */
    val api by lazy { FetchUtils.fetch.createApi(PosPermissionService::class.java) }

    fun getQrcode(): LiveData<Resource<BaseData<MemberScanResp>>> = safeCall {
        api.getQrcode()
    }

    /**
     * Shared by getQrcodeStatus and cancelJob; both check isInitialized first, because reading the
     * job before the first poll would throw.
     */
    lateinit var jobQrcode: Job
    val qrcodeStatusLiveData = MutableLiveData<BaseData<MemberScanStatusResp>>()

    /**
     * 每 2 秒轮询一次二维码状态，出错时重新开始轮询
     */
    fun getQrcodeStatus(key: String) {
        // Keeps only one polling loop alive, so a repeated call while polling is running does
        // nothing.
        if (this::jobQrcode.isInitialized && jobQrcode.isActive) {
            return
        }
        jobQrcode = viewModelScope.launch(Dispatchers.IO) {
            flow {
                while (true) {
                    emit(api.getQrcodeStatus(key))
                    delay(2000)
                }
            }
                .catch {
                    // Cancelling first makes jobQrcode inactive, so the guard in the recursive
                    // call lets a fresh loop start; without it, the still-active job would make
                    // the restart return at once.
                    cancelJob()
                    getQrcodeStatus(key)
                }
                .collect {
                    // Stamps the polled key onto the response so observers can tell which QR code
                    // the status belongs to; nothing is stamped when data is null.
                    it.data?.key = key
                    // postValue is used because this runs on the IO dispatcher, not the main
                    // thread.
                    qrcodeStatusLiveData.postValue(it)
                }
        }
    }

    /**
     * pos扫码登陆
     */
    fun getLoginByAppScanner(key: String): LiveData<Resource<BaseData<LoginResultVo>>> = safeCall {
        api.getLoginByAppScanner(key)
    }

    /**
     * 判断手机号是否有权限
     */
    fun verifyAuth(type: String, phone: String): LiveData<Resource<BaseData<Boolean>>> = safeCall {
        // The store id comes from multiStoreId rather than from the caller.
        verifyAuthSuspend(multiStoreId, type, phone)
    }

    suspend fun verifyAuthSuspend(storeId: String, code: String, phoneNumber: String): BaseData<Boolean> {
        val json = mapOf(
            "code" to code,
            "phoneNumber" to phoneNumber,
            "storeId" to storeId
        ).toJsonStr()
        QLog.writeD("PermissionMethodVm:verifyAuthSuspend:params:$json")
        // apply logs the response and still returns it unchanged.
        return api.verifyAuth(json.toReqBody()).apply {
            QLog.writeD("PermissionMethodVm:verifyAuthSuspend:base:${GsonUtils.toJson(this)}")
        }
    }

    fun cancelJob() {
        if (this::jobQrcode.isInitialized) {
            jobQrcode.cancel()
        }
    }

    /**
     * 根据账号查看账号是否被注册
     */
    fun hasBeenRegistered(username: String): LiveData<Resource<BaseData<Boolean>>> = safeCall {
        api.hasBeenRegistered(username)
    }

    /**
     * 通过门店账号发送验证码
     * 发送POS登录验证码
     */
    fun sendAccountSms(phone: String): LiveData<Resource<BaseData<Any>>> = safeCall {
        // The type is fixed to login, and countryCode is added so the SMS goes to the right
        // region.
        val requestMap = mapOf("phone" to phone, "type" to "login", "countryCode" to countryCode)
        api.sendAccountSms(requestMap.getRequestBody())
    }

    /**
     * 验证码登陆
     */
    fun loginByVerifyCode(phone: String, smsCode: String): LiveData<Resource<BaseData<LoginResultVo>>> = safeCall {
        val requestParams = mapOf(
            "phone" to phone,
            "smsCode" to smsCode,
            "type" to "login"
        )
        api.loginByVerifyCode(requestParams)
    }

    /**
     * 账号 + 数字密码登陆
     */
    fun quickLogin(phone: String, pwd: String): LiveData<Resource<BaseData<LoginResultVo>>> = safeCall {
        val requestMap = mapOf(
            "phone" to phone,
            "numPwd" to pwd
        )
        // deviceName travels as a separate argument to the API alongside the body map.
        api.quickLogin(requestMap, deviceName)
    }

    /**
     * 账号 + 密码登陆
     */
    fun login(account: String, pwd: String): LiveData<Resource<BaseData<LoginResultVo>>> {
        return safeCall {
            val requestMap = mapOf(
                "username" to account,
                "password" to pwd,
                "deviceNo" to deviceName
            )
            // deviceName is sent twice, inside the map as deviceNo and as its own argument.
            api.accountPwdLogin(requestMap, deviceName)
        }
    }

    /**
     * 工号 + 密码 登陆
     */
    suspend fun workNumLogin(shopId: String, jobNum: String, pwd: String): BaseData<LoginResultVo> {
        // The password is Base64-encoded twice, for example "ab" becomes "YWI=" and then
        // "WVdJPQ==".
        val base64pwd = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode2String(pwd.toByteArray()).toByteArray())
        val json = mapOf(
            "shopId" to shopId,
            "jobNum" to jobNum,
            "password" to base64pwd
        ).toJsonStr()
        // This separate map leaves out the password, so the debug log never holds it.
        val logJson = mapOf(
            "shopId" to shopId,
            "jobNum" to jobNum
        ).toJsonStr()
        QLog.writeD("PermissionMethodVm:workNumLogin:params:$logJson")
        return api.loginByJobNum(json.toReqBody()).apply {
            QLog.writeD("PermissionMethodVm:workNumLogin:base:${GsonUtils.toJson(this)}")
        }
    }
}
