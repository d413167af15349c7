/*
 * Single nullable String field that stays null until assigned.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class GoodsConfigBean {

    /**
     * attachLimitShow : 全部,不含加价,不含免选
     */
    var ATTACH_LIMIT_SHOW: String? = null
}
