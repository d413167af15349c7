/*
 * Holds one page of manager goods records together with last_page.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.model

class Goods(
    var data: MutableList<GoodDetailForManager>,
    var last_page: Int
)
