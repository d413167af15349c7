/*
 * Holds an optional QueueBindDevice; device is null by default.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class QueueBindDetail {
    var device: QueueBindDevice? = null
}
