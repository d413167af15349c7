/*
 * Logs a user in by mobile and password or code, saves the result and emits the account's group
 * version. Code logins take version 2; otherwise the server is asked, with 2 as the fallback. The
 * version and isAccordShortPwd then pick one of five login calls on model.api, which this class
 * rebuilds on the view model. The token, quick-password flag and names are saved before the
 * version is emitted.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.ralravex.android.fetch.Fetch
import com.quanelin.android.qmshopassistant.login.data.api.LoginApi
import com.quanelin.android.qmshopassistant.login.data.model.LoginResultVo
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveGroupVersion
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.tools.setLoginLevel
import kotlinx.coroutines.flow.FlowCollector

internal class LoginEmitter(
    private val isCode: Boolean,
    private val model: LoginViewModel,
    private val mobile: String,
    private val isAccordShortPwd: Boolean,
    private val psw: String
) {

    suspend fun emitTo(collector: FlowCollector<Int>) {
        val accountVersionBean =
            if (isCode) {
                //短信验证码登录,  直接设置为2组登陆
                2
            } else {
                // Version 1 is saved before asking, so it stays stored if the server reports any
                // version other than 2 or the call throws.
                saveGroupVersion(1)
                model.api = Fetch(baseUrl).createApi(LoginApi::class.java)
                model.api.getCurrentAccountGroupType(mobile).data?.sys_version ?: 2
            }

        // For version 2 the stored version is overwritten and model.api is rebuilt, so every
        // group-two call below goes through a newly created api.
        if (accountVersionBean == 2) {
            saveGroupVersion(2)
            model.api = Fetch(baseUrl).createApi(LoginApi::class.java)
        }

        val loginResultVo =
            //如果可以快速登陆, 且二组用户, 则直接请求快速登陆接口
            if (accountVersionBean == 2 && isAccordShortPwd) {
                model.api.loginByShortPswGroupTwo(mobile, psw)
            } else {
                when {
                    accountVersionBean == 2 && isCode -> {
                        model.api.loginByVerifyCode(mobile, psw)
                    }
                    accountVersionBean == 2 -> {
                        model.api.login2(mobile, psw) //请求2组登陆
                    }
                    isAccordShortPwd -> { //一组支持快速登陆
                        model.api.loginByShortPsw(mobile, psw)
                    }
                    else -> {
                        model.api.login(mobile, psw) //登陆
                    }
                }
            }

        val accountInfo = obtainAccountInfo()

        // Version 2 responses carry the token in authToken, others in cookie_auth; a null data
        // field makes the cast throw here.
        if (accountVersionBean == 2) {
            saveToken((loginResultVo.data as LoginResultVo).authToken)
            accountInfo.token = (loginResultVo.data!! as LoginResultVo).authToken
        } else {
            saveToken((loginResultVo.data as LoginResultVo).cookie_auth)
            accountInfo.token = (loginResultVo.data!! as LoginResultVo).cookie_auth
        }

        //判断账号是否设置了快速登陆密码
        accountInfo.isSettingQuickPwd = if (accountVersionBean == 2) {
            (loginResultVo.data as LoginResultVo?)?.isSetNumPwd ?: false
        } else {
            (loginResultVo.data as LoginResultVo?)?.is_set_num_pwd ?: false
        }

        accountInfo.userName = (loginResultVo.data!! as LoginResultVo).username
        accountInfo.account = mobile
        accountInfo.mobile = mobile
        saveAccountInfo(accountInfo)
        //表示都是L1用户
        setLoginLevel(1)
        // The emitted value is the version used, for example 2 for every code login.
        collector.emit(accountVersionBean)
    }
}
