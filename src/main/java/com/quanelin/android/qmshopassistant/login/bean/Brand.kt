package com.quanelin.android.qmshopassistant.login.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 品牌：集团下的一项，含其门店
 */
@Parcelize
data class Brand(
    val id: String?,
    val name: String?,
    val brandType: Int = 0,
    val groupOrgs: List<GroupOrg>? = null,
    var isSelect: Boolean = false
) : Parcelable
