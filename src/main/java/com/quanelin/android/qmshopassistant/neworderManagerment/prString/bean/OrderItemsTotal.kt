/*
 * Holds one item category's type code, name and total amount as nullable strings.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean

class OrderItemsTotal {
    var categoryTypeName: String? = null
    var categoryType: String? = null
    var totalGmv: String? = null
}
