package com.ralravex.android.fetch.constant

/** Offline mode: the address of the main cash register this one follows, if any. */
object OfflineConst {
    var mainCashIp: String? = null
}
