package com.quanelin.android.qmshopassistant.newsocket.client

import androidx.lifecycle.MutableLiveData
import cn.quanelin.local.LocalProxyInterface

/**
 * The link to the local main-cash-register network: whether the register runs on the LAN without the
 * cloud (offline mode). Unset counts as not offline.
 */
object LocalIotSocket {
    val offlineNetworkStatus = MutableLiveData<Boolean>()

    /** The native local proxy once it runs; none while the native library is not started. */
    var proxy: LocalProxyInterface? = null

    /** Whether this register reached its main register; null once handled. */
    val connectMainCashSuccess = MutableLiveData<Boolean?>()

    /** A switch asked for: to cloud mode (true) or offline mode (false); null once handled. */
    val mainCashChange = MutableLiveData<Boolean?>()

    /** Whether to remind the cashier that the network is down (true) or no more (false). */
    val offlineRemindPop = MutableLiveData<Boolean?>()
}
