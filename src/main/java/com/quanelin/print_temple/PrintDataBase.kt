/*
 * One Room database file, print_temple, holds the print tables: devices, rules, templates, tabs,
 * printer status, tasks and acks. Its seven DAOs come from the single instance that getInstance
 * hands out; PrintConfigSettingUtils wraps them in repositories.
 */
package com.quanelin.print_temple

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quanelin.print_temple.dao.PrintAckDao
import com.quanelin.print_temple.dao.PrintDeviceSettingDao
import com.quanelin.print_temple.dao.PrintRuleDao
import com.quanelin.print_temple.dao.PrintRuleTabDao
import com.quanelin.print_temple.dao.PrintTaskDao
import com.quanelin.print_temple.dao.PrintTemplateDao
import com.quanelin.print_temple.dao.PrinterDeviceStatusDao
import com.quanelin.print_temple.entry.PrintAckBean
import com.quanelin.print_temple.entry.PrintAllRuleBean
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean
import com.quanelin.print_temple.entry.PrintRuleBean
import com.quanelin.print_temple.entry.PrintSelectedRuleBean
import com.quanelin.print_temple.entry.PrintTaskBean
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.quanelin.print_temple.entry.PrintTemplateTypeBean
import com.quanelin.print_temple.entry.PrinterRuleTabBean
import com.quanelin.print_temple.entry.PrinterStatusBean

/**
 * Any change to these eleven entities needs a higher version. On a version change with no
 * migration, fallbackToDestructiveMigration drops every table and rebuilds them empty, so stored
 * printers, rules and tasks are lost.
 */
@Database(
    entities = [PrintDeviceBean::class, PrintAllRuleBean::class, PrintSelectedRuleBean::class, PrintRuleBean::class, PrintTemplateBean::class, PrintTemplateTypeBean::class, PrintOptionalRuleConfigBean::class, PrinterRuleTabBean::class, PrinterStatusBean::class, PrintTaskBean::class, PrintAckBean::class],
    version = 17, exportSchema = false
)
abstract class PrintDataBase : RoomDatabase() {
    abstract fun getPrintConfigSettingDao(): PrintDeviceSettingDao
    abstract fun getPrinterDeviceStatusDao(): PrinterDeviceStatusDao
    abstract fun getPrintRuleTabDao(): PrintRuleTabDao
    abstract fun getPrintRuleDao(): PrintRuleDao
    abstract fun getPrintTemplateDao(): PrintTemplateDao
    abstract fun getPrintTaskDao(): PrintTaskDao
    abstract fun getPrintAckDao(): PrintAckDao

    companion object {
        @Volatile
        private var instance: PrintDataBase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside the lock stops two threads from building two databases.
         */
        fun getInstance(context: Context): PrintDataBase =
            instance ?: synchronized(this) {
                // The application context keeps the database from holding an activity alive.
                instance ?: Room.databaseBuilder(context.applicationContext, PrintDataBase::class.java, "print_temple")
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
    }
}
