/*
 * Declares the database calls for two tables: print_template, whose rows are whole templates
 * matched by temp_template_id, and print_template_type, whose rows are read by printer_type,
 * level, parentId and code. Template inserts replace a clashing row. Category inserts use the
 * default conflict handling, so a duplicate key makes the insert fail. Every read returns a list
 * that is empty when nothing matches, even where at most one row is expected.
 */
package com.quanelin.print_temple.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.quanelin.print_temple.entry.PrintTemplateTypeBean

@Dao
interface PrintTemplateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTemplate(template: PrintTemplateBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTemplateList(list: List<PrintTemplateBean>)

    @Update
    fun updateTemplate(template: PrintTemplateBean)

    @Delete
    fun deleteTemplate(template: PrintTemplateBean)

    /**
     * Removes every row but keeps the table. print_template_type is left as it is.
     */
    @Query("DELETE FROM print_template")
    fun deleteTemplateTable()

    @Query("SELECT * FROM print_template")
    fun getAllTemplate(): List<PrintTemplateBean>

    @Query("SELECT * FROM print_template WHERE temp_template_id = :templateId")
    fun getTemplateInfoFromTemplateId(templateId: String): List<PrintTemplateBean>

    /**
     * Filters on two columns only, so templates that differ just in label_type all come back
     * together.
     */
    @Query("SELECT * FROM print_template WHERE template_type = :templateType AND receipt_type = :receiptType")
    fun getTicketTemplateFromTwoConditions(templateType: Int, receiptType: Int): List<PrintTemplateBean>

    @Query("SELECT * FROM print_template WHERE template_type = :templateType AND receipt_type = :receiptType AND label_type = :labelType")
    fun getLabelTemplateFromThreeConditions(templateType: Int, receiptType: Int, labelType: Int): List<PrintTemplateBean>

    @Query("SELECT * FROM print_template_type WHERE printer_type = :type")
    fun getAllPrintTempleWithType(type: Int): List<PrintTemplateTypeBean>

    @Query("SELECT * FROM print_template_type WHERE level = :level")
    fun getPrintTemplateCategoryFromLevel(level: Int): List<PrintTemplateTypeBean>

    @Query("SELECT * FROM print_template_type WHERE parentId = :parentId AND level = :level")
    fun getPrintTemplateCategoryFromParentIdAndLevel(parentId: Long, level: Int): List<PrintTemplateTypeBean>

    /**
     * code is taken as a Long here, while the other calls pass ints.
     */
    @Query("SELECT * FROM print_template_type WHERE code = :code AND level = :level")
    fun getPrintTemplateIdFromCodeAndLevel(code: Long, level: Int): List<PrintTemplateTypeBean>

    @Insert
    fun insertAllPrintTemplateType(list: List<PrintTemplateTypeBean>)

    /**
     * Returns the row id reported for the new row.
     */
    @Insert
    fun insertPrintTemplateType(config: PrintTemplateTypeBean): Long

    /**
     * Empties print_template_type only. Use deleteTemplateTable as well to clear both tables.
     */
    @Query("DELETE FROM print_template_type")
    fun deleteAllPrintTemple()
}
