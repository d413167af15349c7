/*
 * Mutable holder for one option value, with its ids, a price kept as text, selection state, group
 * flags and availability.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class PracticeValue {
    var practiceValue: String? = null
    var practiceValueId: String? = null
    var practiceId: String? = null
    var price: String? = null
    /**
     * Starts unselected, while available below starts true.
     */
    var checked = false
    var groupIndex = 0
    var groupIsRequired: String? = null

    //是否多选
    var groupMoreChoiceValue: String? = null
    var isDefault: String? = null

    //是否可以选择（沽清）
    var available = true

    //不可选原因（沽清）
    var reason: String? = null
}
