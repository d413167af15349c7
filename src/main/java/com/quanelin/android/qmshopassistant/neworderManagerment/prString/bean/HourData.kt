/*
 * Holds one time interval's business amount and order count as nullable strings.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean

class HourData {
    var businessGmv: String? = null
    var businessOrderCnt: String? = null
    var timeInterval: String? = null
}
