/*
 * Holds one period's business summary (sales amounts, order counts, discounts, refunds, freight
 * and table usage), all as nullable strings.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean

/**
 * Every field defaults to null and stays a string, so callers must parse amounts, counts and rates
 * and handle missing ones themselves.
 */
class BusinessInfoDetails {
    var actualGmv: String? = null
    var avgActualGmv: String? = null
    var avgDiscountAmt: String? = null
    var businessGmv: String? = null
    var businessGmvRate: String? = null
    var businessOrderCnt: String? = null
    var discountAmt: String? = null
    var discountOrderCnt: String? = null
    var freightAmt: String? = null
    var orderGoodsAmount: String? = null
    var orderTableCnt: String? = null
    var payOrderCnt: String? = null
    var refundAllAmt: String? = null
    var refundOrderCnt: String? = null
    var tableActualGmv: String? = null
    var tableCnt: String? = null
    var tableNoRefundActualGmv: String? = null
    var tablePeopleCnt: String? = null
    var useTablePeopleRate: String? = null
    var useTableRate: String? = null
}
