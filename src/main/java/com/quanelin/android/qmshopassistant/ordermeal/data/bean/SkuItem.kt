/*
 * A spec name and value with their ids and a clearStatus string, all nullable.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class SkuItem {
    var specId: String? = null
    var specValueId: String? = null
    var specName: String? = null
    var specValue: String? = null
    var clearStatus: String? = null
}
