/*
 * Mutable holder; selected starts false and the activity picker pop flips it in place.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/** 本单可参与的营销活动；discountType "8" 为满赠，selected 为本单已参与 */
class MarketingActivityBean {
    var activityId: String? = null
    var activityName: String? = null
    var disType: String? = null
    var discountType: String? = null
    var summary: String? = null
    var selected: Boolean = false
}
