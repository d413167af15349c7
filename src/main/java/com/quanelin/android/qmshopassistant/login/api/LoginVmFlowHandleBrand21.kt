/*
 * Private collector extension that turns a group shop list into JSON with GsonUtils and emits it
 * once, wrapped in StoreShopWrapper with the number 2.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.login.bean.GroupShopBean
import com.quanelin.android.qmshopassistant.login.bean.StoreShopWrapper
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<StoreShopWrapper<String>>.flowHandleBrand2(list: List<GroupShopBean>) {
    val storeShopWrapper = StoreShopWrapper(GsonUtils.toJson(list), 2)
    emit(storeShopWrapper)
}
