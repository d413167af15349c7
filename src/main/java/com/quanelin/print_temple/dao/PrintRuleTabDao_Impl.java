package com.quanelin.print_temple.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quanelin.print_temple.entry.PrinterRuleTabBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintRuleTabDao_Impl implements PrintRuleTabDao {
  private final RoomDatabase __db;

  public PrintRuleTabDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<PrinterRuleTabBean> getRuleTab() {
    final String _sql = "SELECT * FROM print_rule_tab";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_tab_id");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_tab_name");
      final List<PrinterRuleTabBean> _result = new ArrayList<PrinterRuleTabBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrinterRuleTabBean _item;
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpDesc;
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
