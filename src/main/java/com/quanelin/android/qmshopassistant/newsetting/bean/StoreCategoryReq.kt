/*
 * Carries the category request filters; every field starts null until the caller sets it.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * @Description: 用页卡分类req
 */
class StoreCategoryReq {

    var saleChannel: Int? = null
    var saleType: Int? = null
    var sellerId: String? = null
    var storeId: String? = null
}
