/*
 * Builds a cold flow that turns the group list into JSON on each collection and emits one
 * StoreShopWrapper holding that string and 2.
 */
package com.quanelin.android.qmshopassistant.login.api

import kotlinx.coroutines.flow.flow
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.login.bean.GroupShopBean
import com.quanelin.android.qmshopassistant.login.bean.StoreShopWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<StoreShopWrapper<String>>.flowHandleGroup2(groupList: List<GroupShopBean>?) {
    // A null groupList is still passed to GsonUtils.toJson and is not skipped.
    val storeShopWrapper = StoreShopWrapper(GsonUtils.toJson(groupList), 2)
    emit(storeShopWrapper)
}

internal fun LoginVm.flowHandleGroupSource(groupList: List<GroupShopBean>?): Flow<StoreShopWrapper<String>> =
    flow { flowHandleGroup2(groupList) }
