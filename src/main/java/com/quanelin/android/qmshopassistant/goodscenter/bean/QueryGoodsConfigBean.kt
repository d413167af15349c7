/*
 * One configuration field: code, value, data type and service module, all non-null strings.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

data class QueryGoodsConfigBean(
    val dataType: String,
    val fieldCode: String,
    val fieldValue: String,
    val serviceModule: String
)
