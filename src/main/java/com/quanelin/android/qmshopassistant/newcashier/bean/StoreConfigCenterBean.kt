/*
 * One store configuration entry: field code, value, data type and module, all nullable.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class StoreConfigCenterBean(
    var dataType: String?,
    var fieldCode: String?,
    var fieldValue: String?,
    var serviceModule: String?,
)
