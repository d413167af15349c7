/*
 * Room entity for the print_rule table, where each row is one printing rule for the device named
 * by deviceId, keyed by id. The group, order type and order source filters are stored as JSON
 * array strings. The matching @Ignore list properties are kept out of the table and decode those
 * strings through stringConvertList.
 */
package com.quanelin.print_temple.entry

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "print_rule")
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
    @PrimaryKey var id: Int = 0
) {
    // The list getters always re-parse the JSON string field; assigned values are not read back
    @Ignore
    var mGroupIdList: List<String>? = null
        get() = stringConvertList(groupIds)

    /**
     * Returns null when orderTypes is null, empty or the text null.
     */
    @Ignore
    var mOrderTypeList: List<String>? = null
        get() = stringConvertList(orderTypes)

    /**
     * Decoded from orderSources in the same way as mOrderTypeList.
     */
    @Ignore
    var mOrderSourceList: List<String>? = null
        get() = stringConvertList(orderSources)
}
