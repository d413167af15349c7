/*
 * Holds a user's profile; identity for equals and hashCode rests on mobile alone.
 */
package com.quanelin.android.qmshopassistant.login.bean

import android.text.TextUtils

class UserVo(
    /**
     * 用户名
     */
    var userName: String,

    /**
     * 电话
     */
    var mobile: String,

    /**
     * 图像
     */
    var img: String,

    /**
     * 是否已设置密码
     */
    var isSetPwd: Boolean,

    /**
     * 工号,未非空视为员工
     */
    var workNum: String? = null
) {

    /**
     * Hashes only mobile, so users with equal mobiles share a hash.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + mobile.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other is UserVo) {
            // An empty mobile never equals anything, not even the same instance.
            if (TextUtils.isEmpty(mobile)) return false
            return mobile == other.mobile
        }
        return false
    }
}
