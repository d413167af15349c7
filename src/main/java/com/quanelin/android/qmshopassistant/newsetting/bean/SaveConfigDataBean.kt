package com.quanelin.android.qmshopassistant.newsetting.bean

/** One config-centre field to save (fieldCode = fieldValue), or the order types' print choices, for the store. */
class SaveConfigDataBean(
    var accountName: String? = null,
    var accountPhone: String? = null,
    var dataType: String? = null,
    var fieldCode: String? = null,
    var fieldValue: String? = null,
    var sellerId: String? = null,
    var storeId: String? = null,
    var orderTypePrintConfigDtoList: List<OrderTypeCheckBean>? = null,
)
