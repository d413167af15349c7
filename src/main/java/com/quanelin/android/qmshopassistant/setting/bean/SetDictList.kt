/*
 * Gathers setting keys as compile-time constants for callers to compare against; most are strings,
 * but two are Int values, so a match must use the same type.
 */
package com.quanelin.android.qmshopassistant.setting.bean

/**
 * 设置项list
 */
object SetDictList {
    const val APPLET_DINING_HALL = "applet_dining_hall"
    const val APPLET_TAKE_AWAY = "applet_take_away"
    /**
     * Int rather than String, so it can never equal a string key.
     */
    const val LABEL_MANAGE = 7
    const val ACCOUNT_VERSION = 8
    const val IS_AUTO_TAKE_ORDER = "isAutoTakeOrder"//自动接受小票
    const val IS_CATCHERNO = "isCatcherNo"//叫号
    const val GOODS_MERGE = "goodsMerge"//商品合并显示
    const val CASHIER_GOODS_POPUP = "cashierGoodsPopup"//多规格商品点击弹规格
    const val CASHIER_GOODS_CHILDREN_CONFIRM = "cashierGoodsChildrenConfirm"//子商品是否默认勾选
    /**
     * The key string differs from the constant's name, so lookups go by combOffsetPrice.
     */
    const val COMBO_PRICE_MODEL = "combOffsetPrice"//规格组合（套餐）：0 规格加价，加法模式；1 基础价格，合成模式
    const val ORDER_CROWD_TAG = "orderCrowdTag" //订单标签设置(1: 开启；0: 关闭) 默认不开启
    const val CASH_WITHDRAW_SWITCH = "cashWithdrawSwitch" //提现开关
    const val POS_OPEN_PEAK_PERIOD_FLAG = "posOpenPeakPeriodFlag" //POS开启高峰时段按钮
    const val ALL_GOODS_CATEGORY = "allCategorizeSwitch" //是否开启全部分类
    const val MEMBER_NOTICE_TYPE = "memberNoticeType" //会员权益展示方式
    /**
     * This key is colon-separated, unlike the plain camelCase keys above.
     */
    const val BEFORE_RECEIPT_GOODS_SYNC_TAG =  "PosSettingConfig:syncGoods"//因会员营销开关全部统一为了之前收银设置开关的tag相同所以这构键名为之前的parentCode

}
