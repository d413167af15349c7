/*
 * Reads the stored role powers as JSON each time they are asked for and answers membership checks
 * against them.
 */
package com.quanelin.android.qmshopassistant.pospermission.utils

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.newsetting.bean.RolePowerBean
import com.quanelin.android.qmshopassistant.tools.getRolePowerPermissions
import com.quanelin.android.qmshopassistant.tools.saveRolePowerPermissions

/** The role powers the server granted, as saved at login. */
object RolePowerPermissionsUtils {

    /**
     * Parsed fresh on every access; an empty store or a parse that yields null gives an empty
     * list.
     */
    val permissions: List<String>
        get() = getRolePowerPermissions().takeIf { it.isNotEmpty() }
            ?.let { GsonUtils.fromJson(it, RolePowerBean::class.java)?.permissions } ?: emptyList()

    fun hasRolePowerPermission(key: String): Boolean = key in permissions

    /**
     * Storing an empty string makes later reads return an empty list.
     */
    fun clearPermissions() = saveRolePowerPermissions("")
}
