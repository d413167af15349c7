package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Unset fields stay null. Per the codes below, a null orderType or orderState means all.
 */
class OrderListReqBean {
    var pageNo: Int? = null
    var pageSize: Int? = null
    var orderAtStart: String? = null
    var orderAtEnd: String? = null
    var orderSource: String? = null //订单来源
    var orderType: String? = null //订单类型 null-全部 0 堂食 1 外卖 2 自取 3 快递
    var orderState: String? = null //订单状态 null-全部 1-待验券 2-待制作 3-骑手待接单 4-待配送 5-配送中 6-待自取 8-已完成 98-已取消 99-已退款
    var searchKeywords: String? = null
    var searchType: String? = null
    var storeIdList: List<String>? = null
}
