/*
 * Outer holder whose queue_nos field nests the QueueNos list wrapper.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class QueueNo {
    var queue_nos: QueueNos? = null
}
