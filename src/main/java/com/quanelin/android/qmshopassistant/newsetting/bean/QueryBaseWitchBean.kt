package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * 查询基础开关，返回字段
 */
class QueryBaseWitchBean(
    var isAlipay: String? = null,

    /**
     * 是否在小程序展示（0：不展示，1：展示）
     */
    var isAppletShow: String? = null,

    /**
     * 是否开启点菜宝预约单开关（0：未开通，1：开通）
     */
    var isAppoint: String? = null,

    /**
     * 是否开启点菜宝堂食开关（0：未开通，1：开通）
     */
    var isEat: String? = null,

    /**
     * 是否开启点菜宝外卖券开关（0：未开通，1：开通）
     */
    var isTakeout: String? = null,

    /**
     * 营业状态（1：营业中，0：休息中）
     */
    var openStatus: String? = null
)
