/*
 * Holds one order row with its status, amount and refund fields; dataSource tells queue rows from
 * order-list rows and defaults to SOURCE_OTHERS. Queue rows come from the short constructor, so
 * both kinds share one type.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

class OrdersData(
    var pay_status: String,
    var id: String,
    var status: String,
    var source: Int,
    var table_no: String,
    var state: Int,
    var order_no: String, //订单编号/排队单号
    var user_id: String,
    var order_type_text: String,//订单类型文本描述  用于展示订单类型
    var status_text: String,//订单状态文本描述
    var final_status: String,
    var apply_refund_status: Int,
    var receivable_amount: Double,
    var support_back_amount: Double,
    var is_verify: String,
    var is_dinner: String,
    var sort_num: String,//序号 区别不同门店
    var typeCate: String,
    var refund_order_status: String,
    var refund_order_status_text: String,
    var linkman_phone: String,
    var create_time: String,
    var source_txt: String,
    var payed_at: String,
    var dataSource: Int = SOURCE_OTHERS, //1：叫号/排队，2：订单列表
    var queue_no_status: String = "",//排队单号状态
    var queue_id: String = "",//排队单id
    var command_code: String? = null, //口令码 标记点餐  订单多个type编码的判断 这个不用后台改
    var agree_refund_status: Int = 0,//申请退款状态 0 申请中，1 申请成功，2 不同意, 3 终止申请
    var agree_refund_id: String = "",//订单id 是用id来以及操作
) {
    /**
     * Builds a queue row that keeps only the number, sort number, queue status and status text.
     * The passed id goes into queue_id while the order id stays empty, amounts are zero and
     * dataSource is SOURCE_QUEUE.
     */
    constructor( order_no: String,
         sort_num: String,
         queue_no_status: String,
         status_text: String,
         id: String
    ) : this(
        "", "", "", 0, "", 0, order_no, "",
        "", status_text, "", 0, 0.00, 0.00, "", "",
        sort_num, "", "", "", "", "", "",
        "", SOURCE_QUEUE, queue_no_status, id,
    )

    /**
     * Values for dataSource.
     */
    companion object {
        const val SOURCE_QUEUE = 1
        const val SOURCE_OTHERS = 2
    }
}
