/*
 * Implements GoodsCategoryDao on a RoomDatabase with precompiled statements. The constructor
 * builds an insertion adapter that upserts each category and a reusable DELETE statement, and each
 * write method wraps its statement in a transaction. getAll returns a Flow that reruns the SELECT
 * and maps the cursor to GoodsCategory objects whenever goods_category is written. replaceAll
 * opens an outer transaction, so the delete and insert it calls commit or roll back together.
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

import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsCategoryDao_Impl implements GoodsCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsCategory> __insertionAdapterOfGoodsCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoodsCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsCategory = new EntityInsertionAdapter<GoodsCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on an existing id into delete-then-insert, so inserting id "A"
        // twice leaves one row holding the later name.
        return "INSERT OR REPLACE INTO `goods_category` (`id`,`category_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsCategory value) {
        // The id is bound without a null check, so it must be non-null; a null category name is
        // stored as SQL NULL.
        stmt.bindString(1, value.getId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM goods_category";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<GoodsCategory> list) {
    // Throws if reached from a coroutine that inherited a suspending transaction's context while
    // not running on that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the one compiled INSERT once per element; an empty list writes nothing
      // but still commits an empty transaction.
      __insertionAdapterOfGoodsCategory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // If insert threw, setTransactionSuccessful never ran, so endTransaction rolls back every
      // row of this batch.
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<GoodsCategory> list) {
    __db.beginTransaction();
    try {
      // Runs the interface's own default body, deleteAll then insertAll, inside the transaction
      // opened here; their own begin and end calls nest, so nothing is committed until the outer
      // endTransaction follows a successful run.
      GoodsCategoryDao.super.replaceAll(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled DELETE is taken here and handed back in the finally block, so the next
    // call can reuse it even after a failure.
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
  public Flow<List<GoodsCategory>> getAll() {
    final String _sql = "SELECT * FROM goods_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; naming goods_category means any write
    // to that table invalidates the Flow and reruns call(), emitting a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"goods_category"}, new Callable<List<GoodsCategory>>() {
      @Override
      public List<GoodsCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          // Presized from the row count; an empty table yields an empty list, not null.
          final List<GoodsCategory> _result = new ArrayList<GoodsCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoodsCategory _item = new GoodsCategory();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setCategoryName(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query must outlive every rerun of call(), so it is returned to the pool only
        // once this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  // No type converters are needed, since both columns map to plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
