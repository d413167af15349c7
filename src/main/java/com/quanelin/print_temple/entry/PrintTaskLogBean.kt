package com.quanelin.print_temple.entry

/**
 * Only status and print_time are var; every other field is fixed when the log entry is built.
 */
data class PrintTaskLogBean(
  val device_id: String,//打印机id
  val device_name: String,//打印机名字
  var status: Int,//1成功，0失败
  var print_time: Long,//打印时间
  val table_no: String,//桌号
  val order_no: String,//订单号
  val print_type_text: String,//小票类型
  val pager_type: Int,//1：1档口小票 2：2档口小票、3：总单、4：等位、5：叫号、6：报表
  val print_source: Int,//打印来源(1：打印列表、2：订单列表、3：订单详情、4：小票列表、5：设置页、6：立即预结单、7：预览页、10：提机、11：退菜、12：整单退款、13：单品退款、14：交班、15：POS端收银单)
  val create_time: Long,
  val order_pay_time: Long
)
