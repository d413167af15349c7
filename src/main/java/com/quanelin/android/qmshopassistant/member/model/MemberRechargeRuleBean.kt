/*
 * Mutable recharge rule record whose fields all have defaults, so it can be built with no
 * arguments; checked starts false.
 */
package com.quanelin.android.qmshopassistant.member.model

data class MemberRechargeRuleBean(
    var id: String? = null,
    var groupId: String? = null,
    var activityName: String? = null,
    var activityContent: String? = null,
    var detailInfo: MRRDetailInfo? = null,
    var checked: Boolean = false,
)
