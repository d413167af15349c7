/*
 * Validates input for setting a short password and emits one LoginFormState: the message for the
 * first failed check, or a default state when all checks pass.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.text.TextUtils
import androidx.lifecycle.LiveDataScope

/**
 * desc   : 校验设置短密码
 *
 */
private suspend fun LiveDataScope<LoginFormState>.verifySetUpShortPswBlock(
    mobile: String,
    psw: String,
    authCode: String
) {
    when {
        TextUtils.isEmpty(mobile) -> {
            this.emit(LoginFormState("账号不能为空"))
        }

        // Only exact length is checked. Any 11 characters pass, and 10 or 12 fail.
        mobile.length != 11 -> {
            this.emit(LoginFormState("账号格式不对"))
        }

        TextUtils.isEmpty(psw) -> {
            this.emit(LoginFormState("密码不能为空"))
        }

        // authCode is checked last, so its message appears only when mobile and psw are both
        // valid.
        TextUtils.isEmpty(authCode) -> {
            this.emit(LoginFormState("手机验证码不能为空"))
        }

        else -> {
            this.emit(LoginFormState())
        }
    }

}
