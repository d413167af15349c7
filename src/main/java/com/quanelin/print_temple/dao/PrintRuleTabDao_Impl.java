/*
 * Implements PrintRuleTabDao with Room for the print_rule_tab table, mapping PrinterRuleTabBean's
 * code and desc to rule_tab_id and rule_tab_name. The constructor builds one cached insert
 * adapter, which insertRuleTab runs over the list in a single transaction. deleteAllRuleTab
 * compiles a one-off DELETE, and getRuleTab reads every row back through a cursor.
 */
package com.quanelin.print_temple.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanelin.print_temple.entry.PrinterRuleTabBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintRuleTabDao_Impl implements PrintRuleTabDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrinterRuleTabBean> __insertionAdapterOfPrinterRuleTabBean;

  public PrintRuleTabDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrinterRuleTabBean = new EntityInsertionAdapter<PrinterRuleTabBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a tab whose key already exists is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `print_rule_tab` (`rule_tab_id`,`rule_tab_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrinterRuleTabBean value) {
        // code is bound as a number at index 1 and desc as text at index 2, matching the column
        // list above.
        stmt.bindLong(1, value.getCode());
        stmt.bindString(2, value.getDesc());
      }
    };
  }

  // The whole list goes in one transaction; if any insert throws, endTransaction rolls back the
  // rows already written.
  @Override
  public void insertRuleTab(final List<PrinterRuleTabBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrinterRuleTabBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRuleTab() {
    __db.assertNotSuspendingTransaction();
    // Compiled per call and closed in finally. An IOException from close is swallowed so it does
    // not replace the outcome of the delete.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM print_rule_tab");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public List<PrinterRuleTabBean> getRuleTab() {
    final String _sql = "SELECT * FROM print_rule_tab";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, before any row is read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_tab_id");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_tab_name");
      final List<PrinterRuleTabBean> _result = new ArrayList<PrinterRuleTabBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrinterRuleTabBean _item;
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpDesc;
        // rule_tab_name keeps SQL NULL as null, while rule_tab_id is read with getInt.
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item = new PrinterRuleTabBean(_tmpCode,_tmpDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
