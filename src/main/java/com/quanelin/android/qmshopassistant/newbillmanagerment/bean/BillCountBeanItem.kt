/*
 * One billCount row holding confirmTime, people and startToEndTime, all nullable strings.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

data class BillCountBeanItem(
    var confirmTime: String?,
    var people: String?,
    var startToEndTime: String?
)
