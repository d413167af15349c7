/*
 * Implements TableNoDao on a RoomDatabase with an aborting insertion adapter and a reusable DELETE
 * statement. Every method blocks its caller. getAll reads on the calling thread and returns its
 * pooled query at once, and replaceAll wraps the interface's delete-then-insert in one outer
 * transaction.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanelin.android.qmshopassistant.ordermeal.data.entity.TableNoItemLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableNoDao_Impl implements TableNoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableNoItemLocal> __insertionAdapterOfTableNoItemLocal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TableNoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableNoItemLocal = new EntityInsertionAdapter<TableNoItemLocal>(__db) {
      @Override
      public String createQuery() {
        // With no nullif, the string id is stored exactly as given; OR ABORT makes a repeated id
        // throw and roll back the batch.
        return "INSERT OR ABORT INTO `table_number` (`id`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableNoItemLocal value) {
        // The id is bound without a null check and must be non-null; a null content becomes SQL
        // NULL.
        stmt.bindString(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM table_number";
      }
    };
  }

  @Override
  public void insertAll(final List<TableNoItemLocal> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so one failure leaves none of the list written.
      __insertionAdapterOfTableNoItemLocal.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<TableNoItemLocal> list) {
    __db.beginTransaction();
    try {
      // Runs the interface's delete-then-insert inside this outer transaction: an empty list
      // empties the table, and a duplicate id in the list rolls back the delete too.
      TableNoDao.super.replaceAll(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled DELETE is returned in the finally block, so a failed delete does not
    // keep it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TableNoItemLocal> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_number", 0);
    // Rejected when reached from a coroutine that inherited a suspending transaction's context off
    // that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Presized from the row count; an empty table gives an empty list, not null.
      final List<TableNoItemLocal> _result = new ArrayList<TableNoItemLocal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TableNoItemLocal _item = new TableNoItemLocal();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        // content turns SQL NULL back into null; id is read with no null check, matching how it is
        // written.
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released in the finally block, even if reading a
      // row throws.
      _statement.release();
    }
  }

  // No type converters are needed, since both columns are strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
