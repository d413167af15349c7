package com.quanelin.print_temple.entry

/**
 * groupIds, orderTypes and orderSources hold JSON string arrays. Null, empty or the text "null"
 * yields a null list, never an empty one.
 */
data class PrintRuleBean(
    var deviceId: String,
    var devicePrintType: Int,
    var ticketType: Int,
    var printCount: Int,
    var groupIds: String? = null,
    var orderTypes: String? = null,
    var orderSources: String? = null,
    var printTypeText: String,
    var labelSize: Int,
    var labelSizeText: String,
    var printWay: Int = 0,
    var mealWay: Int = 0,
    var mergeMenu: Int = 0,
    var splitWay: Int = 0,
    var id: Int = 0
) {
    // The list getters always re-parse the JSON string field; assigned values are not read back
    var mGroupIdList: List<String>? = null
        get() = stringConvertList(groupIds)

    var mOrderTypeList: List<String>? = null
        get() = stringConvertList(orderTypes)

    var mOrderSourceList: List<String>? = null
        get() = stringConvertList(orderSources)
}
