/*
 * picUrl is a val and cannot change after construction, while picSlogan and imageRes can.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class PosLoginPic (
    /**
     * 标语
     */
    var picSlogan: String? = null,

    /**
     * 广告图
     */
    val picUrl: String? = null,

    /**
     * 默认的资源id
     */
    var imageRes: Int = 0,
)
