package com.quanelin.android.qmshopassistant.member.model

/**
 * @packageName com.quanelin.android.qmshopassistant.member.model
 */

data class MemberRegisterInfoBean(
    val address: Any,
    val avatar: Any,
    val birthday: Any,
    val city: String,
    val createdAt: String,
    val customerId: String,
    val district: String,
    val gender: Double,
    val groupId: String,
    val nickname: Any,
    val phone: Any,
    val province: String,
    val regAppTypeName: Any,
    val regStoreId: Any,
    val regType: String?,
    val regappTypeCode: String?,
    val username: String
)
