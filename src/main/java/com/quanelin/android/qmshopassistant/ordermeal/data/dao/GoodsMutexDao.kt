/*
 * Room DAO for goods_mutex_local: a Flow of every row, a plain batch insert, a full wipe, and
 * replaceAll, which clears and refills the table in one transaction.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsMutexLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface GoodsMutexDao {
    @Query("SELECT * FROM goods_mutex_local")
    fun getAll(): Flow<List<GoodsMutexLocal>>

    /**
     * No conflict strategy is given, so a clashing id makes the insert abort and throw.
     */
    @Insert
    fun insertAll(list: List<GoodsMutexLocal>)

    @Query("DELETE FROM goods_mutex_local")
    fun deleteAll()

    /// 整表替换
    @Transaction
    fun replaceAll(list: List<GoodsMutexLocal>) {
        deleteAll()
        insertAll(list)
    }
}
