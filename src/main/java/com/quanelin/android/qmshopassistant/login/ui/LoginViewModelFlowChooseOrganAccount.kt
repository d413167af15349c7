/*
 * Emits the account's mobile number wrapped in a StoreShopWrapper with code 3.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.quanelin.android.qmshopassistant.login.data.model.AccountInfo
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.loginViewModelFlowChooseOrganAccount(accountInfo: AccountInfo) {
    // The third constructor argument is passed by position as null, while data and code are named.
    emit(
        StoreShopWrapper(
            data = accountInfo.mobile,
            code = 3,
            null
        )
    )
}
