package com.quanelin.android.qmshopassistant.setting.bean

/**
 * 基础设置
 */
class QueryBaseSwitchBean(
    //开通支付宝条码自动轮询
    var isAlipay: String? = null,
    //收银菜品弹窗效果
    var isAppletShow: String? = null,
    //开通小程序预约功能
    var isAppoint: String? = null,
    //开通堂食功能
    var isEat: String? = null,
    /**
     * @see isMtTakeout 开通美团外卖
     * @see isEleTakeout  开通饿了么外卖
     */
    var isTakeout: String? = null,
    var isMtTakeout: String? = null,
    var isEleTakeout: String? = null,
    //开通排队功能
    var isQueueFood: String? = null,
    // 默认货币
    var currency: String? = null,
)
