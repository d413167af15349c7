/*
 * Emits the data of a fetched store list once to the collector, wrapped in a StoreShopWrapper
 * tagged 2, with no account name attached.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import com.quanelin.android.qmshopassistant.login.data.model.StoreVo
import kotlinx.coroutines.flow.FlowCollector

internal class StoreListEmitter(private val storeList: BaseData<StoreVo>) {

    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(StoreShopWrapper(storeList.data, 2))
    }
}
