package com.quanelin.android.qmshopassistant.cashier.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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
