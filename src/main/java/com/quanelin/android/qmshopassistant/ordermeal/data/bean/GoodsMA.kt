/*
 * Holds one marketing activity for a goods item as nullable strings.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class GoodsMA {
    var activityId: String? = null //活动id
    var activityName: String? = null //活动名称
    var activityTypeDesc: String? = null //活动类型
}
