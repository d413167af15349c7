/*
 * Holds one required order number string, compared by value as a data class.
 */
package com.quanelin.android.qmshopassistant.web.jscall

data class OrderNoModel(
    val orderNo:String,// 单号
)
