/*
 * Mutable holder for one nullable storeId, which stays null until set.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

class StartTimeReq {
    var storeId: String? = null
}
