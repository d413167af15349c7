/*
 * Exposes the tracker's NetWorkStatus flow as a flow of MyState, mapping Available to Fetched and
 * Unavailable to Error. The flow is cold, so each collector registers its own network callback.
 */
package com.quanelin.android.qmshopassistant.cashier.utils

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NetWorkStatusViewModel(networkStatusTracker: NetworkStatusTracker) : ViewModel() {
    val status: Flow<MyState> = networkStatusTracker.netWorkStatus.map { networkStatues ->
        when (networkStatues) {
            NetWorkStatus.Unavailable -> MyState.Error
            NetWorkStatus.Available -> MyState.Fetched
        }
    }

}
