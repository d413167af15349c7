/*
 * One page of category results, with page number, page size and total count, all nullable.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

data class TypeGoodsBean(var pageNo: Int?,
                         var pageSize: Int?,
                         var resultList: List<TypeResult?>?,
                         var totalCount: Int?)
