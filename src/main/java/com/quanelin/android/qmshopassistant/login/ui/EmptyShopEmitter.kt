/*
 * Emits a single StoreShopWrapper with no payload and tag 1 to the collector.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyShopEmitter {

    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(StoreShopWrapper(null, 1))
    }
}
