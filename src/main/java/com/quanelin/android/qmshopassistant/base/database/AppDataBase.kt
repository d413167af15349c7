/*
 * Defines the app's single Room database over seven entity tables, with one abstract DAO property
 * per area that Room implements. The companion object registers the schema migrations and builds
 * the database lazily on first request under a lock, so every caller of getDatabase shares one
 * instance.
 */
package com.quanelin.android.qmshopassistant.base.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry.GuaDanOrder
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementTypeDao
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsCategoryDao
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsDao
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsMutexDao
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GuadanDao
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.TableNoDao
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsItemLocal
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsMutexLocal
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.TableNoItemLocal
import com.quanelin.android.qmshopassistant.weighing.data.DefaultGoods
import com.quanelin.android.qmshopassistant.weighing.data.DefaultGoodsDao

/**
 * Room compares version 21 with the version stored in the device file to decide whether migrations
 * run; exportSchema = false means no schema JSON is written at build time.
 */
@Database(
    entities = [GuaDanOrder::class, GoodsCategory::class, GoodsItemLocal::class, SettlementType::class, DefaultGoods::class, TableNoItemLocal::class, GoodsMutexLocal::class],
    version = 21, exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {

    abstract val goodsDao: GoodsDao
    abstract val goodsCategoryDao: GoodsCategoryDao

    abstract val mGuaDanDao: GuadanDao

    abstract val goodsMutexDao: GoodsMutexDao
    abstract val defaultGoodsDao: DefaultGoodsDao

    abstract val settlementTypeDao: SettlementTypeDao
    abstract val tableNumberDao: TableNoDao

    companion object {

        /**
         * Volatile makes the instance written by the building thread visible to readers that take
         * the unlocked path in getDatabase.
         */
        @Volatile
        private var instance: AppDataBase? = null

        //升级数据库版本时需要做添加列表时操作
        private val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column is nullable, so every existing settlement_type row reads NULL for
                // discount_reason.
                database.execSQL("ALTER TABLE settlement_type ADD COLUMN discount_reason TEXT")
            }
        }

        //升级挂单表，实体增加了字段需要迁移版本
        private val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //挂单号、订单来源、打印次数
                database.execSQL("ALTER TABLE guadan ADD COLUMN gua_dan_no TEXT")
                // SQLite refuses to add a NOT NULL column without a default, so existing guadan
                // rows get order_source 1 and print_times 0.
                database.execSQL("ALTER TABLE guadan ADD COLUMN order_source INT NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE guadan ADD COLUMN print_times INT NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_18_19: Migration = object : Migration(18, 19) {
            // IF NOT EXISTS keeps this step from failing when the table is already present; id is
            // the text primary key and content may be null.
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增桌号表
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `table_number` " +
                        "(`id` TEXT NOT NULL, " +
                        "`content` TEXT, " +
                        "PRIMARY KEY(`id`))"
                )

            }
        }

        private val MIGRATION_19_20: Migration = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增打印小票次数、打印标签次数
                database.execSQL("ALTER TABLE guadan ADD COLUMN print_ticket_times INT NOT NULL DEFAULT 0")
                // As in the 17 to 18 step, both counters start at 0 for existing rows.
                database.execSQL("ALTER TABLE guadan ADD COLUMN print_label_times INT NOT NULL DEFAULT 0")
            }
        }

        fun getDatabase(context: Context): AppDataBase {
            // The unlocked read returns quickly once built; the second read inside synchronized
            // stops two threads that both saw null from building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(appContext: Context): AppDataBase {
            // Any upgrade Room cannot complete with the registered migrations drops and recreates
            // all tables instead of throwing, so stored rows are lost.
            return Room.databaseBuilder(appContext, AppDataBase::class.java, "qmshopassistant")
                .addMigrations(MIGRATION_16_17, MIGRATION_17_18,MIGRATION_18_19,MIGRATION_19_20)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
