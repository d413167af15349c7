package com.quanelin.android.qmshopassistant.neworderManagerment.bean

//"buyPrice": 0.2
//"discountAmount": 0.2,
//"name": "客满50-10",
//"source": "饿了么",
data class RefundCouponNoticeInfo(
    val buyPrice: String,
    val code: String,
    val discountAmount: String,
    val name: String,
    val source: String,
    val time: String
)
