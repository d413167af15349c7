/*
 * Holds cart index, goods index and action, each defaulting to -1, plus an optional goods id.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class EventShopCartGoodsChanged(
    var cartIndex: Int = -1,
    var goodsIndex: Int = -1,
    var action: Int = -1,
    var goodsId:String?= null
    )
