package com.quanelin.android.qmshopassistant.cashier.data.model

//会员对象
class MemberInfoVo(
    var id: String,
    var name: String,
    var avatar: String,
    var user_level: String,
    var balance: String,
    var point: String,
    var card_discount: String,
    var mobile: String
)
