/*
 * Implements GoodsDao on a RoomDatabase. The constructor prepares an upsert adapter, a key-matched
 * update adapter and two reusable DELETE statements. __bind fills the four shared columns for both
 * adapters, and __readAll maps a cursor to GoodsItemLocal objects for both the Flow and the
 * blocking read. Every write opens its own transaction, and replaceAll opens an outer one so its
 * delete and insert commit together. The Flow from getAll queries again whenever goods_fetch is
 * written.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.dao;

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

import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsItemLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsDao_Impl implements GoodsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsItemLocal> __insertionAdapterOfGoodsItemLocal;

  private final EntityDeletionOrUpdateAdapter<GoodsItemLocal> __updateAdapterOfGoodsItemLocal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGoodsItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsItemLocal = new EntityInsertionAdapter<GoodsItemLocal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on an existing id into delete-then-insert, so a list holding id
        // "g1" twice ends with one row carrying the later item.
        return "INSERT OR REPLACE INTO `goods_fetch` (`id`,`name`,`unique_id`,`content`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsItemLocal value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfGoodsItemLocal = new EntityDeletionOrUpdateAdapter<GoodsItemLocal>(__db) {
      @Override
      public String createQuery() {
        // A constraint failure aborts the statement and throws; an id with no matching row simply
        // updates zero rows.
        return "UPDATE OR ABORT `goods_fetch` SET `id` = ?,`name` = ?,`unique_id` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsItemLocal value) {
        // __bind fills parameters 1 to 4 with the new values, and parameter 5, the WHERE key,
        // comes from the same id, so an update rewrites a row in place and never moves it to
        // another id.
        __bind(stmt, value);
        stmt.bindString(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteGoodsItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM goods_fetch WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM goods_fetch";
        return _query;
      }
    };
  }

  // Used by both insert and update, so both bind columns in the order their SQL lists them: 1 id,
  // 2 name, 3 unique_id, 4 content. The id has no null check and must be non-null; a null name,
  // unique_id or content becomes SQL NULL.
  private static void __bind(SupportSQLiteStatement stmt, GoodsItemLocal value) {
    stmt.bindString(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getUniqueId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUniqueId());
    }
    if (value.getContent() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getContent());
    }
  }

  @Override
  public void insertAll(final List<GoodsItemLocal> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so one failing row leaves none of the list
      // written.
      __insertionAdapterOfGoodsItemLocal.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGoodsItem(final GoodsItemLocal item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same upsert as insertAll, for a single row.
      __insertionAdapterOfGoodsItemLocal.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGoodsItem(final GoodsItemLocal item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this item; the count of changed rows that handle returns is not passed
      // on to the caller.
      __updateAdapterOfGoodsItemLocal.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<GoodsItemLocal> list) {
    __db.beginTransaction();
    try {
      // The interface's delete-then-insert runs inside this outer transaction; if insertAll
      // throws, the deletion is rolled back too, and an empty list leaves the table empty.
      GoodsDao.super.replaceAll(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGoodsItem(final String goodsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoodsItem.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" never matches in SQL, so nothing is deleted.
    if (goodsId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, goodsId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the shared compiled statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteGoodsItem.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The DELETE has no WHERE clause, so it removes every row of goods_fetch in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<GoodsItemLocal>> getAll() {
    final String _sql = "SELECT * FROM goods_fetch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming goods_fetch here makes any insert, update or delete on it rerun call() and emit the
    // whole table again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"goods_fetch"}, new Callable<List<GoodsItemLocal>>() {
      @Override
      public List<GoodsItemLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The Flow may run the query many times, so its pooled statement goes back only when this
        // Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<GoodsItemLocal> getAllWithNotFlow() {
    final String _sql = "SELECT * FROM goods_fetch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read blocks the caller and is rejected when reached from a coroutine that inherited a
    // suspending transaction's context off that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      // Unlike the Flow version, this one-shot read returns its pooled query as soon as the cursor
      // is closed.
      _statement.release();
    }
  }

  private static List<GoodsItemLocal> __readAll(final Cursor _cursor) {
    // Column positions are looked up by name once per cursor; a missing column throws
    // IllegalArgumentException before any row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    // Presized from the row count; an empty table gives an empty list, not null.
    final List<GoodsItemLocal> _result = new ArrayList<GoodsItemLocal>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final GoodsItemLocal _item = new GoodsItemLocal();
      // id is read with no null check, matching the non-null bind on write; the other three
      // columns turn SQL NULL back into null.
      _item.setId(_cursor.getString(_cursorIndexOfId));
      _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
      _item.setUniqueId(_cursor.isNull(_cursorIndexOfUniqueId) ? null : _cursor.getString(_cursorIndexOfUniqueId));
      _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
      _result.add(_item);
    }
    return _result;
  }

  // No type converters are needed, since all four columns map to strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
