package com.quanelin.android.qmshopassistant.newsetting.bean

/** A config-centre field saved for the store (NewSettingApi.inSetOrUpDate): its code, value and type, and who saved it. */
class SaveConfigDataBean {
    var accountName: String? = null
    var accountPhone: String? = null
    var dataType: String? = null
    var fieldCode: String? = null
    var fieldValue: String? = null
    var sellerId: String? = null
    var storeId: String? = null
    /** The order types' print choices (NewSettingApi.insertOrUpdateOrderTypePrintConfig). */
    var orderTypePrintConfigDtoList: List<OrderTypeCheckBean>? = null
}
