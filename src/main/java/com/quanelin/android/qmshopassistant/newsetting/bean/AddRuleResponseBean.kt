/*
 * Mutable holder for a rule's id, print way, count and type, printer id, and three nullable
 * strings.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

class AddRuleResponseBean(
    var id: Int,
    var printWay: Int,
    var printCount: Int,
    var printerId: String,
    var groupIds: String? = null,
    var printType: Int,
    var orderTypes: String? = null,
    var orderSources: String? = null,
) {
}
