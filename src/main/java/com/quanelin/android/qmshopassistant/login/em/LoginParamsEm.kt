/*
 * Maps each SMS purpose to its request string.
 */
package com.quanelin.android.qmshopassistant.login.em

/**
 * 短信验证码用途，type 为接口参数
 */
enum class LoginParamsEm(val type: String) {
    /**
     * SmsLoginFragment sends this one.
     */
    LOGIN("login"),
    FINDPWD("find_pwd")
}
