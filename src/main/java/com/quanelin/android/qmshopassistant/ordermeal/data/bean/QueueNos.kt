/*
 * Holds the nullable list of QueueNoItem entries under data.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class QueueNos {
    var data: List<QueueNoItem>? = null
}
