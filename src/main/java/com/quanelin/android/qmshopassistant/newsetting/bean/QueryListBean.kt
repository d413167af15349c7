/*
 * Holds a set of shop settings as one mutable data class, so data class equality and copy cover
 * all fields together. The first group of fields are Int values defaulting to 0, while the
 * ticket-related fields after them are nullable and default to null.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * Every parameter has a default, so an instance can be built with no arguments. A null field stays
 * distinguishable from one set to 0, while the Int fields always start at 0.
 */
data class QueryListBean(
    var businessStatus : Int = 0,
    var isTakeaway : Int = 0,
    var idDiningHall : Int = 0,
    var appletsShowStatus : Int = 0,
    var isOpenReview : Int = 0,
    var isGuessLike : Int = 0,
    var isSelfInvoicing : Int = 0,
    var isAppointmentBusiness : Int = 0,
    var isAppointmentConfirm : Int = 0,
    var isAutoOrder : Int = 0,
    var automaticOrderSwitch : Int = 0,
    var isPosSwipe : Int = 0,
    var isOwnWechat : Int = 0,
    var isOwnAlipay : Int = 0,
    var isAutoTakeOrder : Int = 0,
    var isOrderPlay : Int = 0,
    var isCatcherNo : Int = 0,
    var autoTickerOrder : Int ?= null,//小票打印
    var stampOrderType : StampOrderType ?= null ,//小票打印类型
    var ticketNumber : String ?= null,
    var refundAutoTicket : Int ?= null,//退款自动打小票
    var ticketRefundNumber : String ?= null,
    var isOpenCategoryMark : Int ?= null,//商品分类标识
    var ticketLogoUrl : String ?= null,
    var caseFileDesc : String ?= null,
    var customizeDesc : String ?= null,
    var shopSerialNumber : Int ?= null
)
