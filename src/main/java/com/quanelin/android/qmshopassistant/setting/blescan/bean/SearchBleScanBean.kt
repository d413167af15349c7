/*
 * Record of a scanned device's name and address plus a mutable status, with connection-state
 * constants in its companion.
 */
package com.quanelin.android.qmshopassistant.setting.blescan.bean

data class SearchBleScanBean(
    val name: String,
    val address: String,
    var status: Int
){
    companion object {
        const val WAIT_CONNECT = -1
        const val CONNECTED = 1
        const val CONNECT_FAILED = 0
    }
}
