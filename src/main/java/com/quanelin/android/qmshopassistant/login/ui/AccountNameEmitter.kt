/*
 * Wraps the account's user name with tag 3 and emits it once to the collector, with no store list
 * attached.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.quanelin.android.qmshopassistant.login.data.model.AccountInfo
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class AccountNameEmitter(private val accountInfo: AccountInfo) {

    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(StoreShopWrapper(accountInfo.userName, 3))
    }
}
