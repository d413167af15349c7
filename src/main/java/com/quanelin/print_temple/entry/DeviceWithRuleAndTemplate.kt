package com.quanelin.print_temple.entry

/**
 * One print device with its rules, each rule with the templates it prints.
 */
data class DeviceWithRuleAndTemplate(
    var printDevice: PrintDeviceBean,
    var printRules: MutableList<RuleWithTemplate>
)

data class RuleWithTemplate(
    var deviceRule: PrintRuleBean,
    var templateList: List<PrintTemplateBean>?
)
