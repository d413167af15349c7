/*
 * Gathers one date range's report: a summary object and lists of payment, discount, order-type,
 * freight, hourly, category and source rows.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean

class JsBridgeBusinessPrStringBean {
    var actualPay: List<ActualPay>? = null
    var businessInfo_details: BusinessInfoDetails? = null
    var discountInfo_details: List<DiscountDetails>? = null
    var endDate: String? = null
    var extraInfo_details: List<ExtraInfo>? = null
    var frightGmv: List<Fright>? = null
    var frightGmvTotal: List<Fright>? = null
    var hourData: List<HourData>? = null
    var orderItemsTotal: List<OrderItemsTotal>? = null
    /**
     * Shares its element type with orderItemsTotal, as frightGmv does with frightGmvTotal.
     */
    var orderItems: List<OrderItemsTotal>? = null
    var orderSource: List<OrderSource>? = null
    var startDate: String? = null
}
