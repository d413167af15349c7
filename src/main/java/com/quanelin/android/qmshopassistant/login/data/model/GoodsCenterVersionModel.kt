/*
 * Gson binds the dotted JSON key "switch.goods_center" to newGoodsCenter.
 */
package com.quanelin.android.qmshopassistant.login.data.model

import com.google.gson.annotations.SerializedName

class GoodsCenterVersionModel(
    @SerializedName("switch.goods_center")
    val newGoodsCenter : Boolean = false
)
