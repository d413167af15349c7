/*
 * Wraps a nullable, replaceable list of PrintOptionalRuleConfigBean entries in one data holder.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean

data class RuleBasicInfoBean(
    var ruleBaseInfoList: ArrayList<PrintOptionalRuleConfigBean>?,
)
