/*
 * Validates login input and emits exactly one LoginFormState: the message for the first failed
 * check, or a default state when all checks pass.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.text.TextUtils
import androidx.lifecycle.LiveDataScope

/**
 * desc   : 校验登录
 *
 */
private suspend fun LiveDataScope<LoginFormState>.verifyLoginInfoBlock(
    mobile: String,
    psw: String
) {
    // Checks run in order, so an empty mobile reports only that error even when psw is also empty.
    when {
        TextUtils.isEmpty(mobile) -> {
            this.emit(LoginFormState("账号不能为空"))
        }

        mobile.length != 11 -> {
            this.emit(LoginFormState("账号格式不对"))
        }

        TextUtils.isEmpty(psw) -> {
            this.emit(LoginFormState("密码不能为空"))
        }

        else -> {
            this.emit(LoginFormState())
        }
    }

}
