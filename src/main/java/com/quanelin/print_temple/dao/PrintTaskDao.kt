/*
 * Room interface for the print_task table, read and written through PrintTaskBean. Writes insert
 * tasks, set status by id, move tasks at status 0 or 3 to 5 or 6, and delete by print or create
 * time. Reads return full lists, observed Flow lists, distinct column values, a count, a
 * PrintTaskLogBean projection and a PagingSource over a query the caller builds.
 */
package com.quanelin.print_temple.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.quanelin.print_temple.entry.PrintTaskBean
import com.quanelin.print_temple.entry.PrintTaskLogBean
import kotlinx.coroutines.flow.Flow

@Dao
interface PrintTaskDao {
    @Insert
    fun insertPrintTasks(list: ArrayList<PrintTaskBean>)

    /**
     * Returns the row id of the inserted task.
     */
    @Insert
    fun insertPrintTask(taskBean: PrintTaskBean): Long

    @Update
    fun updatePrintTask(taskBean: PrintTaskBean)

    @Query("update print_task set status = (:status) where id=(:id)")
    fun updatePrintTaskStatus(id: Long, status: Int)

    @Query("DELETE FROM print_task WHERE print_time<=(:timeStamp)")
    fun deleteOvertakeTimeStamp(timeStamp: Long)

    @Query("DELETE FROM print_task WHERE create_time <= :createTime")
    fun deleteRange(createTime: Long)

    /**
     * Only this device's tasks still at status 0 or 3 become 5; other statuses are left as they
     * are.
     */
    @Query("UPDATE print_task set status = 5 WHERE device_id = :deviceId AND (status= 0 OR status =3)")
    fun changeCancelStatusFromDeviceId(deviceId: String)

    /**
     * Tasks at status 0 or 3 created at or before systemCurrent become 6. With systemCurrent 1000,
     * a task created at 1000 changes and one created at 1001 does not.
     */
    @Query("UPDATE print_task set status=6 where (status= 0 OR status =3) AND create_time<=(:systemCurrent)")
    fun changeExpiredPrintTask(systemCurrent: Long)

    @Query("SELECT * FROM print_task ORDER BY print_time DESC")
    fun getAllTasks(): List<PrintTaskBean>

    @Query("SELECT * FROM print_task order by print_time desc")
    fun observerAllList(): Flow<List<PrintTaskBean>>

    /**
     * Room expands statusArray into one placeholder per element of the IN list.
     */
    @Query("SELECT * FROM print_task where device_id =(:deviceId) AND status IN (:statusArray)")
    fun getPrintTaskFromDeviceIdAndStatus(deviceId: String, statusArray: ArrayList<Int>): List<PrintTaskBean>

    @Query("SELECT DISTINCT device_name FROM print_task")
    fun getDistinctPrintName(): List<String>

    @Query("SELECT DISTINCT print_type_text FROM print_task")
    fun getDistinctPrintType(): List<String>

    @Query("SELECT * FROM print_task WHERE device_name = (:deviceName)")
    fun getPrintTask(deviceName: String): List<PrintTaskBean>

    @Query("SELECT * FROM print_task WHERE device_name = (:deviceName) AND print_type_text = (:printType)")
    fun getPrintTask(deviceName: String, printType: String): List<PrintTaskBean>

    @Query("SELECT DISTINCT status FROM print_task")
    fun getDistinctPrintTaskStatus(): List<Int>

    /**
     * Emits again whenever print_task changes, each time listing this device's tasks at status 0.
     */
    @Query("SELECT * FROM print_task WHERE device_id = (:deviceId) AND status==0")
    fun observerPrintTaskPrinting(deviceId: String): Flow<List<PrintTaskBean>>

    @Query("SELECT COUNT(*) FROM print_task")
    fun getTaskCount(): Int

    /**
     * Returns create_time of the row at zero-based position index in oldest-first order, or null
     * when index is at or past the row count. With 30 rows and index 9 it yields the tenth oldest
     * time. deleteRange with that time then removes those ten plus any other rows that share that
     * time.
     */
    @Query("SELECT create_time from print_task order by create_time ASC LIMIT 1 OFFSET :index")
    fun getIndexPrintTask(index: Int): Long?

    @Query("SELECT device_id,device_name,status,print_time,table_no,order_no,print_type_text,pager_type,print_source,create_time,order_pay_time FROM print_task")
    fun getPrintTaskLog(): List<PrintTaskLogBean>

    /**
     * observedEntities ties the PagingSource to print_task, so writes there invalidate it and
     * paging reloads.
     */
    @RawQuery(observedEntities = [PrintTaskBean::class])
    fun getAllTasksPaging(sqlString: SupportSQLiteQuery): PagingSource<Int, PrintTaskBean>
}
