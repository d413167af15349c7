/*
 * Every field is nullable and starts null, so a report carries only what its sender sets; data
 * holds the self-check entries as SocketCheckMessage items.
 */
package com.quanelin.android.qmshopassistant.newsocket.bean

import com.zhimai.websocket.bean.SocketCheckMessage

/** The device report (type 1003) answering a self-check. */
class CheckAckMessage {
    var data: List<SocketCheckMessage>? = null
    var deviceId: String? = null
    var deviceVersion: String? = null
    var printerState: String? = null
    var shopId: String? = null
    var shopName: String? = null
    var storeId: String? = null
    var storeName: String? = null
    var tags: List<String>? = null
    var type: String? = null
    var version: String? = null
    var toSystem: String? = null
}
