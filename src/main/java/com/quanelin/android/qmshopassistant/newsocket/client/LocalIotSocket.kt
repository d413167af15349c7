package com.quanelin.android.qmshopassistant.newsocket.client

import androidx.lifecycle.MutableLiveData

/**
 * The link to the local main-cash-register network: whether the register runs on the LAN without the
 * cloud (offline mode). Unset counts as not offline.
 */
object LocalIotSocket {
    val offlineNetworkStatus = MutableLiveData<Boolean>()
}
