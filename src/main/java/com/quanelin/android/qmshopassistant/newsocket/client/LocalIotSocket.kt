package com.quanelin.android.qmshopassistant.newsocket.client

import androidx.lifecycle.MutableLiveData
import cn.quanelin.local.LocalProxyBuilder
import cn.quanelin.local.LocalProxyInterface
import com.quanelin.android.qmshopassistant.tools.isCloudMode

/**
 * The link to the local main-cash-register network: whether the register runs on the LAN without the
 * cloud (offline mode). Unset counts as not offline.
 */
object LocalIotSocket {
    val offlineNetworkStatus = MutableLiveData<Boolean>()

    /** The native local proxy, started on first use in the mode saved (cloud or offline). */
    val proxy: LocalProxyInterface? by lazy { LocalProxyBuilder().build().apply { enabled(isCloudMode()) } }

    /** Whether this register reached its main register; null once handled. */
    val connectMainCashSuccess = MutableLiveData<Boolean?>()

    /** A switch asked for: to cloud mode (true) or offline mode (false); null once handled. */
    val mainCashChange = MutableLiveData<Boolean?>()

    /** Whether to remind the cashier that the network is down (true) or no more (false). */
    val offlineRemindPop = MutableLiveData<Boolean?>()
}
