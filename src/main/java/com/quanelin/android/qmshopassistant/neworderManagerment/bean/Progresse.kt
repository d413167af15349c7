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
    @Transient var first: Boolean,
    @Transient var last: Boolean,
    @Transient var lastSecond: Boolean
)
