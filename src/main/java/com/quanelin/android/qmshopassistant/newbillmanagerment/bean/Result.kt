/*
 * One row of SpecGoodsBean.resultList, with sale count, spec name and amount as strings.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

data class Result(
    var goodsSaleNum: String?,
    var goodsSpecName: String?,
    var orderGoodsAmount: String?
)
