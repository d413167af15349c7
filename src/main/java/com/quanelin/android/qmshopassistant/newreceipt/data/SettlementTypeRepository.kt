/*
 * fetchSettlementTypeList2 returns an empty LiveData at once and fills it later from the server on
 * the IO dispatcher.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data

import androidx.lifecycle.MutableLiveData
import com.quanelin.android.qlog.QLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 门店的结账方式，取自服务端
 */
class SettlementTypeRepository(private val api: ReceiptApi) {

    fun fetchSettlementTypeList2(scope: CoroutineScope): MutableLiveData<List<SettlementType>> {
        val ld = MutableLiveData<List<SettlementType>>()
        scope.launch(Dispatchers.IO) {
            try {
                // postValue is needed because this runs off the main thread; a null data list is
                // posted as an empty list.
                ld.postValue(api.settlementTypeList().data.orEmpty())
            } catch (e: Exception) {
                QLog.writeE("fetchSettlementTypeList2:${e.message}")
            }
        }
        return ld
    }
}
