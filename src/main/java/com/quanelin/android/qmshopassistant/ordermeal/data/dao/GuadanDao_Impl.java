/*
 * Implements GuadanDao on a RoomDatabase. insert and delete are suspend functions that pass a
 * Callable to CoroutinesRoom.execute, which runs it inside a transaction on Room's executor and
 * resumes the caller with the result or the exception. getFlowAllGuadanOrder binds the store id
 * once and returns a Flow that reruns the query whenever guadan changes. __bindString is the
 * shared helper that turns a null text value into SQL NULL for the insert.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry.GuaDanOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuadanDao_Impl implements GuadanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuaDanOrder> __insertionAdapterOfGuaDanOrder;

  private final EntityDeletionOrUpdateAdapter<GuaDanOrder> __deletionAdapterOfGuaDanOrder;

  public GuadanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuaDanOrder = new EntityInsertionAdapter<GuaDanOrder>(__db) {
      @Override
      public String createQuery() {
        // Thirteen parameters, one per column. nullif(?, 0) makes an order with id 0 get a fresh
        // row id from SQLite, and OR ABORT makes an id already present throw.
        return "INSERT OR ABORT INTO `guadan` (`id`,`multi_store_id`,`select_goods`,`price`,`create_time`,`goods_name_str`,`order_remark`,`take_no`,`gua_dan_no`,`order_source`,`print_times`,`print_ticket_times`,`print_label_times`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuaDanOrder value) {
        // Bind positions must follow the column list above, from 1 for id to 13 for
        // print_label_times. create_time, order_source and the three print counters are primitives
        // bound as longs, so they are never NULL.
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getMultiStoreId());
        __bindString(stmt, 3, value.getSelectGoods());
        __bindString(stmt, 4, value.getPrice());
        stmt.bindLong(5, value.getCreateTime());
        __bindString(stmt, 6, value.getGoodsNameStr());
        __bindString(stmt, 7, value.getOrderRemark());
        __bindString(stmt, 8, value.getTakeNo());
        __bindString(stmt, 9, value.getGuaDanNo());
        stmt.bindLong(10, value.getOrderSource());
        stmt.bindLong(11, value.getPrintTimes());
        stmt.bindLong(12, value.getPrintTicketTimes());
        stmt.bindLong(13, value.getPrintLabelTimes());
      }
    };
    this.__deletionAdapterOfGuaDanOrder = new EntityDeletionOrUpdateAdapter<GuaDanOrder>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so a GuaDanOrder with stale other fields still deletes its row,
        // and one whose id matches no row deletes nothing.
        return "DELETE FROM `guadan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuaDanOrder value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Binds SQL NULL for a null string, because bindString does not take null.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insert(final GuaDanOrder order, final Continuation<? super Long> $completion) {
    // true runs the Callable on Room's transaction executor; the caller suspends until it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the row id of the new row, for example the id SQLite chose
          // when the order's id was 0. A constraint failure throws, so setTransactionSuccessful is
          // skipped and endTransaction rolls back.
          long _result = __insertionAdapterOfGuaDanOrder.insertAndReturnId(order);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final GuaDanOrder order, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes by the bound id; its count of removed rows is not returned.
          __deletionAdapterOfGuaDanOrder.handle(order);
          __db.setTransactionSuccessful();
          // A suspend function returning Unit must still hand back a value, so the Unit object is
          // returned.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GuaDanOrder>> getFlowAllGuadanOrder(final String multiStoreId) {
    final String _sql = "SELECT * FROM guadan WHERE multi_store_id = ? ORDER BY create_time DESC";
    // One argument slot, for the store id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null store id binds NULL, and "multi_store_id = NULL" is never true in SQL, so the Flow
    // then emits only empty lists.
    if (multiStoreId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, multiStoreId);
    }
    // The statement is bound once and reused, so every rerun after a write to guadan queries the
    // same store.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"guadan"}, new Callable<List<GuaDanOrder>>() {
      @Override
      public List<GuaDanOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMultiStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_store_id");
          final int _cursorIndexOfSelectGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "select_goods");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfGoodsNameStr = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name_str");
          final int _cursorIndexOfOrderRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "order_remark");
          final int _cursorIndexOfTakeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "take_no");
          final int _cursorIndexOfGuaDanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "gua_dan_no");
          final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
          final int _cursorIndexOfPrintTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "print_times");
          final int _cursorIndexOfPrintTicketTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "print_ticket_times");
          final int _cursorIndexOfPrintLabelTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "print_label_times");
          // Rows arrive with the newest create_time first; orders with equal times have no fixed
          // order between them.
          final List<GuaDanOrder> _result = new ArrayList<GuaDanOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuaDanOrder _item = new GuaDanOrder();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            // Text columns turn SQL NULL back into null, while id, create_time and the counters
            // are read as numbers with no null check.
            _item.setMultiStoreId(_cursor.isNull(_cursorIndexOfMultiStoreId) ? null : _cursor.getString(_cursorIndexOfMultiStoreId));
            _item.setSelectGoods(_cursor.isNull(_cursorIndexOfSelectGoods) ? null : _cursor.getString(_cursorIndexOfSelectGoods));
            _item.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _item.setGoodsNameStr(_cursor.isNull(_cursorIndexOfGoodsNameStr) ? null : _cursor.getString(_cursorIndexOfGoodsNameStr));
            _item.setOrderRemark(_cursor.isNull(_cursorIndexOfOrderRemark) ? null : _cursor.getString(_cursorIndexOfOrderRemark));
            _item.setTakeNo(_cursor.isNull(_cursorIndexOfTakeNo) ? null : _cursor.getString(_cursorIndexOfTakeNo));
            _item.setGuaDanNo(_cursor.isNull(_cursorIndexOfGuaDanNo) ? null : _cursor.getString(_cursorIndexOfGuaDanNo));
            _item.setOrderSource(_cursor.getInt(_cursorIndexOfOrderSource));
            _item.setPrintTimes(_cursor.getInt(_cursorIndexOfPrintTimes));
            _item.setPrintTicketTimes(_cursor.getInt(_cursorIndexOfPrintTicketTimes));
            _item.setPrintLabelTimes(_cursor.getInt(_cursorIndexOfPrintLabelTimes));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The Flow reruns the query repeatedly, so its pooled statement is returned only once this
        // Callable is garbage collected.
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column is text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
