/*
 * Description, key and a mutable selection flag; every field has a default.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

class GoodsStatusBean(
    val desc: String? = null,
    val key: String? = null,
    var isSelect: Boolean = false
)
