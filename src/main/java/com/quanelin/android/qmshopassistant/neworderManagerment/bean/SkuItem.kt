/*
 * Describes one SKU spec with a string code, name and value plus integer ids, all nullable.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class SkuItem(
    var specCode: String?,
    var specId: Int?,
    var specName: String?,
    var specValue: String?,
    var specValueId: Int?
)
