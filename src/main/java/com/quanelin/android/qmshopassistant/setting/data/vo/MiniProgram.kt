/*
 * Bundles a large set of mostly integer and string settings, including comment, table, stock,
 * order-timing and display flags, into one mutable object; MiniProgramServer wraps it under
 * configs.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

import com.quanelin.android.qmshopassistant.tools.getMultiStoreId

class MiniProgram(
    var comment_status: Int,
    var hot_recommend: Int,
    var can_remark: Int,
    var order_message_tag: List<String>?,
    var cashier_ads: List<String>,
    var multi_store_id: String = getMultiStoreId(),
    var repast_num: Int,
    var order_complete_time: String,
    var forhere_must_table: String,
    var is_open_stock: String,
    var toout_model: Int,
    var order_cancel_time: String,
    var group_sort: Int,
    var multi_user: Int,
    var clear_interval: Int,
    var stock: String,
    var takeout_must_table: Int,
    var invoice_status: Int,
    var is_selectTable: Int,
    var is_share_type: Int,
    var is_auto_cancel: Int,
    var sales_status: Int,
    var wait_status: Int,
    var cook_book_status: Int,
    var sku_status: Int,
    var is_selectPeople: Int
) {
}
