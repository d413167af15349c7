package com.quanelin.android.qmshopassistant.cashier.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

class NetworkStatusTracker(val context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Cold flow: nothing is emitted until the system reports. awaitClose unregisters the callback
     * when collection ends.
     */
    val netWorkStatus: Flow<NetWorkStatus> = callbackFlow {
        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                networks.add(network)
                // trySend does not suspend inside the system callback, and a failed send is
                // dropped.
                trySend(NetWorkStatus.Available)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                networks.remove(network)
                if (networks.isEmpty()) {
                    trySend(NetWorkStatus.Unavailable)
                }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                trySend(NetWorkStatus.Unavailable)
            }
        }
        // Only networks with the INTERNET capability are tracked. Losing the last of them emits
        // Unavailable.
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager.registerNetworkCallback(request,networkStatusCallback)
        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkStatusCallback)
        }
    }

}

/**
 * Map the network status to [Result] type callback
 *
 * @param Result The result type produced by the callbacks
 * @param onUnavailable The callback method when the network is unavailable
 * @param onAvailable The callback method when the network is available
 */
inline fun <reified Result> Flow<NetWorkStatus>.map1(
    crossinline onUnavailable: suspend () -> Result,
    crossinline onAvailable: suspend () -> Result
): Flow<Result> =
    map { status ->
        when (status) {
            // The when has no else branch and is used as a value, so it must cover every
            // NetWorkStatus; a new status needs its own callback here.
            NetWorkStatus.Unavailable -> onUnavailable()
            NetWorkStatus.Available -> onAvailable()
        }
    }
