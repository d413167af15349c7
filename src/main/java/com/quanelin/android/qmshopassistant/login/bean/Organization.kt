package com.quanelin.android.qmshopassistant.login.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  @Description :商家身份数据类
 */
@Parcelize
data class Organization(
    val brand: Brand?,
    val businesses: List<Businesse>,
    val roles: List<Businesse>,
    val type: Int,
    val typeId: String,
    val typeName: String
):Parcelable
