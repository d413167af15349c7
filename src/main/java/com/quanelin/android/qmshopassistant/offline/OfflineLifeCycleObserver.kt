package com.quanelin.android.qmshopassistant.offline

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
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
        // an observer of this page's own: a lambda that captures nothing is one shared instance, which LiveData refuses for a second page
        NetworkState.netStatusLD.observe(owner, object : Observer<Triple<Boolean, Boolean, Int>> {
            override fun onChanged(value: Triple<Boolean, Boolean, Int>) {
                if (isCloudMode() && value.first != value.second) LocalIotSocket.offlineRemindPop.value = !value.first
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pop?.dismiss()
    }

    fun getMainDevice() {
        if (showPop) return
        pop = OfflineModeSetPop(context, mainCashLevel).also { it.showPop() }
    }
}
