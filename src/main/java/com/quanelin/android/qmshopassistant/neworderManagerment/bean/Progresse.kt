package com.quanelin.android.qmshopassistant.neworderManagerment.bean

//"current": true,
//"state": 14,
//"stateName": "出餐",
//"isFirst": false,
//"isLast": true,
//"isLastSecond": false
data class Progresse(
    var current: Boolean,
    var opTime: String?,
    var state: Int?,
    var stateName: String?,
    @Transient var isFirst: Boolean,
    @Transient var isLast: Boolean,
    @Transient var isLastSecond: Boolean
)
