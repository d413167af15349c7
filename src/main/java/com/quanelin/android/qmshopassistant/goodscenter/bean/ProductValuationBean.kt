/*
 * Description with mutable sale channel, sale type and selection flag, all defaulted.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

class ProductValuationBean(
    val desc: String? = null,
    var saleChannel: String? = null,
    var saleType: String? = null,
    var isSelect: Boolean = false
)
