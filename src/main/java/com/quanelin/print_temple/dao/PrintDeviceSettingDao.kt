/*
 * Room access to the print_device table: reads by serial, device id or paper type, inserts that
 * replace on conflict, updates by primary key, and deletes. The calls run on the calling thread,
 * and the database builder shown does not allow main-thread queries.
 */
package com.quanelin.print_temple.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanelin.print_temple.entry.PrintDeviceBean
import kotlinx.coroutines.flow.Flow

@Dao
interface PrintDeviceSettingDao {
    @Query("SELECT * FROM print_device")
    fun getAllDevice(): List<PrintDeviceBean>

    /**
     * Emits the whole table now and again after each change Room sees to print_device.
     */
    @Query("SELECT * FROM print_device")
    fun observeDeviceTableChange(): Flow<List<PrintDeviceBean>>

    @Query("SELECT * FROM print_device WHERE device_sn = :deviceSn")
    fun getPrintDeviceBySn(deviceSn: String): List<PrintDeviceBean>

    /**
     * The same query as getPrintDeviceBySn, but it yields the first matching row, or null when
     * none matches.
     */
    @Query("SELECT * FROM print_device WHERE device_sn = :deviceSn")
    fun getPrintDeviceBySingleSn(deviceSn: String): PrintDeviceBean?

    @Query("SELECT * FROM print_device WHERE device_id = :deviceId")
    fun getPrintDeviceByDeviceId(deviceId: String): PrintDeviceBean?

    @Query("SELECT * FROM print_device WHERE pager_type = :pagerType")
    fun getDeviceFromPagerType(pagerType: Int): List<PrintDeviceBean>

    @Query("SELECT * FROM print_device WHERE device_sn = :deviceSn AND pager_type = :pagerType")
    fun getDeviceFromSnAndPagerType(deviceSn: String, pagerType: Int): List<PrintDeviceBean>

    /**
     * REPLACE deletes the row that clashes on a key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDevice(device: PrintDeviceBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeviceList(list: List<PrintDeviceBean>)

    /**
     * Matches the row by primary key; a device not yet stored is not written.
     */
    @Update
    fun updateDevice(device: PrintDeviceBean)

    @Delete
    fun deleteDevice(device: PrintDeviceBean)

    /**
     * Sets the status on every row with that serial, whatever its pager_type.
     */
    @Query("UPDATE print_device SET status = :status WHERE device_sn = :deviceSn")
    fun updateDeviceStatus(status: Int, deviceSn: String)

    @Query("DELETE FROM print_device WHERE device_sn = :deviceSn")
    fun deleteDeviceBySn(deviceSn: String)

    @Query("DELETE FROM print_device WHERE address = :address")
    fun deleteDeviceByAddress(address: String)

    @Query("DELETE FROM print_device")
    fun deleteDeviceTable()
}
