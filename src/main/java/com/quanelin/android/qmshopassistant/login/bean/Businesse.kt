package com.quanelin.android.qmshopassistant.login.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商家身份下的业务/角色项
 */
@Parcelize
data class Businesse(val name: String?) : Parcelable
