/*
 * Supplies a collector block that emits one StoreShopWrapper tagged 1. It holds the account's
 * mobile, or null when isSettingQuickPwd is true.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.quanelin.android.qmshopassistant.login.data.model.AccountInfo
import com.quanelin.android.qmshopassistant.login.bean.StoreShopWrapper
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<StoreShopWrapper<String>>.flowHandleOrg2(res: AccountInfo) {
    val storeShopWrapper = StoreShopWrapper(if (res.isSettingQuickPwd) null else res.mobile, 1)
    emit(storeShopWrapper)
}

/**
 * The block is returned without running; res is read only when the block is invoked.
 */
internal fun LoginVmFlowHandleOrg.flowHandleOrgCollector(res: AccountInfo): suspend FlowCollector<StoreShopWrapper<String>>.() -> Unit =
    { flowHandleOrg2(res) }
