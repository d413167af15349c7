/*
 * Builds a cold flow that logs in by the chosen method, saves the session and then continues into
 * loginVm's group handling. Each login branch returns a response whose data must be non-null, or a
 * BizException ends the flow. The saved token is then used to register the device, and the stored
 * account info is updated before the login level is set. Nothing runs until the flow is collected.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.convert.BizException
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.bean.StoreShopWrapper
import com.quanelin.android.qmshopassistant.login.utils.LoginUtils
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.tools.setLoginLevel
import com.quanelin.android.qmshopassistant.utils.getRS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * Holds one login attempt. pwd is the password, numeric password or SMS code depending on type,
 * and shopId is used only for work-number login.
 */
internal class LoginFlow(
    private val type: String,
    private val account: String,
    private val pwd: String,
    private val loginVm: LoginVm,
    private val shopId: String
) : () -> Flow<StoreShopWrapper<String>> {
    override fun invoke(): Flow<StoreShopWrapper<String>> {
        return flow {
            // An unknown type fails here, before any network call. For "login_scan", account
            // carries the scanned value and pwd is not used.
            val baseData = when (type) {
                "login_work_num" -> loginVm.workNumLogin(shopId, account, pwd)
                "login_account" -> {
                    val params = mapOf(
                        "username" to account, // 用户名登录：用户名
                        "password" to pwd, // 用户名登录：密码
                        "deviceNo" to getDeviceName(),
                    )
                    // The password is left out of the log
                    QLog.writeD("账号登录传参：" + GsonUtils.toJson(params - "password"))
                    loginVm.loginApi.accountPwdLogin(params, getDeviceName())
                }
                "login_quick" -> {
                    val params = mapOf(
                        "phone" to account, // 快捷登录：手机号
                        "numPwd" to pwd // 快捷登录：数字密码
                    )
                    // The numeric password is left out of the log
                    QLog.writeD("快捷登录传参：" + GsonUtils.toJson(params - "numPwd"))
                    loginVm.loginApi.quickLogin(params, getDeviceName())
                }
                "login_scan" -> loginVm.loginApi.getLoginByAppScanner(
                    account, getDeviceName()
                )
                "login_sms_code" -> {
                    val params = mapOf(
                        "phone" to account,// 验证码登录：手机号
                        "smsCode" to pwd // 验证码登录：验证码
                    )
                    // The verification code is left out of the log
                    QLog.writeD("验证码登录传参：" + GsonUtils.toJson(params - "smsCode"))
                    loginVm.loginApi.smsCodeLogin(params, getDeviceName())
                }
                else -> throw BizException("没有该登录方式")
            }.data ?: throw BizException(R.string.login_store_data_empty.getRS())
            QLog.writeD("LoginVm:login:base:type:$type:base:${GsonUtils.toJson(baseData)}")
            // The token is saved before the device call, so it is kept even if that call throws.
            saveToken(baseData.authToken)

            loginVm.loginApi.saveSellerDevice(
                mapOf(
                    "deviceNo" to getDeviceName(),
                    "loginClientType" to 3
                ), baseData.authToken
            )

            // Updates the stored account object and writes it back. Both account and mobile take
            // the server's username.
            obtainAccountInfo().also {
                it.token = baseData.authToken
                it.isSettingQuickPwd = baseData.isSetNumPwd
                it.userName = baseData.name
                it.account = baseData.username
                it.mobile = baseData.username
                // The work number is kept only for work-number login and cleared to null
                // otherwise, and the global LoginUtils flag is set to match.
                it.workNum = if (type == "login_work_num") account else null
                LoginUtils.workNumLogin = type == "login_work_num"
            }.also { saveAccountInfo(it) }
            setLoginLevel(1)
            emit(2)
        }.flatMapConcat {
            // The emitted value is ignored, so collectors see only what flowHandleGroup emits, and
            // that starts only after all the saving above.
            loginVm.flowHandleGroup()
        }
    }
}
