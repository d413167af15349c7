/*
 * Holds one nullable expiredAt string, which is null unless set.
 */
package com.quanelin.android.qmshopassistant.login.data.model

data class SendSmsVo(var expiredAt: String? = null)
