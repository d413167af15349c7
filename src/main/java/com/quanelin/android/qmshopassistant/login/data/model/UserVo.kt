package com.quanelin.android.qmshopassistant.login.data.model

import android.text.TextUtils

/**
 * A user is identified by its mobile number; a user without a mobile number never equals another.
 */
class UserVo(
    var userName: String,
    var mobile: String,
    var img: String
) {
    /**
     * Uses only mobile, so users with equal mobiles hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + mobile.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Null or any non-UserVo argument is unequal.
        if (other != null && other is UserVo) {
            if (TextUtils.isEmpty(this.mobile)) {
                return false
            } else {
                return this.mobile == other.mobile
            }
        } else {
            return false
        }
    }
}
