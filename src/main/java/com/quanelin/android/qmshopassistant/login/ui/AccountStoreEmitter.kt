/*
 * Emits one StoreShopWrapper pairing the account's user name with the data of a fetched store
 * list, under the same tag 3 that AccountNameEmitter uses without a list.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.data.model.AccountInfo
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import com.quanelin.android.qmshopassistant.login.data.model.StoreVo
import kotlinx.coroutines.flow.FlowCollector

internal class AccountStoreEmitter(
    private val accountInfo: AccountInfo,
    private val storeList: BaseData<StoreVo>
) {

    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(StoreShopWrapper(accountInfo.userName, 3, storeList.data))
    }
}
