/*
 * Defines seven entity tables, checks an existing database file against them, and hands out one
 * lazily built DAO per getter. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create, drop, open and validate the tables; the helper it returns is what the base class uses to
 * open the file. The same seven table names appear in the CREATE statements, the DROP statements,
 * onValidateSchema, createInvalidationTracker and clearAllTables, and these lists must stay in
 * step. The DAO getters all lock on this object, and each DAO is constructed with this database.
 */
package com.quanelin.android.qmshopassistant.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementTypeDao;
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementTypeDao_Impl;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsCategoryDao;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsCategoryDao_Impl;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsDao;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsDao_Impl;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsMutexDao;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsMutexDao_Impl;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GuadanDao;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GuadanDao_Impl;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.TableNoDao;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.TableNoDao_Impl;
import com.quanelin.android.qmshopassistant.weighing.data.DefaultGoodsDao;
import com.quanelin.android.qmshopassistant.weighing.data.DefaultGoodsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database: it supplies the schema callbacks, the change tracker and the DAO instances
 * that the abstract AppDataBase declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so that a thread reading a DAO field outside the lock sees a fully constructed object
  // once another thread has set it inside the synchronized block. The same holds for the six
  // fields below.
  private volatile GoodsDao _goodsDao;

  private volatile GuadanDao _guadanDao;

  private volatile TableNoDao _tableNoDao;

  private volatile DefaultGoodsDao _defaultGoodsDao;

  private volatile GoodsCategoryDao _goodsCategoryDao;

  private volatile SettlementTypeDao _settlementTypeDao;

  private volatile GoodsMutexDao _goodsMutexDao;

  // Builds the open helper. The RoomOpenHelper callback carries schema version 21 and two identity
  // strings, and the factory taken from the configuration turns it into the helper that opens the
  // database named there.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 21 is compared with the version stored in the file when it is opened. If they
    // differ, the open goes through migrations or through dropAllTables followed by
    // createAllTables, whichever the configuration allows.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The guadan key is an AUTOINCREMENT integer, so ids of deleted rows are not handed out
        // again. The four NOT NULL integer columns have no default, so every insert must supply a
        // value for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guadan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `multi_store_id` TEXT, `select_goods` TEXT, `price` TEXT, `create_time` INTEGER NOT NULL, `goods_name_str` TEXT, `order_remark` TEXT, `take_no` TEXT, `gua_dan_no` TEXT, `order_source` INTEGER NOT NULL, `print_times` INTEGER NOT NULL, `print_ticket_times` INTEGER NOT NULL, `print_label_times` INTEGER NOT NULL)");
        // Text-keyed tables such as this one need a non-null key on every insert, and a second row
        // with the same key violates the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goods_category` (`id` TEXT NOT NULL, `category_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goods_fetch` (`id` TEXT NOT NULL, `name` TEXT, `unique_id` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        // In settlement_type, code is the primary key, while id is an ordinary nullable text
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settlement_type` (`code` TEXT NOT NULL, `deduct_amount` TEXT, `fixed_discount` TEXT, `id` TEXT, `member_type` TEXT, `discount_type` TEXT, `discount_reason` TEXT, `settlement_category` TEXT, `settlement_color` TEXT, `settlement_img` TEXT, `settlement_name` TEXT, `settlement_sort` TEXT, `settlement_status` TEXT, `settlement_type` TEXT, `scan_is` TEXT, `cate_id` TEXT, `cate_name` TEXT, `quick_discounts` TEXT, `update_people` TEXT, `update_at` TEXT, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `default_goods` (`goodsId` TEXT NOT NULL, `name` TEXT, `price` TEXT, `pos_weigh` TEXT, PRIMARY KEY(`goodsId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_number` (`id` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        // Like guadan, goods_mutex_local uses an autoincrement integer id, so content values may
        // repeat and rows are told apart only by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goods_mutex_local` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT)");
        // The master table stores the identity string that RoomOpenHelper compares with the first
        // string passed to it at the end of this constructor call when it opens an existing file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under that fixed id, so recreating the tables
        // overwrites the stored identity instead of failing on the key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8559c58ef4e25c57378bd9f0afd885a3')");
      }

      // Used when a migration is destructive. No table declares a foreign key, so the drop order
      // does not matter. Callbacks are told only after every table is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `guadan`");
        _db.execSQL("DROP TABLE IF EXISTS `goods_category`");
        _db.execSQL("DROP TABLE IF EXISTS `goods_fetch`");
        _db.execSQL("DROP TABLE IF EXISTS `settlement_type`");
        _db.execSQL("DROP TABLE IF EXISTS `default_goods`");
        _db.execSQL("DROP TABLE IF EXISTS `table_number`");
        _db.execSQL("DROP TABLE IF EXISTS `goods_mutex_local`");
        // mCallbacks may be null, hence the guard. The indexed loop visits the callbacks in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs for a brand-new file after createAllTables. It only forwards to the registered
      // callbacks, which can then act on the freshly created, empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and change tracking is prepared before the user callbacks run, so
        // those callbacks already see a usable database and tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS synchronisation triggers before migrations run, so that statements inside a
        // migration do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs here, but RoomOpenHelper still validates the schema after migrating. A
      // migration that leaves any table differing from the descriptions below therefore fails at
      // that check.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in the same order they are created and returns at the first mismatch,
      // with a message showing the expected and found forms. A failed result stops the database
      // from opening, so any change to a CREATE statement must be mirrored here column by column.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized to the column count of the table, 13 for guadan.
        final HashMap<String, TableInfo.Column> _columnsGuadan = new HashMap<String, TableInfo.Column>(13);
        // The Column arguments are: name, declared type, not-null flag, position in the primary
        // key (1 for the single key column, 0 for the others), default value (none) and origin.
        // For id this gives INTEGER, not null, key position 1.
        _columnsGuadan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("multi_store_id", new TableInfo.Column("multi_store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("select_goods", new TableInfo.Column("select_goods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // create_time is NOT NULL in the CREATE statement, so its flag is true here. If the two
        // disagree, validation fails on every open.
        _columnsGuadan.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("goods_name_str", new TableInfo.Column("goods_name_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("order_remark", new TableInfo.Column("order_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("take_no", new TableInfo.Column("take_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("gua_dan_no", new TableInfo.Column("gua_dan_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("order_source", new TableInfo.Column("order_source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("print_times", new TableInfo.Column("print_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("print_ticket_times", new TableInfo.Column("print_ticket_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuadan.put("print_label_times", new TableInfo.Column("print_label_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no table declares foreign keys or indices. An index added to
        // the live table alone would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuadan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuadan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuadan = new TableInfo("guadan", _columnsGuadan, _foreignKeysGuadan, _indicesGuadan);
        // Reads the columns, foreign keys and indices of the live guadan table so they can be
        // compared with the expected description.
        final TableInfo _existingGuadan = TableInfo.read(_db, "guadan");
        // TableInfo equality covers the name, the columns and their flags, the foreign keys and
        // the indices.
        if (!_infoGuadan.equals(_existingGuadan)) {
          // The message pairs the table name with its entity class, which identifies which model
          // has drifted from the file.
          return new RoomOpenHelper.ValidationResult(false, "guadan(com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry.GuaDanOrder).\n"
                  + " Expected:\n" + _infoGuadan + "\n"
                  + " Found:\n" + _existingGuadan);
        }
        // goods_category has two columns: a text key and a nullable name.
        final HashMap<String, TableInfo.Column> _columnsGoodCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsGoodCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodCategory = new TableInfo("goods_category", _columnsGoodCategory, _foreignKeysGoodCategory, _indicesGoodCategory);
        final TableInfo _existingGoodCategory = TableInfo.read(_db, "goods_category");
        if (!_infoGoodCategory.equals(_existingGoodCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "goods_category(com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory).\n"
                  + " Expected:\n" + _infoGoodCategory + "\n"
                  + " Found:\n" + _existingGoodCategory);
        }
        // goods_fetch has four columns, and only its text id is required.
        final HashMap<String, TableInfo.Column> _columnsGoodFetch = new HashMap<String, TableInfo.Column>(4);
        _columnsGoodFetch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodFetch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodFetch.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodFetch.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodFetch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodFetch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodFetch = new TableInfo("goods_fetch", _columnsGoodFetch, _foreignKeysGoodFetch, _indicesGoodFetch);
        final TableInfo _existingGoodFetch = TableInfo.read(_db, "goods_fetch");
        if (!_infoGoodFetch.equals(_existingGoodFetch)) {
          return new RoomOpenHelper.ValidationResult(false, "goods_fetch(com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsItemLocal).\n"
                  + " Expected:\n" + _infoGoodFetch + "\n"
                  + " Found:\n" + _existingGoodFetch);
        }
        // settlement_type has twenty columns, all of type TEXT, including its sort and status
        // fields.
        final HashMap<String, TableInfo.Column> _columnsSettlementType = new HashMap<String, TableInfo.Column>(20);
        _columnsSettlementType.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("deduct_amount", new TableInfo.Column("deduct_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("fixed_discount", new TableInfo.Column("fixed_discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This id is not part of the key (position 0, nullable); code at position 1 is the key.
        _columnsSettlementType.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("member_type", new TableInfo.Column("member_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("discount_type", new TableInfo.Column("discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("discount_reason", new TableInfo.Column("discount_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("settlement_category", new TableInfo.Column("settlement_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("settlement_color", new TableInfo.Column("settlement_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("settlement_img", new TableInfo.Column("settlement_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("settlement_name", new TableInfo.Column("settlement_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("settlement_sort", new TableInfo.Column("settlement_sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("settlement_status", new TableInfo.Column("settlement_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("settlement_type", new TableInfo.Column("settlement_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("scan_is", new TableInfo.Column("scan_is", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("cate_id", new TableInfo.Column("cate_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("cate_name", new TableInfo.Column("cate_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("quick_discounts", new TableInfo.Column("quick_discounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("update_people", new TableInfo.Column("update_people", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettlementType.put("update_at", new TableInfo.Column("update_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettlementType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettlementType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettlementType = new TableInfo("settlement_type", _columnsSettlementType, _foreignKeysSettlementType, _indicesSettlementType);
        final TableInfo _existingSettlementType = TableInfo.read(_db, "settlement_type");
        if (!_infoSettlementType.equals(_existingSettlementType)) {
          return new RoomOpenHelper.ValidationResult(false, "settlement_type(com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType).\n"
                  + " Expected:\n" + _infoSettlementType + "\n"
                  + " Found:\n" + _existingSettlementType);
        }
        // default_goods is keyed by goodsId.
        final HashMap<String, TableInfo.Column> _columnsDefaultGoods = new HashMap<String, TableInfo.Column>(4);
        // goodsId is camel case, unlike the other column names. It must match the CREATE statement
        // exactly, because columns are compared by name.
        _columnsDefaultGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultGoods.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultGoods.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultGoods.put("pos_weigh", new TableInfo.Column("pos_weigh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultGoods = new TableInfo("default_goods", _columnsDefaultGoods, _foreignKeysDefaultGoods, _indicesDefaultGoods);
        final TableInfo _existingDefaultGoods = TableInfo.read(_db, "default_goods");
        if (!_infoDefaultGoods.equals(_existingDefaultGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "default_goods(com.quanelin.android.qmshopassistant.weighing.data.DefaultGoods).\n"
                  + " Expected:\n" + _infoDefaultGoods + "\n"
                  + " Found:\n" + _existingDefaultGoods);
        }
        // table_number has the same two-column shape as goods_category: a text key and one
        // nullable column.
        final HashMap<String, TableInfo.Column> _columnsTableNumber = new HashMap<String, TableInfo.Column>(2);
        _columnsTableNumber.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNumber.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableNumber = new TableInfo("table_number", _columnsTableNumber, _foreignKeysTableNumber, _indicesTableNumber);
        final TableInfo _existingTableNumber = TableInfo.read(_db, "table_number");
        if (!_infoTableNumber.equals(_existingTableNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "table_number(com.quanelin.android.qmshopassistant.ordermeal.data.entity.TableNoItemLocal).\n"
                  + " Expected:\n" + _infoTableNumber + "\n"
                  + " Found:\n" + _existingTableNumber);
        }
        final HashMap<String, TableInfo.Column> _columnsGoodsMutexLocal = new HashMap<String, TableInfo.Column>(2);
        // INTEGER with key position 1 matches the AUTOINCREMENT id in the CREATE statement for
        // goods_mutex_local.
        _columnsGoodsMutexLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsMutexLocal.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsMutexLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsMutexLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsMutexLocal = new TableInfo("goods_mutex_local", _columnsGoodsMutexLocal, _foreignKeysGoodsMutexLocal, _indicesGoodsMutexLocal);
        final TableInfo _existingGoodsMutexLocal = TableInfo.read(_db, "goods_mutex_local");
        // goods_mutex_local is the last table checked, so a mismatch here is only reported after
        // the six tables above have all passed.
        if (!_infoGoodsMutexLocal.equals(_existingGoodsMutexLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "goods_mutex_local(com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsMutexLocal).\n"
                  + " Expected:\n" + _infoGoodsMutexLocal + "\n"
                  + " Found:\n" + _existingGoodsMutexLocal);
        }
        // Reached only when all seven tables match their descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8559c58ef4e25c57378bd9f0afd885a3", "81b83b49d2d8c1e2cd9c312da4bda71c");
    // The database name comes from the configuration. With SupportSQLite helpers, a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the configuration, so a different SQLite implementation can be
    // plugged in without changing this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the listed tables and notifies observers when queries write to them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is an FTS table or feeds a view.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers refer to tables by these exact names, and a table left out of this list would
    // never report changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "guadan","goods_category","goods_fetch","settlement_type","default_goods","table_number","goods_mutex_local");
  }

  // Empties every table but keeps the schema and the stored identity.
  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because deleting every row and then vacuuming can block for a
    // long time.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction starts; the checkpoint and VACUUM
    // after the transaction use the same handle.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so either every table is emptied or, if a
      // statement throws, none of them is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `guadan`");
      _db.execSQL("DELETE FROM `goods_category`");
      _db.execSQL("DELETE FROM `goods_fetch`");
      _db.execSQL("DELETE FROM `settlement_type`");
      _db.execSQL("DELETE FROM `default_goods`");
      _db.execSQL("DELETE FROM `table_number`");
      _db.execSQL("DELETE FROM `goods_mutex_local`");
      // Marks the transaction for commit. If an exception skips this line, endTransaction rolls
      // the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back, and it runs whether or not a delete threw.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If this method was called inside an outer transaction, endTransaction leaves that
      // transaction open. VACUUM cannot run inside a transaction, so it is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. The base class
  // matches these against the converters supplied in the configuration.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO implementation for its own list, so a DAO that uses no converters
    // adds an empty list.
    _typeConvertersMap.put(GoodsDao.class, GoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuadanDao.class, GuadanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableNoDao.class, TableNoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefaultGoodsDao.class, DefaultGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsCategoryDao.class, GoodsCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettlementTypeDao.class, SettlementTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsMutexDao.class, GoodsMutexDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the configuration does not need to provide any
  // instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The list is empty, so moving between schema versions relies only on the migrations and
  // fallback settings passed in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Lazy creation with double checking. Once the field is set, the unsynchronized read is the only
  // cost. Inside the lock the null test is repeated, so two threads that both passed the first
  // test still create just one DAO.
  @Override
  public GoodsDao getGoodsDao() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      // All seven getters lock on this database object, so the first creation of one DAO briefly
      // blocks the first creation of another.
      synchronized(this) {
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        // The return stays inside the lock, so the caller gets the instance that was set, whether
        // by this thread or by one that got there first.
        return _goodsDao;
      }
    }
  }

  // Same pattern as getGoodsDao. Each getter keeps its own field, so DAOs are created
  // independently on first use and reused afterwards.
  @Override
  public GuadanDao getMGuaDanDao() {
    if (_guadanDao != null) {
      return _guadanDao;
    } else {
      synchronized(this) {
        if(_guadanDao == null) {
          _guadanDao = new GuadanDao_Impl(this);
        }
        return _guadanDao;
      }
    }
  }

  @Override
  public TableNoDao getTableNumberDao() {
    if (_tableNoDao != null) {
      return _tableNoDao;
    } else {
      synchronized(this) {
        if(_tableNoDao == null) {
          // Like every DAO here, TableNoDao_Impl is constructed with this database, so it is tied
          // to this instance and a new database object yields new DAOs.
          _tableNoDao = new TableNoDao_Impl(this);
        }
        return _tableNoDao;
      }
    }
  }

  @Override
  public DefaultGoodsDao getDefaultGoodsDao() {
    if (_defaultGoodsDao != null) {
      return _defaultGoodsDao;
    } else {
      synchronized(this) {
        if(_defaultGoodsDao == null) {
          _defaultGoodsDao = new DefaultGoodsDao_Impl(this);
        }
        return _defaultGoodsDao;
      }
    }
  }

  @Override
  public GoodsCategoryDao getGoodsCategoryDao() {
    if (_goodsCategoryDao != null) {
      return _goodsCategoryDao;
    } else {
      synchronized(this) {
        if(_goodsCategoryDao == null) {
          _goodsCategoryDao = new GoodsCategoryDao_Impl(this);
        }
        return _goodsCategoryDao;
      }
    }
  }

  @Override
  public SettlementTypeDao getSettlementTypeDao() {
    if (_settlementTypeDao != null) {
      return _settlementTypeDao;
    } else {
      synchronized(this) {
        if(_settlementTypeDao == null) {
          _settlementTypeDao = new SettlementTypeDao_Impl(this);
        }
        return _settlementTypeDao;
      }
    }
  }

  // The last getter follows the same pattern. After the first call, it returns the same
  // GoodsMutexDao for the life of this object.
  @Override
  public GoodsMutexDao getGoodsMutexDao() {
    if (_goodsMutexDao != null) {
      return _goodsMutexDao;
    } else {
      synchronized(this) {
        if(_goodsMutexDao == null) {
          _goodsMutexDao = new GoodsMutexDao_Impl(this);
        }
        return _goodsMutexDao;
      }
    }
  }
}
