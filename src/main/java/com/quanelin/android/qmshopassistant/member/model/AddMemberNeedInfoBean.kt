/*
 * Holds the input for adding a member; only mobilePhone is required and every other field has a
 * default.
 */
package com.quanelin.android.qmshopassistant.member.model

data class AddMemberNeedInfoBean(
    val mobilePhone: String,
    val username: String? = null,
    val birthday: String? = null,
    val remark: String? = null,
    val email: String? = null,
    val regAppType: Int = 22,
    val gender: Int = 0,
)
