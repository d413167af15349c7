package com.quanelin.android.qmshopassistant.login.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 门店：type/typeId 是 select-group-and-org 回传的一对
 */
@Parcelize
data class GroupOrg(
    val type: Int,
    val typeId: String,
    val typeName: String,
    var isSelect: Boolean = false
) : Parcelable
