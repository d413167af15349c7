package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

/**
 * The bill query of the shift page: the shift's time range and the store.
 */
class BillReq {
    var beginTime: String? = null
    var endTime: String? = null
    var sellerId: String? = null
    var storeId: String? = null
}
