/*
 * Describes one queue with its id, queue_sn and store, multi-store, floor and stall codes, all
 * nullable.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class QueueItem {
    var id: String? = null
    var queue_sn: String? = null
    var store_code:String? = null
    var multi_store_code:String? = null
    var floor_code:String? = null
    var stall_code:String? = null
}
