/*
 * Sends a password-reset request. It builds a parameter map with from set to 1 and the FINDPWD
 * type, logs a copy without the password to both loggers, then returns the loginApi result.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.login.bean.LoginResultVo
import com.quanelin.android.qmshopassistant.login.em.LoginParamsEm

suspend fun LoginVm.findBackPwd(pwd: String?, phone: String?, smsCode: String?): BaseData<LoginResultVo> {
    // Null pwd, phone or smsCode values are kept in the map as nulls and are not removed.
    val params = mapOf(
            "from" to 1,
            "password" to pwd,
            "phone" to phone,
            "smsCode" to smsCode,
            "type" to LoginParamsEm.FINDPWD.type)

    // The password is left out of the logged parameters
    LogUtils.d("dev","重置密码传参=="+GsonUtils.toJson(params - "password"))
    QLog.writeD("重置密码传参=="+GsonUtils.toJson(params - "password"))
    return loginApi.findBackPwd(params)
}
