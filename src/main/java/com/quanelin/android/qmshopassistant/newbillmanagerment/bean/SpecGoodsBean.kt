/*
 * Page of Result rows from specGoods or specGoodsAll, with paging numbers and totalCount.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

data class SpecGoodsBean(
    var pageNo: Int?,
    var pageSize: Int?,
    var resultList: List<Result>?,
    var totalCount: Int?
)
