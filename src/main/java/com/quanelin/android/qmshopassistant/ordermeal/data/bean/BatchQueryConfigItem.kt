/*
 * Entries of this type are returned in a list by GoodsApi.getIsCategorySort, each pairing a
 * fieldCode with its fieldValue.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class BatchQueryConfigItem {
    /**
     * 字段：fieldCode  fieldValue  兼容两个key不一样的
     */
    var fieldCode: String? = null
    var fieldValue: String? = null

    // 数据类型
    var dataType: String? = null
    // 业务模块
    var serviceModule: String? = null
}
