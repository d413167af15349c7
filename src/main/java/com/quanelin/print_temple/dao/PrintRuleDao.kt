/*
 * Declares Room queries over four tables: selected rules linked to a device through
 * config_device_id, rule definitions in print_rule, optional rule types, and the full rule list in
 * print_all_rule. Every method blocks except observeRuleChange, which returns a Flow that emits
 * again when print_selected_rule changes.
 */
package com.quanelin.print_temple.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanelin.print_temple.entry.PrintAllRuleBean
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean
import com.quanelin.print_temple.entry.PrintRuleBean
import com.quanelin.print_temple.entry.PrintSelectedRuleBean
import kotlinx.coroutines.flow.Flow

@Dao
interface PrintRuleDao {
    @Query("SELECT * FROM print_selected_rule")
    fun getAllRule(): List<PrintSelectedRuleBean>

    /**
     * Returns null when no selected rule has this id.
     */
    @Query("SELECT * FROM print_selected_rule WHERE id = :id")
    fun getRuleItemWithId(id: String): PrintSelectedRuleBean?

    @Query("SELECT * FROM print_selected_rule")
    fun observeRuleChange(): Flow<List<PrintSelectedRuleBean>>

    @Insert
    fun insertSelectRuleList(list: List<PrintSelectedRuleBean>)

    @Update
    fun updateRule(rule: PrintSelectedRuleBean)

    @Delete
    fun deleteRule(rule: PrintSelectedRuleBean)

    /**
     * Removes all selected rules whose config_device_id equals the argument.
     */
    @Query("DELETE FROM print_selected_rule WHERE config_device_id = :deviceId")
    fun deleteRulesFromDeviceId(deviceId: String)

    /**
     * REPLACE overwrites a stored print_rule row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRule(rule: PrintRuleBean)

    @Query("SELECT * FROM print_rule WHERE id = :id")
    fun getPrintRuleWithId(id: String): PrintRuleBean?

    @Query("SELECT * FROM print_rule WHERE deviceId = :deviceId")
    fun getPrintRulesFromDeviceId(deviceId: String): List<PrintRuleBean>

    /**
     * The deviceSn argument is compared with config_device_id, the same column
     * deleteRulesFromDeviceId matches its deviceId against.
     */
    @Query("SELECT * FROM print_selected_rule WHERE config_device_id = :deviceSn")
    fun queryRuleForDeviceSn(deviceSn: String): List<PrintSelectedRuleBean>

    @Query("SELECT * FROM print_selected_rule WHERE rule_id = :ruleId")
    fun queryRuleDeviceForRuleId(ruleId: String): List<PrintSelectedRuleBean>

    @Query("DELETE FROM print_selected_rule WHERE rule_id = :ruleId")
    fun deleteRuleId(ruleId: String)

    /**
     * Removes only the link between one rule and one device; rows that tie the same ruleId to
     * other devices stay.
     */
    @Query("DELETE FROM print_selected_rule WHERE rule_id = :ruleId AND config_device_id = :deviceSn")
    fun deleteRuleDevice(ruleId: String, deviceSn: String)

    @Query("SELECT * FROM print_optional_rule_type")
    fun getOptionalRule(): List<PrintOptionalRuleConfigBean>

    @Query("SELECT * FROM print_optional_rule_type WHERE type = :type")
    fun getOptionalRuleFromType(type: Int): List<PrintOptionalRuleConfigBean>

    @Insert
    fun insertOptionalRuleList(list: List<PrintOptionalRuleConfigBean>)

    @Query("DELETE FROM print_optional_rule_type")
    fun deleteAllOptionalRule()

    @Query("DELETE FROM print_selected_rule")
    fun deleteAllSelectRule()

    @Query("SELECT * FROM print_all_rule")
    fun getAllPrintRule(): List<PrintAllRuleBean>

    /**
     * REPLACE lets a full list be written over the stored rows without key conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrintAllRule(list: List<PrintAllRuleBean>)

    @Query("DELETE FROM print_all_rule")
    fun deleteAllPrintRule()
}
