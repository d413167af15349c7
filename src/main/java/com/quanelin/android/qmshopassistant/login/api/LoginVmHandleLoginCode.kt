/*
 * Saves the given user info only when workNum is null, empty or whitespace; otherwise invoke does
 * nothing.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.quanelin.android.qmshopassistant.login.bean.UserVo
import com.quanelin.android.qmshopassistant.tools.saveUserInfo
import kotlinx.coroutines.CoroutineScope

class LoginVmHandleLoginCode(private val workNum: String?, private val userVo: UserVo) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (workNum.isNullOrBlank()) {
            saveUserInfo(userVo)
        }
    }

}
