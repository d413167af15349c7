/*
 * Maps shop and POS settings to and from JSON with Gson, one mutable property per setting, most of
 * them nullable strings.
 */
package com.quanelin.android.qmshopassistant.setting.bean

import com.google.gson.annotations.SerializedName

data class QueryListBean(

    // 是否自动接单
    var isAutoTakeOrder: String? = null,

    // 堂食
    var isEat: String? = null,

    // 外卖
    var isTakeout: String? = null,

    // 美团外卖
    var isMtTakeout: String? = null,

    // 饿了么外卖
    var isEleTakeout: String? = null,

    var isOrderPlay: Int = 0,

    // 取餐码
    var isCatcherNo: Int = 0,

    // 自动抹零
    var isAutoRounding: String? = null,

    // 自动抹零规则
    var autoRoundingRule: String? = null,

    var fixedDiscountPopup: String? = null,

    var goodsDivide: String? = null,

    var goodsMerge: String? = null,

    var memberNoticeType: String? = null,

    var posOpenPeakPeriodFlag: Int? = null,

    var allCategorizeSwitch: String? = null,

    //待下单小票
    var pendingOrderPrintTypes: String? = null,

    //门店主小语种
    @SerializedName("ShopGeneralSettingConfig:gatekeeperLanguage")
    var shopMainLanguage: String = "",

    //订单人群标签
    var orderCrowdTag: String? = null,

    //自动提现
    var cashWithdrawSwitch: String? = null,

    //自动提现阈值
    var cashWithdrawThreshold: String? = null,

    var combOffsetPrice: String? = null,

    //解冻到期提醒
    var thawExpireRemind: String? = null,

    //到期提醒
    var expireRemind: String? = null,

    var adventRemind: String? = null,

    var cashierGoodsPopup: String? = null,

    var cashierGoodsChildrenConfirm: String? = null,

    // POS商品同步
    @SerializedName("PosSettingConfig:syncGoods")
    var syncGoods: String? = null,
)
