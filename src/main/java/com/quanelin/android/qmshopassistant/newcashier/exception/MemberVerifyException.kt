/*
 * Throwable carrying a code string, with two predefined codes and a default message.
 */
package com.quanelin.android.qmshopassistant.newcashier.exception

class MemberVerifyException(val code: String, msg: String = "会员操作") : Throwable(msg) {
    companion object {
        const val VERIFY_PWD = "1001"
        const val SET_PWD = "1002"
    }
}
