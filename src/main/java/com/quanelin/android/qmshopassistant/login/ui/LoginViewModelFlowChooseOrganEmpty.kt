/*
 * Emits a StoreShopWrapper with null data and code 1; any other parameters keep their defaults.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.loginViewModelFlowChooseOrganEmpty() {
    emit((StoreShopWrapper(data = null, code = 1)))
}
