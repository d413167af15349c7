/*
 * Pairs a device serial number with its QueueItem list; both are nullable.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class QueueBindDevice {
    var device_sn: String? = null
    var queues: List<QueueItem>? = null
}
