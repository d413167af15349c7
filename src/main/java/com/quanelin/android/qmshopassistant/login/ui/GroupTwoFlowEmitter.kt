/*
 * Emits the given group list once to the collector, wrapped in a StoreShopWrapper tagged 4; an
 * empty list is emitted the same way.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.quanelin.android.qmshopassistant.login.data.GroupItemBean
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class GroupTwoFlowEmitter(private val groupList: ArrayList<GroupItemBean>) {
    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(StoreShopWrapper(groupList, 4))
    }
}
