package com.quanelin.android.qmshopassistant.secondscreen.bean

/**
 * @describe 展示订单商品数据
 */
data class ShowGoodsData(var name: String, var num: String, var unitPrice: String, var totalPrice: String, var unit:String="个", )
