package com.quanelin.android.qmshopassistant.member.model

/**
 * Every field is nullable because each applies only to certain discount types; expect null for
 * fields unrelated to this discount.
 */
data class ExtraMap(
    var activityGoods: String?,//是否需要选择,
    var biz: String?,//type为RECHARGE_CHARGE_JOB，-1站外 ，20，10
    var deliveryType: Int?,//int型，0，10堂食，20外卖，30自取，40店铺配送，50快递，90第三方配送，空为不限制
    var goodsNum: Int?,//Int，满减商品满足商品数量，本地计算加商品的时候相加判断
    var goodsType: Int?,//1.商品个数 2.升序金额 3.商品金额
    var marketingType: Int?,//type=RECHARGE_CHARGE_JOB 时返回，5.买单返优惠券,6.买单返现,7充值活动
    var pointNum: String?,//String无marketingType = 6时返回次参数，返现积分
    var randMinus: String?,//String随机立减时需返回，立减金额上限，没有时为null
    var randMinusLevel: Int?,//Int？0=随机立减，1=组合随机立减
    var templeteId: String?//必要参数，type = CURRENCY和WINE_VOUCHER时，需要带templeteId
)
