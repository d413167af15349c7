/*
 * Room data access for the print rule tables. It maps PrintAllRuleBean, PrintSelectedRuleBean,
 * PrintRuleBean and PrintOptionalRuleConfigBean to rows of print_all_rule, print_selected_rule,
 * print_rule and print_optional_rule_type, and back again. The constructor builds one insert,
 * update or delete adapter or shared statement per write path. The public methods run these inside
 * a begin, mark-successful, end transaction, so a throw rolls the whole call back. Reads acquire a
 * pooled RoomSQLiteQuery, walk a Cursor into beans, and close the cursor before releasing the
 * query. Private helpers (selectRules, selectPrintRules, the two execute overloads and two cursor
 * converters) hold the repeated query, delete and mapping steps.
 */
package com.quanelin.print_temple.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanelin.print_temple.entry.PrintAllRuleBean;
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean;
import com.quanelin.print_temple.entry.PrintRuleBean;
import com.quanelin.print_temple.entry.PrintSelectedRuleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintRuleDao_Impl implements PrintRuleDao {
  // Database that every adapter, shared statement and query in this class runs against, including
  // all transactions.
  private final RoomDatabase __db;

  // Inserts selected rules with OR ABORT, so a key clash fails the statement instead of replacing
  // the existing row.
  private final EntityInsertionAdapter<PrintSelectedRuleBean> __insertionAdapterOfPrintSelectedRuleBean;

  // Rewrites every column of one selected rule, finding the row by its id.
  private final EntityDeletionOrUpdateAdapter<PrintSelectedRuleBean> __updateAdapterOfPrintSelectedRuleBean;

  // Deletes a selected rule by id alone; none of the bean's other fields are read.
  private final EntityDeletionOrUpdateAdapter<PrintSelectedRuleBean> __deleteAdapterOfPrintSelectedRuleBean;

  // Cached compiled DELETE that deleteRulesFromDeviceId acquires and releases, so repeated calls
  // reuse one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRulesFromDeviceId;

  private final EntityInsertionAdapter<PrintOptionalRuleConfigBean> __insertionAdapterOfPrintOptionalRuleConfigBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOptionalRule;

  // Inserts with OR REPLACE: when a row with the same key exists it is removed and the new one
  // written, so reloading the same template ids overwrites them.
  private final EntityInsertionAdapter<PrintAllRuleBean> __insertionAdapterOfPrintAllRuleBean;

  private final EntityInsertionAdapter<PrintRuleBean> __insertionAdapterOfPrintRuleBean;

  // Builds all adapters and shared statements up front. Each pairs its SQL with a bind method that
  // maps bean getters to 1-based placeholders in the same order as the column list.
  public PrintRuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintAllRuleBean = new EntityInsertionAdapter<PrintAllRuleBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `print_all_rule` (`template_name`,`template_type`,`content`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintAllRuleBean value) {
        // Nullable fields are bound as SQL NULL. The id at index 4 is bound as text with no NULL
        // branch.
        if (value.getTemplateName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTemplateName());
        }
        if (value.getTemplateType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTemplateType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindString(4, value.getId());
      }
    };
    this.__insertionAdapterOfPrintSelectedRuleBean = new EntityInsertionAdapter<PrintSelectedRuleBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a bean still holding id 0 is not written with
        // the literal key 0. Any other id is inserted as given, and a clash aborts.
        return "INSERT OR ABORT INTO `print_selected_rule` (`config_device_id`,`device_print_type`,`rule_tab_code`,`rule_name`,`rule_id`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintSelectedRuleBean value) {
        if (value.getPrintSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrintSn());
        }
        // Print type and tab code are bound directly as numbers, with no NULL branch.
        stmt.bindLong(2, value.getPrintType());
        stmt.bindLong(3, value.getRuleTabCoude());
        if (value.getRuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRuleName());
        }
        if (value.getRuleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRuleId());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__updateAdapterOfPrintSelectedRuleBean = new EntityDeletionOrUpdateAdapter<PrintSelectedRuleBean>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE. Bean id 12 gives SET … id = 12
        // WHERE id = 12, so the key keeps its value. An id that matches no row updates nothing and
        // raises no error.
        return "UPDATE OR ABORT `print_selected_rule` SET `config_device_id` = ?,`device_print_type` = ?,`rule_tab_code` = ?,`rule_name` = ?,`rule_id` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintSelectedRuleBean value) {
        if (value.getPrintSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrintSn());
        }
        stmt.bindLong(2, value.getPrintType());
        stmt.bindLong(3, value.getRuleTabCoude());
        if (value.getRuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRuleName());
        }
        if (value.getRuleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRuleId());
        }
        // Index 6 feeds SET id and index 7 feeds WHERE id; both take the same value.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deleteAdapterOfPrintSelectedRuleBean = new EntityDeletionOrUpdateAdapter<PrintSelectedRuleBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `print_selected_rule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintSelectedRuleBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfPrintRuleBean = new EntityInsertionAdapter<PrintRuleBean>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders must match the fifteen bind indexes below one for one.
        return "INSERT OR REPLACE INTO `print_rule` (`deviceId`,`devicePrintType`,`ticketType`,`printCount`,`groupIds`,`orderTypes`,`orderSources`,`printTypeText`,`labelSize`,`labelSizeText`,`printWay`,`mealWay`,`mergeMenu`,`splitWay`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintRuleBean value) {
        // Only groupIds, orderTypes and orderSources have NULL branches. deviceId, printTypeText
        // and labelSizeText are bound directly as text.
        stmt.bindString(1, value.getDeviceId());
        stmt.bindLong(2, value.getDevicePrintType());
        stmt.bindLong(3, value.getTicketType());
        stmt.bindLong(4, value.getPrintCount());
        if (value.getGroupIds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupIds());
        }
        if (value.getOrderTypes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderTypes());
        }
        if (value.getOrderSources() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderSources());
        }
        stmt.bindString(8, value.getPrintTypeText());
        stmt.bindLong(9, value.getLabelSize());
        stmt.bindString(10, value.getLabelSizeText());
        stmt.bindLong(11, value.getPrintWay());
        stmt.bindLong(12, value.getMealWay());
        stmt.bindLong(13, value.getMergeMenu());
        stmt.bindLong(14, value.getSplitWay());
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteRulesFromDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its single placeholder is rebound on each acquire by deleteRulesFromDeviceId.
        final String _query = "DELETE FROM print_selected_rule WHERE config_device_id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfPrintOptionalRuleConfigBean = new EntityInsertionAdapter<PrintOptionalRuleConfigBean>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as the selected-rule insert: id 0 becomes NULL, and OR ABORT makes any
        // other key clash fail.
        return "INSERT OR ABORT INTO `print_optional_rule_type` (`code`,`desc`,`type`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintOptionalRuleConfigBean value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesc());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllOptionalRule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every optional rule type row is removed.
        final String _query = "DELETE FROM print_optional_rule_type";
        return _query;
      }
    };
  }

  // Runs one write statement with no arguments in its own transaction. The statement is compiled
  // on every call rather than cached. It is closed in finally, and any close error is swallowed so
  // it does not reach the caller.
  private void execute(final String sql) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    // Begins before executing and marks success only after the update returns. If
    // executeUpdateDelete throws, endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public void deleteAllSelectRule() {
    // Resolves to the one-argument execute overload, because Java picks a fixed-arity method
    // before a varargs one. The varargs version would bind nothing and act the same.
    execute("DELETE FROM print_selected_rule");
  }

  @Override
  public void deleteAllPrintRule() {
    execute("DELETE FROM print_all_rule");
  }

  // The whole list is inserted in one transaction, so a throw leaves none of it written. Where two
  // beans share a unique key, the later one replaces the earlier.
  @Override
  public void insertPrintAllRule(final List<PrintAllRuleBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintAllRuleBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrintAllRuleBean> getAllPrintRule() {
    // The query has no placeholders; the pooled query is released in finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM print_all_rule", 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups throw if the result lacks an expected column. The converters further
      // down fall back to defaults instead.
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount only presizes the list; an empty table gives an empty list, not null.
      final List<PrintAllRuleBean> _result = new ArrayList<PrintAllRuleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrintAllRuleBean _item = new PrintAllRuleBean();
        _item.setTemplateName(_cursor.isNull(_cursorIndexOfTemplateName) ? null : _cursor.getString(_cursorIndexOfTemplateName));
        // template_type keeps SQL NULL as a null Integer instead of reading it as 0.
        _item.setTemplateType(_cursor.isNull(_cursorIndexOfTemplateType) ? null : _cursor.getInt(_cursorIndexOfTemplateType));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintSelectedRuleBean> getAllRule() {
    final String _sql = "SELECT * FROM print_selected_rule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each row goes through the selected-rule converter, which looks columns up by name.
      final List<PrintSelectedRuleBean> _result = new ArrayList<PrintSelectedRuleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintSelectedRuleBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row, or null when none matches. A null id binds NULL, and id = NULL
  // is never true in SQL, so that case also returns null.
  @Override
  public PrintSelectedRuleBean getRuleItemWithId(final String id) {
    final String _sql = "SELECT * FROM print_selected_rule WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PrintSelectedRuleBean _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comQuanelinPrintTempleEntryPrintSelectedRuleBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<PrintSelectedRuleBean>> observeRuleChange() {
    final String _sql = "SELECT * FROM print_selected_rule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow reruns the callable and emits a fresh list each time Room sees
    // print_selected_rule invalidated by a write. false means each read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"print_selected_rule"}, new Callable<List<PrintSelectedRuleBean>>() {
      @Override
      public List<PrintSelectedRuleBean> call() throws Exception {
        // The same acquired query is reused on every emission, so it is not released after each
        // read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PrintSelectedRuleBean> _result = new ArrayList<PrintSelectedRuleBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintSelectedRuleBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  // OR ABORT inside one transaction: a key clash on any bean throws, and endTransaction rolls back
  // the beans already inserted from the list.
  @Override
  public void insertSelectRuleList(final List<PrintSelectedRuleBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintSelectedRuleBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the update adapter for this single bean, matching the row by id.
  @Override
  public void updateRule(final PrintSelectedRuleBean rule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPrintSelectedRuleBean.handle(rule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only the bean's id is used to find the row to delete.
  @Override
  public void deleteRule(final PrintSelectedRuleBean rule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfPrintSelectedRuleBean.handle(rule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the cached statement, binds the device id and deletes in a transaction. It hands the
  // statement back in finally, even after a throw, so the next call can reuse it.
  @Override
  public void deleteRulesFromDeviceId(final String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRulesFromDeviceId.acquire();
    // A null deviceId binds NULL; config_device_id = NULL matches no row, so nothing is deleted.
    if (deviceId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRulesFromDeviceId.release(_stmt);
    }
  }

  // Single-row OR REPLACE insert in its own transaction.
  @Override
  public void insertRule(final PrintRuleBean rule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintRuleBean.insert(rule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reuses selectPrintRules and keeps only the first row; an empty result gives null.
  @Override
  public PrintRuleBean getPrintRuleWithId(final String id) {
    final List<PrintRuleBean> _result = selectPrintRules("SELECT * FROM print_rule WHERE id = ?", id);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<PrintRuleBean> getPrintRulesFromDeviceId(final String deviceId) {
    return selectPrintRules("SELECT * FROM print_rule WHERE deviceId = ?", deviceId);
  }

  // Shared read for print_rule queries with exactly one placeholder. It binds arg as text at index
  // 1 and maps every row through the fifteen-argument PrintRuleBean constructor. The pooled query
  // is released after the cursor closes.
  private List<PrintRuleBean> selectPrintRules(final String sql, final String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, arg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDevicePrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "devicePrintType");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfPrintCount = CursorUtil.getColumnIndexOrThrow(_cursor, "printCount");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
      final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTypes");
      final int _cursorIndexOfOrderSources = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSources");
      final int _cursorIndexOfPrintTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "printTypeText");
      final int _cursorIndexOfLabelSize = CursorUtil.getColumnIndexOrThrow(_cursor, "labelSize");
      final int _cursorIndexOfLabelSizeText = CursorUtil.getColumnIndexOrThrow(_cursor, "labelSizeText");
      final int _cursorIndexOfPrintWay = CursorUtil.getColumnIndexOrThrow(_cursor, "printWay");
      final int _cursorIndexOfMealWay = CursorUtil.getColumnIndexOrThrow(_cursor, "mealWay");
      final int _cursorIndexOfMergeMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeMenu");
      final int _cursorIndexOfSplitWay = CursorUtil.getColumnIndexOrThrow(_cursor, "splitWay");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PrintRuleBean> _result = new ArrayList<PrintRuleBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Constructor arguments follow the table's column order. Only groupIds, orderTypes and
        // orderSources keep NULL as null, and id is read back with getInt.
        _result.add(new PrintRuleBean(_cursor.getString(_cursorIndexOfDeviceId), _cursor.getInt(_cursorIndexOfDevicePrintType),
            _cursor.getInt(_cursorIndexOfTicketType), _cursor.getInt(_cursorIndexOfPrintCount),
            _cursor.isNull(_cursorIndexOfGroupIds) ? null : _cursor.getString(_cursorIndexOfGroupIds),
            _cursor.isNull(_cursorIndexOfOrderTypes) ? null : _cursor.getString(_cursorIndexOfOrderTypes),
            _cursor.isNull(_cursorIndexOfOrderSources) ? null : _cursor.getString(_cursorIndexOfOrderSources),
            _cursor.getString(_cursorIndexOfPrintTypeText), _cursor.getInt(_cursorIndexOfLabelSize),
            _cursor.getString(_cursorIndexOfLabelSizeText), _cursor.getInt(_cursorIndexOfPrintWay), _cursor.getInt(_cursorIndexOfMealWay),
            _cursor.getInt(_cursorIndexOfMergeMenu), _cursor.getInt(_cursorIndexOfSplitWay), _cursor.getInt(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintOptionalRuleConfigBean> getOptionalRule() {
    final String _sql = "SELECT * FROM print_optional_rule_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintOptionalRuleConfigBean> _result = new ArrayList<PrintOptionalRuleConfigBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintOptionalRuleConfigBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // type is bound as a long at index 1; a type with no rows gives an empty list.
  @Override
  public List<PrintOptionalRuleConfigBean> getOptionalRuleFromType(final int type) {
    final String _sql = "SELECT * FROM print_optional_rule_type WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintOptionalRuleConfigBean> _result = new ArrayList<PrintOptionalRuleConfigBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintOptionalRuleConfigBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same batch rule as insertSelectRuleList: one key clash under OR ABORT rolls back the whole
  // list.
  @Override
  public void insertOptionalRuleList(final List<PrintOptionalRuleConfigBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintOptionalRuleConfigBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the cached DELETE and returns it to the shared statement in finally, even when the delete
  // throws.
  @Override
  public void deleteAllOptionalRule() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOptionalRule.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOptionalRule.release(_stmt);
    }
  }

  @Override
  public List<PrintSelectedRuleBean> queryRuleForDeviceSn(final String deviceSn) {
    return selectRules("SELECT * FROM print_selected_rule WHERE config_device_id = ?", deviceSn);
  }

  @Override
  public List<PrintSelectedRuleBean> queryRuleDeviceForRuleId(final String ruleId) {
    return selectRules("SELECT * FROM print_selected_rule WHERE rule_id = ?", ruleId);
  }

  // Removes every selected rule linked to ruleId, across all devices.
  @Override
  public void deleteRuleId(final String ruleId) {
    execute("DELETE FROM print_selected_rule WHERE rule_id = ?", ruleId);
  }

  @Override
  public void deleteRuleDevice(final String ruleId, final String deviceSn) {
    // Arguments bind in placeholder order: ruleId at index 1, deviceSn at index 2. Rule R1 on
    // device D2 removes only that pairing, leaving R1 on other devices.
    execute("DELETE FROM print_selected_rule WHERE rule_id = ? AND config_device_id = ?", ruleId, deviceSn);
  }

  // The placeholder count comes from args.length, so sql must hold exactly one ? per argument.
  // SQLite bind indexes start at 1, hence i + 1.
  private List<PrintSelectedRuleBean> selectRules(final String sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) _statement.bindString(i + 1, args[i]);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintSelectedRuleBean> _result = new ArrayList<PrintSelectedRuleBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintSelectedRuleBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Varargs form of execute: it binds each argument as text, then follows the same compile,
  // transaction and close sequence.
  private void execute(final String sql, final String... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    for (int i = 0; i < args.length; i++) _stmt.bindString(i + 1, args[i]);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds the optional rule bean by column name with getColumnIndex, which returns -1 for a
  // missing column. A missing or NULL text column becomes null, and a missing type or id becomes
  // 0, so a partial projection still maps instead of throwing.
  private PrintOptionalRuleConfigBean __entityCursorConverter_comQuanelinPrintTempleEntryPrintOptionalRuleConfigBean(final Cursor cursor) {
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final String _tmpCode;
    if (_cursorIndexOfCode == -1 || cursor.isNull(_cursorIndexOfCode)) {
      _tmpCode = null;
    } else {
      _tmpCode = cursor.getString(_cursorIndexOfCode);
    }
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(cursor, "desc");
    final String _tmpDesc;
    if (_cursorIndexOfDesc == -1 || cursor.isNull(_cursorIndexOfDesc)) {
      _tmpDesc = null;
    } else {
      _tmpDesc = cursor.getString(_cursorIndexOfDesc);
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    return new PrintOptionalRuleConfigBean(_tmpCode,_tmpDesc,_tmpType,_tmpId);
  }

  // Same by-name mapping for selected rules: text columns become null when missing or NULL, and
  // numeric ones become 0 when missing. It serves getAllRule, getRuleItemWithId, observeRuleChange
  // and selectRules.
  private PrintSelectedRuleBean __entityCursorConverter_comQuanelinPrintTempleEntryPrintSelectedRuleBean(final Cursor cursor) {
    final int _cursorIndexOfPrintSn = CursorUtil.getColumnIndex(cursor, "config_device_id");
    final String _tmpPrintSn;
    if (_cursorIndexOfPrintSn == -1 || cursor.isNull(_cursorIndexOfPrintSn)) {
      _tmpPrintSn = null;
    } else {
      _tmpPrintSn = cursor.getString(_cursorIndexOfPrintSn);
    }
    final int _cursorIndexOfPrintType = CursorUtil.getColumnIndex(cursor, "device_print_type");
    final int _tmpPrintType;
    if (_cursorIndexOfPrintType == -1) {
      _tmpPrintType = 0;
    } else {
      _tmpPrintType = cursor.getInt(_cursorIndexOfPrintType);
    }
    final int _cursorIndexOfRuleTabCoude = CursorUtil.getColumnIndex(cursor, "rule_tab_code");
    final int _tmpRuleTabCoude;
    if (_cursorIndexOfRuleTabCoude == -1) {
      _tmpRuleTabCoude = 0;
    } else {
      _tmpRuleTabCoude = cursor.getInt(_cursorIndexOfRuleTabCoude);
    }
    final int _cursorIndexOfRuleName = CursorUtil.getColumnIndex(cursor, "rule_name");
    final String _tmpRuleName;
    if (_cursorIndexOfRuleName == -1 || cursor.isNull(_cursorIndexOfRuleName)) {
      _tmpRuleName = null;
    } else {
      _tmpRuleName = cursor.getString(_cursorIndexOfRuleName);
    }
    final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(cursor, "rule_id");
    final String _tmpRuleId;
    if (_cursorIndexOfRuleId == -1 || cursor.isNull(_cursorIndexOfRuleId)) {
      _tmpRuleId = null;
    } else {
      _tmpRuleId = cursor.getString(_cursorIndexOfRuleId);
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    return new PrintSelectedRuleBean(_tmpPrintSn,_tmpPrintType,_tmpRuleTabCoude,_tmpRuleName,_tmpRuleId,_tmpId);
  }
}
