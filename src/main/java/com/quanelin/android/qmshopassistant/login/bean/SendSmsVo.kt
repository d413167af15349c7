/*
 * Holds an SMS send result whose expiredAt defaults to null.
 */
package com.quanelin.android.qmshopassistant.login.bean

data class SendSmsVo(
        var expiredAt: String? = null)
