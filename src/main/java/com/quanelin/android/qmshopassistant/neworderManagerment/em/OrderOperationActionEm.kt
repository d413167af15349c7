package com.quanelin.android.qmshopassistant.neworderManagerment.em

/**
 * The operations an order or refund offers: action is the operatorBtnValue the server sends and the
 * app posts back, actionName the button's text.
 */
enum class OrderOperationActionEm(val action: String, val actionName: String) {
    RECEIVE("RECEIVE", "接单"),
    REFJECT("REFJECT", "拒单"),
    REFUND("REFUND", "退款"),
    CONFIRMOUTMEAL("CONFIRMOUTMEAL", "确认出餐"),
    SENDORDER("SENDORDER", "发单"),
    AGAINSENDORDER("AGAINSENDORDER", "重新发单"),
    PRINT("PRINT", "打印"),
    PRINTORDER("PRINTORDER", "打印订单"),
    PRINTXP("PRINTXP", "打印小票"),
    PRINTBT("PRINTBT", "打印标签"),
    PRINT_FP("PRINT_FP", "开发票"),
    OPREA_RECORD("OPREA_RECORD", "操作记录"),
    ORDER_RECEIPT("ORDER_RECEIPT", "确认收货"),
    AGREE_REFUND("AGREE_REFUND", "同意退款"),
    STOREREFUSEREFUND("STOREREFUSEREFUND", "拒绝退款")
}
