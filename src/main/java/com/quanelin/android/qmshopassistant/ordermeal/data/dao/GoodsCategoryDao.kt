/*
 * Room DAO for the goods_category table: a Flow of every row, an upserting batch insert and a full
 * wipe, which replaceAll chains into one transaction.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory
import kotlinx.coroutines.flow.Flow

@Dao
interface GoodsCategoryDao {
    @Query("SELECT * FROM goods_category")
    fun getAll(): Flow<List<GoodsCategory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<GoodsCategory>)

    @Query("DELETE FROM goods_category")
    fun deleteAll()

    /// 整表替换
    @Transaction
    fun replaceAll(list: List<GoodsCategory>) {
        // Clearing first means any id missing from the new list disappears, instead of surviving
        // as it would with the upsert alone.
        deleteAll()
        insertAll(list)
    }
}
