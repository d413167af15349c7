/*
 * Lists the order states, each built from a numeric code and a Chinese label; codes rise by ten
 * from 10 to 140, and 999 marks the unknown state.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.em

/**
 * Neither parameter is declared val, so no constant exposes its code or label after construction.
 */
enum class OrderStatusEnum(
    state: Int,
    stateName: String,
) {
    // 待支付
    ORDER_STATUS_ENUM_WAIT_PAY(10, "待支付"),

    // 已支付
    ORDER_STATUS_ENUM_PAID(20, "已支付"),

    // 待接单
    ORDER_STATUS_ENUM_RECEIVE(30, "待接单"),

    // 待备餐
    ORDER_STATUS_ENUM_MAKE(40, "待备餐"),

    // 待取餐
    ORDER_STATUS_ENUM_PICKUPMEAL(50, "待取餐"),

    // 已备餐
    ORDER_STATUS_ENUM_READYMEAL(60, "已备餐"),

    // 待配送
    ORDER_STATUS_ENUM_SEND(70, "待配送"),

    // 配送中
    ORDER_STATUS_ENUM_DISTRIBUTION(80, "配送中"),

    // 已完成
    ORDER_STATUS_ENUM_FINISHED(90, "已完成"),

    // 已取消
    ORDER_STATUS_ENUM_CANCLE(100, "已取消"),

    // 已关闭
    ORDER_STATUS_ENUM_CLOSE(110, "已关闭"),

    // 退款中
    ORDER_STATUS_ENUM_REFUND(120, "退款中"),

    // 待发货
    ORDER_STATUS_ENUM_WAIT_SEND(130, "待发货"),

    // 待收货
    ORDER_STATUS_ENUM_WAIT_GET(140, "待收货"),

    // 未知状态
    ORDER_STATUS_ENUM_UNKNOWN(999, "未知状态"),
}
