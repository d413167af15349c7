/*
 * Pairs one print device with the mutable list of print rules assigned to it.
 */
package com.quanelin.print_temple.entry

data class DeviceWithRuleListAndTemplate(
    var printItem:PrintDeviceBean,
    var printRules:MutableList<PrintRuleBean>
)

typealias DeviceWithRuleList = DeviceWithRuleListAndTemplate
