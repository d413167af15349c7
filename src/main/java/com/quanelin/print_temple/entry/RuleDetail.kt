/*
 * Holds one print rule's settings: order source and type lists, group ids, print way and type
 * codes with their labels, and a print count defaulting to 1.
 */
package com.quanelin.print_temple.entry

data class RuleDetail(
    var orderSourceList: ArrayList<PrintOptionalRuleConfigBean>?=null,
    var orderTypeList: ArrayList<PrintOptionalRuleConfigBean>?=null,
    var printCount: Int =1,
    var printWay: Int,
    var printTypeText: String,
    var printType: Int,
    var printWayText: String,
    var orderSources: List<String>,
    var orderTypes: List<String>,
    var groupIds:List<String>?
)
