/*
 * Response payload from getCurrentAccountGroupType: a login service string plus an integer system
 * version.
 */
package com.quanelin.android.qmshopassistant.login.data

data class AccountVersionBean(
        val login_service: String,
        val sys_version: Int
) {
}
