package com.quanelin.android.qmshopassistant.login.bean

/**
 * 登录结果：令牌、账号、姓名、是否已设数字密码
 */
data class LoginResultVo(
    val authToken: String,
    val username: String,
    val name: String,
    val isSetNumPwd: Boolean
)
