/*
 * Room DAO for cached goods in goods_fetch: a Flow or a one-off blocking list of all rows, upserts
 * of one item or a batch, update or delete of one item, and replaceAll, which swaps the whole
 * table in one transaction.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsItemLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface GoodsDao {
    @Query("SELECT * FROM goods_fetch")
    fun getAll(): Flow<List<GoodsItemLocal>>

    @Query("SELECT * FROM goods_fetch")
    fun getAllWithNotFlow(): List<GoodsItemLocal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<GoodsItemLocal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGoodsItem(item: GoodsItemLocal)

    @Update
    fun updateGoodsItem(item: GoodsItemLocal)

    /**
     * Removes at most one row, since it matches the primary key.
     */
    @Query("DELETE FROM goods_fetch WHERE id = :goodsId")
    fun deleteGoodsItem(goodsId: String)

    @Query("DELETE FROM goods_fetch")
    fun deleteAll()

    /// 整表替换
    @Transaction
    fun replaceAll(list: List<GoodsItemLocal>) {
        deleteAll()
        insertAll(list)
    }
}
