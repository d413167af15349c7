/*
 * Wraps a brand list in a cold flow. Nothing runs until the flow is collected; then
 * setLoginLevel(2) is called and the unchanged list is emitted, once per collector.
 */
package com.quanelin.android.qmshopassistant.login.api

import kotlinx.coroutines.flow.flow
import com.quanelin.android.qmshopassistant.login.bean.GroupShopBean
import com.quanelin.android.qmshopassistant.tools.setLoginLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<GroupShopBean>>.flowHandleBrand(list: List<GroupShopBean>) {
    setLoginLevel(2)
    emit(list)
}

internal fun LoginVm.flowHandleBrandSource(list: List<GroupShopBean>): Flow<List<GroupShopBean>> =
    flow { flowHandleBrand(list) }
