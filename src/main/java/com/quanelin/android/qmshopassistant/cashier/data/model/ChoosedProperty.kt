/*
 * A chosen property and its selected items; at both levels ids start as empty strings and text
 * starts as null.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class ChoosedProperty {
    var id: String = ""
    var name: String? = null
    var values: List<ChoosedPropertyItem>? = null

    class ChoosedPropertyItem {
        var id: String = ""
        var value: String? = null
    }

}
