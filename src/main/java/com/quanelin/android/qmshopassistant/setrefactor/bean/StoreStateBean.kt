/*
 * Mutable holder for a store's status and order-handling switches; the first four values are
 * nullable strings that stay null until set, while the last three are integers starting at 0.
 */
package com.quanelin.android.qmshopassistant.setrefactor.bean

class StoreStateBean {
    /**
     * 店铺营业状态（open:开店；close:打烊）
     */
    var openStatus: String? = null
    /**
     * 外卖配送（0:关闭；1:打开）
     */
    var isTakeout: String? = null
    /**
     * 预约服务（0:关闭；1:打开）
     */
    var isAppoint: String? = null
    /**
     * 堂食点餐（0:关闭；1:打开）
     */
    var isEat: String? = null
    /**
     * 接单打印
     */
    var isAutoTakeOrder = 0
    /**
     * 接单语音
     */
    var isOrderPlay = 0
    /**
     * 接单叫号
     */
    var isCatcherNo = 0
}
