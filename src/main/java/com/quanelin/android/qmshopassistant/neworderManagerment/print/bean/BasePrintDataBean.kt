/*
 * Holds the fields of an order, refund or other record that a print template reads, all as mutable
 * properties with no logic of their own. Every field starts as null or false, so code that reads a
 * bean must handle unset values. The class is open so that subclasses such as OtherPrintBean can
 * add fields.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

import android.graphics.Bitmap

open class BasePrintDataBean {
    var orderNo: String? = null
    var multiStoreName: String? = null
    var serialNum: String? = null
    var sortNum: String? = null //门店订单编号
    var refundNo: String? = null
    var tableNumber: String? = null
    var mealTime: String? = null
    var createdTime: String? = null
    var itemGoods: List<PrintGoods>? = null
    var totalAmount: String? = null

    //包装费
    var packAmount: String? = null

    //优惠
    var discountList: List<Discount>? = null
    var preferentialAmount: String? = null
    var receivableAmount: String? = null

    //商品赠品
    var gifts: MutableList<PrintGift>? = null

    //联系方式
    var acceptName: String? = null
    var acceptMobile: String? = null
    var address: String? = null
    var street: String? = null
    var postscript: String? = null
    var afterPrint = false
    var allReserveTime: String? = null
    var orderMarketType: Int? = null
    var userBalance: String? = null
    var mealTakingDeviceNo: String? = null
    var orderType: String? = null
    var invoiceUrl: String? = null

    /**
     * Starts false and is set apart from refundNo and refundOrderStatus; nothing here keeps these
     * three fields consistent.
     */
    var isRefund = false
    var refundOrderStatus: Int? = null
    var source: Int? = null
    var sourceType: String? = null
    var orderTypeText: String? = null
    var sourceNo: String? = null
    var freight: String? = null
    var preFlag = false
    var payInfoDetailString: String? = null
    var dataType: Int? = null

    /**
     * Holds only a reference to the Bitmap; the bean never recycles it.
     */
    var image: Bitmap? = null
}
