/*
 * Room DAO for table_number: a blocking read of every row, a plain batch insert, a full wipe, and
 * replaceAll, which clears and refills the table in one transaction.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.TableNoItemLocal

@Dao
interface TableNoDao {
    /**
     * Not a Flow, so it returns a snapshot taken on the calling thread.
     */
    @Query("SELECT * FROM table_number")
    fun getAll(): List<TableNoItemLocal>

    @Insert
    fun insertAll(list: List<TableNoItemLocal>)

    @Query("DELETE FROM table_number")
    fun deleteAll()

    /// 整表替换
    @Transaction
    fun replaceAll(list: List<TableNoItemLocal>) {
        deleteAll()
        insertAll(list)
    }
}
