/*
 * Implements GoodsMutexDao on a RoomDatabase. It uses an insertion adapter that lets SQLite assign
 * ids, a reusable DELETE statement, and a Flow that rereads goods_mutex_local after every write to
 * it. replaceAll opens an outer transaction around the interface's delete-then-insert, so both
 * commit or roll back as one.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsMutexLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsMutexDao_Impl implements GoodsMutexDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsMutexLocal> __insertionAdapterOfGoodsMutexLocal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoodsMutexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsMutexLocal = new EntityInsertionAdapter<GoodsMutexLocal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a zero id as NULL, which lets SQLite assign a fresh row id for an
        // integer primary key, so items with ids 0, 0 and 7 are stored as two new ids plus 7. OR
        // ABORT means an id already in the table throws and rolls back the batch.
        return "INSERT OR ABORT INTO `goods_mutex_local` (`id`,`content`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsMutexLocal value) {
        // The id is a primitive long and cannot be null; 0 is the value that asks SQLite for a new
        // id through the nullif above.
        stmt.bindLong(1, value.getId());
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
        final String _query = "DELETE FROM goods_mutex_local";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<GoodsMutexLocal> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts row by row with one compiled statement inside one transaction, so a failure on any
      // row undoes the whole list.
      __insertionAdapterOfGoodsMutexLocal.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<GoodsMutexLocal> list) {
    __db.beginTransaction();
    try {
      // Since insertAll aborts on a repeated nonzero id, a list with such a repeat makes
      // replaceAll throw, and the earlier delete rolls back, leaving the old rows.
      GoodsMutexDao.super.replaceAll(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is taken before the transaction and returned in the finally block, so it
    // can be reused even after a failure.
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
  public Flow<List<GoodsMutexLocal>> getAll() {
    final String _sql = "SELECT * FROM goods_mutex_local";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to goods_mutex_local invalidates this Flow and reruns call() to emit the full
    // table again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"goods_mutex_local"}, new Callable<List<GoodsMutexLocal>>() {
      @Override
      public List<GoodsMutexLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<GoodsMutexLocal> _result = new ArrayList<GoodsMutexLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoodsMutexLocal _item = new GoodsMutexLocal();
            // id is read as a long with no null check; content turns SQL NULL back into null.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query must survive every rerun of the Flow, so it is released only when this
        // Callable is garbage collected.
        _statement.release();
      }
    });
  }

  // No type converters are needed for a long and a string column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
