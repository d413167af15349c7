/*
 * Room DAO for pending orders in the guadan table: a Flow of one store's orders, plus suspending
 * insert and delete.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry.GuaDanOrder
import kotlinx.coroutines.flow.Flow

@Dao
interface GuadanDao {
    /// 本门店的挂单, 新挂的在前
    @Query("SELECT * FROM guadan WHERE multi_store_id = :multiStoreId ORDER BY create_time DESC")
    fun getFlowAllGuadanOrder(multiStoreId: String?): Flow<List<GuaDanOrder>>

    /**
     * Returns the row id of the new order; with the default conflict strategy, a clashing id
     * throws.
     */
    @Insert
    suspend fun insert(order: GuaDanOrder): Long

    /**
     * Matches the stored row by primary key only.
     */
    @Delete
    suspend fun delete(order: GuaDanOrder)
}
