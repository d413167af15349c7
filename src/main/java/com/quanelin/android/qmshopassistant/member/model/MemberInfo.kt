package com.quanelin.android.qmshopassistant.member.model

/**
 * 会员信息
 * */
data class MemberInfo(
    val birthday: String?,
    val customerId: String,
    val gender: Double,
    val memberLevel: String?,
    val mobilePhone: String?,
    val nickname: String?,
    val username: String?,
    var countryCode: String? = null
)
