/*
 * Wraps the organisation list in a StoreShopWrapper with code 5 and emits it. A null list is
 * emitted as null data.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.quanelin.android.qmshopassistant.login.data.OrgItemBean
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.loginViewModelFlowHandleChooseGroupList(
    list: ArrayList<OrgItemBean>?,
) {
    emit(
        StoreShopWrapper(data = list, code = 5)
    )
}
