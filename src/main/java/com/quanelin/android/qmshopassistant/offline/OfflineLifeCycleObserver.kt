package com.quanelin.android.qmshopassistant.offline

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanelin.android.qmshopassistant.newsocket.client.LocalIotSocket
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.NetworkState
import com.quanelin.android.qmshopassistant.tools.isCloudMode

/**
 * The offline mode of the page that observes it: in cloud mode a network that goes down (or comes back) asks
 * for the offline reminder (LocalIotSocket.offlineRemindPop); getMainDevice opens the mode pop.
 */
class OfflineLifeCycleObserver(private val context: Context, private val mainCashLevel: MutableLiveData<String>) :
    DefaultLifecycleObserver {
    private var pop: OfflineModeSetPop? = null

    /** Whether the mode pop is open. */
    val showPop get() = pop?.isShow == true

    override fun onCreate(owner: LifecycleOwner) {
        NetworkState.netStatusLD.observe(owner) { remind(it.first, it.second) }
    }

    private fun remind(available: Boolean, before: Boolean) {
        if (isCloudMode() && available != before) LocalIotSocket.offlineRemindPop.value = !available
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pop?.dismiss()
    }

    fun getMainDevice() {
        if (showPop) return
        pop = OfflineModeSetPop(context, mainCashLevel).also { it.showPop() }
    }
}
