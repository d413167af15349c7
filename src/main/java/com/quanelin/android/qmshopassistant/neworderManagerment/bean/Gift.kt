package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * As a data class, equality and hashing compare all four fields, including marketType.
 */
data class Gift(
    var giftName: String?, //赠送安卓军大阿佛
    var giftNum: Int?, //1
    var giftType: Int?, //1
    var marketType: Int? //营销活动类型  -1 无营销 0 满赠 1 满减 2 优惠券 3 会员 4 折扣 6 渠道价 7 手工单品折扣 8 批量折扣 9 会员积分抵扣 10 会员等级折扣 11满返券 12 首次消费赠 13 支付赠 14 抽奖 15 储值赠礼 16 闪惠 17换购优惠
)
