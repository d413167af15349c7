/*
 * Reads and writes held orders in the local database through GuadanDao, which by default comes
 * from RoomModule.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.base.hilt.RoomModule
import com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry.GuaDanOrder
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GuadanDao
import kotlinx.coroutines.flow.Flow

/**
 * 挂单的本地存取
 */
class GuaDanRepository(
    private val dao: GuadanDao = RoomModule.provideGuaDanDao(RoomModule.provideAppDataBase(Utils.getApp()))
) {
    /**
     * The flow covers only orders whose store id matches and emits again on each change.
     */
    fun getFlowAllGuadanOrder(multiStoreId: String?): Flow<List<GuaDanOrder>> =
        dao.getFlowAllGuadanOrder(multiStoreId)

    suspend fun insertGuadan(order: GuaDanOrder) = dao.insert(order)

    suspend fun deleteItem(order: GuaDanOrder) = dao.delete(order)
}
