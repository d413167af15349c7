/*
 * Builds and opens the SQLite database for the print module through Room's open helper, and hands
 * out the data access objects that read and write it. createOpenHelper wraps a RoomOpenHelper
 * delegate whose hooks create the tables on a fresh file, drop them on a destructive migration,
 * and check the on-disk schema against the expected one before the database is used. When the file
 * opens, onOpen records the database and starts the invalidation tracker built by
 * createInvalidationTracker, so observers hear about writes to the listed tables. Each DAO getter
 * builds its implementation once under the database's lock, and clearAllTables empties all tables
 * in one transaction before compacting the file.
 */
package com.quanelin.print_temple;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quanelin.print_temple.dao.PrintAckDao;
import com.quanelin.print_temple.dao.PrintAckDao_Impl;
import com.quanelin.print_temple.dao.PrintDeviceSettingDao;
import com.quanelin.print_temple.dao.PrintDeviceSettingDao_Impl;
import com.quanelin.print_temple.dao.PrintRuleDao;
import com.quanelin.print_temple.dao.PrintRuleDao_Impl;
import com.quanelin.print_temple.dao.PrintRuleTabDao;
import com.quanelin.print_temple.dao.PrintRuleTabDao_Impl;
import com.quanelin.print_temple.dao.PrintTaskDao;
import com.quanelin.print_temple.dao.PrintTaskDao_Impl;
import com.quanelin.print_temple.dao.PrintTemplateDao;
import com.quanelin.print_temple.dao.PrintTemplateDao_Impl;
import com.quanelin.print_temple.dao.PrinterDeviceStatusDao;
import com.quanelin.print_temple.dao.PrinterDeviceStatusDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the print module, with eleven tables. Each table's schema is written in three
 * places that must agree: the CREATE statements, the expected TableInfo in onValidateSchema, and
 * the table list in createInvalidationTracker. Any schema change needs all three edited, a new
 * identity hash and a higher version.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintDataBase_Impl extends PrintDataBase {
  // This field and the six below each cache one DAO, built at most once by its getter. They are
  // volatile so that a thread reading one outside the synchronized block sees either null or a
  // fully constructed instance, never a partly built one.
  private volatile PrintDeviceSettingDao _printDeviceSettingDao;

  private volatile PrinterDeviceStatusDao _printerDeviceStatusDao;

  private volatile PrintRuleTabDao _printRuleTabDao;

  private volatile PrintRuleDao _printRuleDao;

  private volatile PrintTemplateDao _printTemplateDao;

  private volatile PrintTaskDao _printTaskDao;

  private volatile PrintAckDao _printAckDao;

  // The callback returned here decides on first open whether to create, migrate or validate the
  // file. The helper itself comes from the factory in the configuration, so the SQLite backend is
  // chosen by whoever built that configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 17 is the schema version Room compares with the file on disk. The first hash passed
    // after the delegate must equal the one stored in room_master_table by createAllTables, or an
    // existing database will not match. The second hash is only consulted for files that have no
    // identity hash stored.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Runs for a brand-new file. Every statement uses IF NOT EXISTS, so running it again over
      // existing tables adds nothing and fails on nothing. The master table and its hash row are
      // written last, so the identity hash is stored only after the schema statements before it
      // have run.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by the text device_sn rather than by id. Here id is a nullable TEXT column outside
        // the key, unlike most other tables, and the validation entries below record it that way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_device` (`device_sn` TEXT NOT NULL, `alias` TEXT, `name` TEXT, `device_connect_type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `pager_type` INTEGER NOT NULL, `ticket_size` INTEGER, `ticket_size_text` TEXT, `device_id` TEXT, `id` TEXT, `deviceSecret` TEXT, `address` TEXT, `label_size` INTEGER NOT NULL, `label_size_text` TEXT, `label_size_width` INTEGER NOT NULL, `label_size_height` INTEGER NOT NULL, `payments_json` TEXT, `tags_json` TEXT, `backrooms_json` TEXT, `brand_name` TEXT, `print_brand_code` TEXT, `printer_model_code` TEXT, `print_way` TEXT NOT NULL, `print_buzzing` INTEGER NOT NULL, `out_device_type` INTEGER NOT NULL, `density` INTEGER, `accuracy` INTEGER NOT NULL, `others` TEXT, PRIMARY KEY(`device_sn`))");
        // The key id is TEXT NOT NULL, so the caller must supply it. Every other column may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_all_rule` (`template_name` TEXT, `template_type` INTEGER, `content` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids that keep rising and are not reused after rows
        // are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_selected_rule` (`config_device_id` TEXT, `device_print_type` INTEGER NOT NULL, `rule_tab_code` INTEGER NOT NULL, `rule_name` TEXT NOT NULL, `rule_id` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A non-unique index, so many rows may share one config_device_id. Its name, uniqueness
        // and column must equal the Index entry built for this table during validation, or that
        // check fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_print_selected_rule_config_device_id` ON `print_selected_rule` (`config_device_id`)");
        // Column names here are camelCase, unlike most tables. Validation compares names exactly,
        // so the map keys for this table must keep the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_rule` (`deviceId` TEXT NOT NULL, `devicePrintType` INTEGER NOT NULL, `ticketType` INTEGER NOT NULL, `printCount` INTEGER NOT NULL, `groupIds` TEXT, `orderTypes` TEXT, `orderSources` TEXT, `printTypeText` TEXT NOT NULL, `labelSize` INTEGER NOT NULL, `labelSizeText` TEXT NOT NULL, `printWay` INTEGER NOT NULL, `mealWay` INTEGER NOT NULL, `mergeMenu` INTEGER NOT NULL, `splitWay` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by temp_template_id. The unique index on the same column must also stay, because
        // validation expects it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_template` (`temp_template_id` TEXT NOT NULL, `seller_id` TEXT NOT NULL, `template_name` TEXT NOT NULL, `template_type` INTEGER NOT NULL, `receipt_type` INTEGER NOT NULL, `label_type` INTEGER NOT NULL, `default_type` INTEGER NOT NULL, `contentString` TEXT NOT NULL, `using_type` INTEGER NOT NULL, `url` TEXT, `update_time` TEXT, `print_mode` INTEGER, PRIMARY KEY(`temp_template_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_print_template_temp_template_id` ON `print_template` (`temp_template_id`)");
        // The id column is assigned by SQLite. The other five columns are NOT NULL, so an insert
        // needs values for all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_template_type` (`code` INTEGER NOT NULL, `des` TEXT NOT NULL, `printer_type` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The column `desc` is a SQL keyword, DESC, and the backticks let SQLite take it as a
        // column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_optional_rule_type` (`code` TEXT NOT NULL, `desc` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // rule_tab_id is an INTEGER key without AUTOINCREMENT, so the caller supplies it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_rule_tab` (`rule_tab_id` INTEGER NOT NULL, `rule_tab_name` TEXT NOT NULL, PRIMARY KEY(`rule_tab_id`))");
        // create_time is stored as INTEGER, and several text columns may be NULL. The id column is
        // assigned by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `printer_status` (`device_id` TEXT NOT NULL, `printer_name` TEXT, `alia_name` TEXT, `status` INTEGER NOT NULL, `connect_type` INTEGER NOT NULL, `remark` TEXT, `printer_type` INTEGER NOT NULL, `extras` TEXT, `create_time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The key is unique_hash_code, not id. id is an ordinary NOT NULL integer, so two tasks
        // may share an id but never a hash. `index` is a SQL keyword and must stay quoted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_task` (`device_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `print_command` TEXT NOT NULL, `status` INTEGER NOT NULL, `print_time` INTEGER NOT NULL, `table_no` TEXT NOT NULL, `order_no` TEXT NOT NULL, `print_type_text` TEXT NOT NULL, `pager_type` INTEGER NOT NULL, `print_source` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `unique_hash_code` INTEGER NOT NULL, `order_pay_time` INTEGER NOT NULL, `index` INTEGER NOT NULL, `total` INTEGER NOT NULL, `print_command_type` INTEGER NOT NULL, `print_mode` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`unique_hash_code`))");
        // Keyed by the text message_id. table_no, pay_time and page_convert_index are the only
        // nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `print_ack` (`message_id` TEXT NOT NULL, `order_info` TEXT NOT NULL, `ack_info` TEXT NOT NULL, `ack_tag` TEXT NOT NULL, `unique_id` TEXT NOT NULL, `order_no` TEXT NOT NULL, `table_no` TEXT, `pay_time` INTEGER, `page_convert_index` INTEGER, PRIMARY KEY(`message_id`))");
        // Room's own bookkeeping table. It holds at most one row because id is its primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites the single row instead of adding a
        // second. The hash must equal the first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '698929c689079ff8a309534f0cdfd8a1')");
      }

      // Used when the file is rebuilt instead of migrated. It drops all eleven tables and then
      // tells each registered callback, so a callback sees the database with these tables already
      // gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `print_device`");
        _db.execSQL("DROP TABLE IF EXISTS `print_all_rule`");
        _db.execSQL("DROP TABLE IF EXISTS `print_selected_rule`");
        _db.execSQL("DROP TABLE IF EXISTS `print_rule`");
        _db.execSQL("DROP TABLE IF EXISTS `print_template`");
        _db.execSQL("DROP TABLE IF EXISTS `print_template_type`");
        _db.execSQL("DROP TABLE IF EXISTS `print_optional_rule_type`");
        _db.execSQL("DROP TABLE IF EXISTS `print_rule_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `printer_status`");
        _db.execSQL("DROP TABLE IF EXISTS `print_task`");
        _db.execSQL("DROP TABLE IF EXISTS `print_ack`");
        // mCallbacks is null when no callbacks were registered. The index loop reads the size
        // once, before the first call.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after the tables of a new file exist, so callbacks can seed rows here. It does
      // nothing beyond forwarding.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. mDatabase is set first because the invalidation tracker works on the
      // open database. User callbacks run last, so anything they query or observe is already set
      // up.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears any full-text-search sync triggers before migrations run. This schema has no shadow
      // tables in its tracker map, so for these tables the call only removes leftover triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no views or full-text tables whose triggers or definitions
      // would need rebuilding after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, it builds the expected TableInfo from a column map, a foreign-key
      // set and an index set. It reads the real table with TableInfo.read and compares the two
      // with equals. The first mismatch returns a failing result whose message names the table,
      // its entity class, and the expected and found descriptions, and later tables are not
      // checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity is the column count, 28, which equals the number of columns in the CREATE
        // statement. Column arguments are name, type, not-null, position in the primary key (0
        // means not in the key), default value (none here), and where the column came from.
        final HashMap<String, TableInfo.Column> _columnsPrintDevice = new HashMap<String, TableInfo.Column>(28);
        // Worked example: "TEXT", true, 1 records `device_sn` TEXT NOT NULL as the first and only
        // key column, matching PRIMARY KEY(`device_sn`).
        _columnsPrintDevice.put("device_sn", new TableInfo.Column("device_sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("device_connect_type", new TableInfo.Column("device_connect_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("pager_type", new TableInfo.Column("pager_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("ticket_size", new TableInfo.Column("ticket_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("ticket_size_text", new TableInfo.Column("ticket_size_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 and not-null false match the CREATE statement, where id is a nullable TEXT
        // column outside the key.
        _columnsPrintDevice.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("deviceSecret", new TableInfo.Column("deviceSecret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("label_size", new TableInfo.Column("label_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("label_size_text", new TableInfo.Column("label_size_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("label_size_width", new TableInfo.Column("label_size_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("label_size_height", new TableInfo.Column("label_size_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("payments_json", new TableInfo.Column("payments_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("tags_json", new TableInfo.Column("tags_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("backrooms_json", new TableInfo.Column("backrooms_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("print_brand_code", new TableInfo.Column("print_brand_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("printer_model_code", new TableInfo.Column("printer_model_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("print_way", new TableInfo.Column("print_way", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("print_buzzing", new TableInfo.Column("print_buzzing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("out_device_type", new TableInfo.Column("out_device_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("density", new TableInfo.Column("density", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintDevice.put("others", new TableInfo.Column("others", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so an extra foreign key or index on the real table would make
        // equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintDevice = new TableInfo("print_device", _columnsPrintDevice, _foreignKeysPrintDevice, _indicesPrintDevice);
        // TableInfo.read builds the same kind of description from the live database, so the
        // comparison covers columns, keys and indices together.
        final TableInfo _existingPrintDevice = TableInfo.read(_db, "print_device");
        if (! _infoPrintDevice.equals(_existingPrintDevice)) {
          // The failing result carries this text to Room, which reports it when the open is
          // refused. The entity class name in it only helps locate the matching bean.
          return new RoomOpenHelper.ValidationResult(false, "print_device(com.quanelin.print_temple.entry.PrintDeviceBean).\n"
                  + " Expected:\n" + _infoPrintDevice + "\n"
                  + " Found:\n" + _existingPrintDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsPrintAllRule = new HashMap<String, TableInfo.Column>(4);
        _columnsPrintAllRule.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintAllRule.put("template_type", new TableInfo.Column("template_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintAllRule.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only id is not-null here, and its key position 1 marks it as the single key column.
        _columnsPrintAllRule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintAllRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintAllRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintAllRule = new TableInfo("print_all_rule", _columnsPrintAllRule, _foreignKeysPrintAllRule, _indicesPrintAllRule);
        final TableInfo _existingPrintAllRule = TableInfo.read(_db, "print_all_rule");
        if (! _infoPrintAllRule.equals(_existingPrintAllRule)) {
          return new RoomOpenHelper.ValidationResult(false, "print_all_rule(com.quanelin.print_temple.entry.PrintAllRuleBean).\n"
                  + " Expected:\n" + _infoPrintAllRule + "\n"
                  + " Found:\n" + _existingPrintAllRule);
        }
        // Six columns are expected, and the check also needs the index declared below.
        final HashMap<String, TableInfo.Column> _columnsPrintSelectedRule = new HashMap<String, TableInfo.Column>(6);
        _columnsPrintSelectedRule.put("config_device_id", new TableInfo.Column("config_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintSelectedRule.put("device_print_type", new TableInfo.Column("device_print_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintSelectedRule.put("rule_tab_code", new TableInfo.Column("rule_tab_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintSelectedRule.put("rule_name", new TableInfo.Column("rule_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintSelectedRule.put("rule_id", new TableInfo.Column("rule_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key position is 1, as for any single-column key. AUTOINCREMENT does not appear in
        // these arguments.
        _columnsPrintSelectedRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintSelectedRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintSelectedRule = new HashSet<TableInfo.Index>(1);
        // The arguments are name, unique=false, the indexed columns and their sort orders. Each
        // must equal the CREATE INDEX statement for this table, including the exact index name.
        _indicesPrintSelectedRule.add(new TableInfo.Index("index_print_selected_rule_config_device_id", false, Arrays.asList("config_device_id"), Arrays.asList("ASC")));
        final TableInfo _infoPrintSelectedRule = new TableInfo("print_selected_rule", _columnsPrintSelectedRule, _foreignKeysPrintSelectedRule, _indicesPrintSelectedRule);
        final TableInfo _existingPrintSelectedRule = TableInfo.read(_db, "print_selected_rule");
        if (! _infoPrintSelectedRule.equals(_existingPrintSelectedRule)) {
          return new RoomOpenHelper.ValidationResult(false, "print_selected_rule(com.quanelin.print_temple.entry.PrintSelectedRuleBean).\n"
                  + " Expected:\n" + _infoPrintSelectedRule + "\n"
                  + " Found:\n" + _existingPrintSelectedRule);
        }
        // Fifteen camelCase columns. Renaming one in the CREATE statement without changing its key
        // and name here makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsPrintRule = new HashMap<String, TableInfo.Column>(15);
        _columnsPrintRule.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("devicePrintType", new TableInfo.Column("devicePrintType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("ticketType", new TableInfo.Column("ticketType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("printCount", new TableInfo.Column("printCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("groupIds", new TableInfo.Column("groupIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("orderTypes", new TableInfo.Column("orderTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("orderSources", new TableInfo.Column("orderSources", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("printTypeText", new TableInfo.Column("printTypeText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("labelSize", new TableInfo.Column("labelSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("labelSizeText", new TableInfo.Column("labelSizeText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("printWay", new TableInfo.Column("printWay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("mealWay", new TableInfo.Column("mealWay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("mergeMenu", new TableInfo.Column("mergeMenu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRule.put("splitWay", new TableInfo.Column("splitWay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the key at position 1 even though the CREATE statement gives it no AUTOINCREMENT.
        _columnsPrintRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintRule = new TableInfo("print_rule", _columnsPrintRule, _foreignKeysPrintRule, _indicesPrintRule);
        final TableInfo _existingPrintRule = TableInfo.read(_db, "print_rule");
        if (! _infoPrintRule.equals(_existingPrintRule)) {
          return new RoomOpenHelper.ValidationResult(false, "print_rule(com.quanelin.print_temple.entry.PrintRuleBean).\n"
                  + " Expected:\n" + _infoPrintRule + "\n"
                  + " Found:\n" + _existingPrintRule);
        }
        // Twelve columns. url, update_time and print_mode are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsPrintTemplate = new HashMap<String, TableInfo.Column>(12);
        _columnsPrintTemplate.put("temp_template_id", new TableInfo.Column("temp_template_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("seller_id", new TableInfo.Column("seller_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("template_name", new TableInfo.Column("template_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("template_type", new TableInfo.Column("template_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("receipt_type", new TableInfo.Column("receipt_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("label_type", new TableInfo.Column("label_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("default_type", new TableInfo.Column("default_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("contentString", new TableInfo.Column("contentString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("using_type", new TableInfo.Column("using_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplate.put("print_mode", new TableInfo.Column("print_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintTemplate = new HashSet<TableInfo.Index>(1);
        // unique=true matches CREATE UNIQUE INDEX. A plain index on disk would make this table
        // fail validation.
        _indicesPrintTemplate.add(new TableInfo.Index("index_print_template_temp_template_id", true, Arrays.asList("temp_template_id"), Arrays.asList("ASC")));
        final TableInfo _infoPrintTemplate = new TableInfo("print_template", _columnsPrintTemplate, _foreignKeysPrintTemplate, _indicesPrintTemplate);
        final TableInfo _existingPrintTemplate = TableInfo.read(_db, "print_template");
        if (! _infoPrintTemplate.equals(_existingPrintTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "print_template(com.quanelin.print_temple.entry.PrintTemplateBean).\n"
                  + " Expected:\n" + _infoPrintTemplate + "\n"
                  + " Found:\n" + _existingPrintTemplate);
        }
        // Every column here is not-null, matching the NOT NULL on each column in its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsPrintTemplateType = new HashMap<String, TableInfo.Column>(6);
        _columnsPrintTemplateType.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplateType.put("des", new TableInfo.Column("des", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplateType.put("printer_type", new TableInfo.Column("printer_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplateType.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplateType.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTemplateType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintTemplateType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintTemplateType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintTemplateType = new TableInfo("print_template_type", _columnsPrintTemplateType, _foreignKeysPrintTemplateType, _indicesPrintTemplateType);
        final TableInfo _existingPrintTemplateType = TableInfo.read(_db, "print_template_type");
        if (! _infoPrintTemplateType.equals(_existingPrintTemplateType)) {
          return new RoomOpenHelper.ValidationResult(false, "print_template_type(com.quanelin.print_temple.entry.PrintTemplateTypeBean).\n"
                  + " Expected:\n" + _infoPrintTemplateType + "\n"
                  + " Found:\n" + _existingPrintTemplateType);
        }
        // Four columns, with code stored as TEXT here rather than as the INTEGER used in
        // print_template_type.
        final HashMap<String, TableInfo.Column> _columnsPrintOptionalRuleType = new HashMap<String, TableInfo.Column>(4);
        _columnsPrintOptionalRuleType.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the bare name desc; the backticks exist only in the SQL text.
        _columnsPrintOptionalRuleType.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintOptionalRuleType.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintOptionalRuleType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintOptionalRuleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintOptionalRuleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintOptionalRuleType = new TableInfo("print_optional_rule_type", _columnsPrintOptionalRuleType, _foreignKeysPrintOptionalRuleType, _indicesPrintOptionalRuleType);
        final TableInfo _existingPrintOptionalRuleType = TableInfo.read(_db, "print_optional_rule_type");
        if (! _infoPrintOptionalRuleType.equals(_existingPrintOptionalRuleType)) {
          return new RoomOpenHelper.ValidationResult(false, "print_optional_rule_type(com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean).\n"
                  + " Expected:\n" + _infoPrintOptionalRuleType + "\n"
                  + " Found:\n" + _existingPrintOptionalRuleType);
        }
        // A two-column table whose integer id is the whole key.
        final HashMap<String, TableInfo.Column> _columnsPrintRuleTab = new HashMap<String, TableInfo.Column>(2);
        _columnsPrintRuleTab.put("rule_tab_id", new TableInfo.Column("rule_tab_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintRuleTab.put("rule_tab_name", new TableInfo.Column("rule_tab_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintRuleTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintRuleTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintRuleTab = new TableInfo("print_rule_tab", _columnsPrintRuleTab, _foreignKeysPrintRuleTab, _indicesPrintRuleTab);
        final TableInfo _existingPrintRuleTab = TableInfo.read(_db, "print_rule_tab");
        if (! _infoPrintRuleTab.equals(_existingPrintRuleTab)) {
          return new RoomOpenHelper.ValidationResult(false, "print_rule_tab(com.quanelin.print_temple.entry.PrinterRuleTabBean).\n"
                  + " Expected:\n" + _infoPrintRuleTab + "\n"
                  + " Found:\n" + _existingPrintRuleTab);
        }
        // Ten columns. printer_name, alia_name, remark and extras are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsPrinterStatus = new HashMap<String, TableInfo.Column>(10);
        _columnsPrinterStatus.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterStatus.put("printer_name", new TableInfo.Column("printer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterStatus.put("alia_name", new TableInfo.Column("alia_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterStatus.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterStatus.put("connect_type", new TableInfo.Column("connect_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterStatus.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterStatus.put("printer_type", new TableInfo.Column("printer_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterStatus.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterStatus.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinterStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinterStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinterStatus = new TableInfo("printer_status", _columnsPrinterStatus, _foreignKeysPrinterStatus, _indicesPrinterStatus);
        final TableInfo _existingPrinterStatus = TableInfo.read(_db, "printer_status");
        if (! _infoPrinterStatus.equals(_existingPrinterStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "printer_status(com.quanelin.print_temple.entry.PrinterStatusBean).\n"
                  + " Expected:\n" + _infoPrinterStatus + "\n"
                  + " Found:\n" + _existingPrinterStatus);
        }
        // Eighteen columns, all of them not-null.
        final HashMap<String, TableInfo.Column> _columnsPrintTask = new HashMap<String, TableInfo.Column>(18);
        _columnsPrintTask.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("print_command", new TableInfo.Column("print_command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("print_time", new TableInfo.Column("print_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("table_no", new TableInfo.Column("table_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("print_type_text", new TableInfo.Column("print_type_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("pager_type", new TableInfo.Column("pager_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("print_source", new TableInfo.Column("print_source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes unique_hash_code the sole key, matching PRIMARY
        // KEY(`unique_hash_code`).
        _columnsPrintTask.put("unique_hash_code", new TableInfo.Column("unique_hash_code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("order_pay_time", new TableInfo.Column("order_pay_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the bare keyword index, with no backticks.
        _columnsPrintTask.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("print_command_type", new TableInfo.Column("print_command_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintTask.put("print_mode", new TableInfo.Column("print_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0: id is an ordinary column in this table, not part of the key.
        _columnsPrintTask.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintTask = new TableInfo("print_task", _columnsPrintTask, _foreignKeysPrintTask, _indicesPrintTask);
        final TableInfo _existingPrintTask = TableInfo.read(_db, "print_task");
        if (! _infoPrintTask.equals(_existingPrintTask)) {
          return new RoomOpenHelper.ValidationResult(false, "print_task(com.quanelin.print_temple.entry.PrintTaskBean).\n"
                  + " Expected:\n" + _infoPrintTask + "\n"
                  + " Found:\n" + _existingPrintTask);
        }
        // Nine columns. message_id is the only key column, and the last three may be NULL.
        final HashMap<String, TableInfo.Column> _columnsPrintAck = new HashMap<String, TableInfo.Column>(9);
        _columnsPrintAck.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintAck.put("order_info", new TableInfo.Column("order_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintAck.put("ack_info", new TableInfo.Column("ack_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintAck.put("ack_tag", new TableInfo.Column("ack_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintAck.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintAck.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintAck.put("table_no", new TableInfo.Column("table_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable INTEGER, matching `pay_time` INTEGER with no NOT NULL.
        _columnsPrintAck.put("pay_time", new TableInfo.Column("pay_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintAck.put("page_convert_index", new TableInfo.Column("page_convert_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintAck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintAck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintAck = new TableInfo("print_ack", _columnsPrintAck, _foreignKeysPrintAck, _indicesPrintAck);
        final TableInfo _existingPrintAck = TableInfo.read(_db, "print_ack");
        if (! _infoPrintAck.equals(_existingPrintAck)) {
          return new RoomOpenHelper.ValidationResult(false, "print_ack(com.quanelin.print_temple.entry.PrintAckBean).\n"
                  + " Expected:\n" + _infoPrintAck + "\n"
                  + " Found:\n" + _existingPrintAck);
        }
        // Reached only when all eleven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "698929c689079ff8a309534f0cdfd8a1", "f45a5cb1009be8330e0d23bec95d5ded");
    // The name comes from the configuration, and a null name gives an in-memory database that
    // vanishes when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The callback runs when this helper first opens the file. That is where the create, validate
    // or migrate decision happens.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because there are no full-text shadow tables and no views. Only the eleven
  // names listed are observed, so a table left off this list would change without notifying
  // observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "print_device","print_all_rule","print_selected_rule","print_rule","print_template","print_template_type","print_optional_rule_type","print_rule_tab","printer_status","print_task","print_ack");
  }

  // assertNotMainThread throws on the main thread unless main-thread queries were allowed. All
  // deletes share one transaction, so either every table is emptied or none is.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The order of these deletes does not matter, since every table was validated with an empty
      // foreign-key set.
      _db.execSQL("DELETE FROM `print_device`");
      _db.execSQL("DELETE FROM `print_all_rule`");
      _db.execSQL("DELETE FROM `print_selected_rule`");
      _db.execSQL("DELETE FROM `print_rule`");
      _db.execSQL("DELETE FROM `print_template`");
      _db.execSQL("DELETE FROM `print_template_type`");
      _db.execSQL("DELETE FROM `print_optional_rule_type`");
      _db.execSQL("DELETE FROM `print_rule_tab`");
      _db.execSQL("DELETE FROM `printer_status`");
      _db.execSQL("DELETE FROM `print_task`");
      _db.execSQL("DELETE FROM `print_ack`");
      // If any delete throws, this is skipped and endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is always closed before the cleanup steps
      // below.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already held a transaction, this one was nested and the connection is still
      // inside it. VACUUM cannot run inside a transaction, so it is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can check
  // at build time that each one was supplied. There are seven entries, one per DAO getter below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PrintDeviceSettingDao.class, PrintDeviceSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrinterDeviceStatusDao.class, PrinterDeviceStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrintRuleTabDao.class, PrintRuleTabDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrintRuleDao.class, PrintRuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrintTemplateDao.class, PrintTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrintTaskDao.class, PrintTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrintAckDao.class, PrintAckDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set, because this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no migrations, so upgrades rely on migrations added to the builder or on a destructive
  // rebuild.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked creation: the first read of the volatile field skips the lock once the DAO
  // exists. The method returns PrintDeviceSettingDao despite its name.
  @Override
  public PrintDeviceSettingDao getPrintConfigSettingDao() {
    if (_printDeviceSettingDao != null) {
      return _printDeviceSettingDao;
    } else {
      // The lock is this database instance, which every other DAO getter also locks on.
      synchronized(this) {
        // Checked again inside the lock, so two threads that both saw null build only one
        // instance, and both return it.
        if(_printDeviceSettingDao == null) {
          _printDeviceSettingDao = new PrintDeviceSettingDao_Impl(this);
        }
        return _printDeviceSettingDao;
      }
    }
  }

  // Same double-checked creation as above. Only the first caller to take the lock builds
  // PrinterDeviceStatusDao_Impl.
  @Override
  public PrinterDeviceStatusDao getPrinterDeviceStatusDao() {
    if (_printerDeviceStatusDao != null) {
      return _printerDeviceStatusDao;
    } else {
      synchronized(this) {
        if(_printerDeviceStatusDao == null) {
          _printerDeviceStatusDao = new PrinterDeviceStatusDao_Impl(this);
        }
        return _printerDeviceStatusDao;
      }
    }
  }

  // Same double-checked pattern. Every later call returns the same PrintRuleTabDao instance.
  @Override
  public PrintRuleTabDao getPrintRuleTabDao() {
    if (_printRuleTabDao != null) {
      return _printRuleTabDao;
    } else {
      synchronized(this) {
        if(_printRuleTabDao == null) {
          _printRuleTabDao = new PrintRuleTabDao_Impl(this);
        }
        return _printRuleTabDao;
      }
    }
  }

  // Same double-checked pattern, caching a single PrintRuleDao_Impl for this database.
  @Override
  public PrintRuleDao getPrintRuleDao() {
    if (_printRuleDao != null) {
      return _printRuleDao;
    } else {
      synchronized(this) {
        if(_printRuleDao == null) {
          _printRuleDao = new PrintRuleDao_Impl(this);
        }
        return _printRuleDao;
      }
    }
  }

  // Same double-checked pattern. The template DAO is built on first request, not when the database
  // opens.
  @Override
  public PrintTemplateDao getPrintTemplateDao() {
    if (_printTemplateDao != null) {
      return _printTemplateDao;
    } else {
      synchronized(this) {
        if(_printTemplateDao == null) {
          _printTemplateDao = new PrintTemplateDao_Impl(this);
        }
        return _printTemplateDao;
      }
    }
  }

  // Same double-checked pattern, caching one PrintTaskDao per database instance.
  @Override
  public PrintTaskDao getPrintTaskDao() {
    if (_printTaskDao != null) {
      return _printTaskDao;
    } else {
      synchronized(this) {
        if(_printTaskDao == null) {
          _printTaskDao = new PrintTaskDao_Impl(this);
        }
        return _printTaskDao;
      }
    }
  }

  // Same double-checked pattern. The instance it caches is tied to this database through the
  // constructor argument.
  @Override
  public PrintAckDao getPrintAckDao() {
    if (_printAckDao != null) {
      return _printAckDao;
    } else {
      synchronized(this) {
        if(_printAckDao == null) {
          _printAckDao = new PrintAckDao_Impl(this);
        }
        return _printAckDao;
      }
    }
  }
}
