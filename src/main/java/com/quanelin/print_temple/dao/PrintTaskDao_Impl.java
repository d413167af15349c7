/*
 * Stores, changes and reads print tasks in the SQLite table print_task through a Room database
 * handle that all of the class's methods share. Writes go through helpers built once in the
 * constructor: an insertion adapter and an update adapter that bind all eighteen columns of a
 * PrintTaskBean, and five shared statements for status changes and deletions that are each
 * acquired, bound, run inside a transaction and released. Reads build a query, open a cursor, map
 * each row into a PrintTaskBean, a PrintTaskLogBean, a String or an Integer, then close the
 * cursor. Two reads return Flows that rerun their query when print_task changes, and one returns a
 * PagingSource over a query the caller supplies.
 */
package com.quanelin.print_temple.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanelin.print_temple.entry.PrintTaskBean;
import com.quanelin.print_temple.entry.PrintTaskLogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PrintTaskDao against one RoomDatabase. Every blocking method first calls
 * assertNotSuspendingTransaction, so it must not be called from inside a coroutine-based
 * transaction on the same database. Each write runs inside its own
 * begin/setTransactionSuccessful/end block. If a write throws before setTransactionSuccessful,
 * endTransaction rolls that write back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintTaskDao_Impl implements PrintTaskDao {
  // Database handle used by every adapter, statement and query below, and the source of the
  // transactions each write opens and closes.
  private final RoomDatabase __db;

  // Inserts whole PrintTaskBean rows with INSERT OR ABORT, so a constraint conflict throws. Inside
  // the surrounding transaction, that leaves the call without setTransactionSuccessful, and the
  // work is rolled back.
  private final EntityInsertionAdapter<PrintTaskBean> __insertionAdapterOfPrintTaskBean;

  // Rewrites every column of the row whose unique_hash_code equals the bean's unique_hash_code.
  // Rows are matched by that column, not by id.
  private final EntityDeletionOrUpdateAdapter<PrintTaskBean> __updateAdapterOfPrintTaskBean;

  // Sets one task's status by id. Like the four statements below it, it is built once and reused
  // between acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrintTaskStatus;

  // Deletes every row whose print_time is at or before a cutoff.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOvertakeTimeStamp;

  // Deletes every row whose create_time is at or before a cutoff.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRange;

  // Changes status 0 or 3 to 5 for the rows of one device_id.
  private final SharedSQLiteStatement __preparedStmtOfChangeCancelStatusFromDeviceId;

  // Changes status 0 or 3 to 6 for the rows of all devices whose create_time is at or before a
  // cutoff.
  private final SharedSQLiteStatement __preparedStmtOfChangeExpiredPrintTask;

  // Builds every adapter and shared statement against the given database. None of them touches the
  // database until a DAO method uses it, so building the object runs no SQL.
  public PrintTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. createQuery supplies the SQL text and bind fills its placeholders for
    // each bean being inserted.
    this.__insertionAdapterOfPrintTaskBean = new EntityInsertionAdapter<PrintTaskBean>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 18 placeholders set the bind positions used below. Position 1 is
        // device_id and position 18 is id. Any change to this order must be matched in both bind
        // methods. The id column is bound from the bean like any other value, so the stored id is
        // whatever the bean holds.
        return "INSERT OR ABORT INTO `print_task` (`device_id`,`device_name`,`print_command`,`status`,`print_time`,`table_no`,`order_no`,`print_type_text`,`pager_type`,`print_source`,`create_time`,`unique_hash_code`,`order_pay_time`,`index`,`total`,`print_command_type`,`print_mode`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable String fields bind NULL when absent. Numeric fields are always bound with
      // bindLong, and int getters widen to long, so every placeholder gets a value for each
      // insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrintTaskBean value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getPrintCommand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrintCommand());
        }
        stmt.bindLong(4, value.getStatus());
        stmt.bindLong(5, value.getPrintTime());
        if (value.getTableNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTableNo());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderNo());
        }
        if (value.getPrintTypeText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrintTypeText());
        }
        stmt.bindLong(9, value.getPagerType());
        stmt.bindLong(10, value.getPrintSource());
        stmt.bindLong(11, value.getCreateTime());
        // unique_hash_code is an int on the bean and is read back with getInt. Values stored here
        // therefore stay within int range.
        stmt.bindLong(12, value.getUniqueHashCode());
        stmt.bindLong(13, value.getOrderPayTime());
        stmt.bindLong(14, value.getIndex());
        stmt.bindLong(15, value.getTotal());
        stmt.bindLong(16, value.getPrintCommandType());
        stmt.bindLong(17, value.getPrintMode());
        stmt.bindLong(18, value.getId());
      }
    };
    // Update adapter. handle binds a bean and runs one UPDATE per call.
    this.__updateAdapterOfPrintTaskBean = new EntityDeletionOrUpdateAdapter<PrintTaskBean>(__db) {
      @Override
      public String createQuery() {
        // Sets all 18 columns, then matches on unique_hash_code through a 19th placeholder. An
        // UPDATE that matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `print_task` SET `device_id` = ?,`device_name` = ?,`print_command` = ?,`status` = ?,`print_time` = ?,`table_no` = ?,`order_no` = ?,`print_type_text` = ?,`pager_type` = ?,`print_source` = ?,`create_time` = ?,`unique_hash_code` = ?,`order_pay_time` = ?,`index` = ?,`total` = ?,`print_command_type` = ?,`print_mode` = ?,`id` = ? WHERE `unique_hash_code` = ?";
      }

      // Positions 1 to 18 mirror the insert binding exactly. Position 19 supplies the WHERE key.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrintTaskBean value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getPrintCommand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrintCommand());
        }
        stmt.bindLong(4, value.getStatus());
        stmt.bindLong(5, value.getPrintTime());
        if (value.getTableNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTableNo());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderNo());
        }
        if (value.getPrintTypeText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrintTypeText());
        }
        stmt.bindLong(9, value.getPagerType());
        stmt.bindLong(10, value.getPrintSource());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUniqueHashCode());
        stmt.bindLong(13, value.getOrderPayTime());
        stmt.bindLong(14, value.getIndex());
        stmt.bindLong(15, value.getTotal());
        stmt.bindLong(16, value.getPrintCommandType());
        stmt.bindLong(17, value.getPrintMode());
        stmt.bindLong(18, value.getId());
        // The key is bound twice, at 12 for the SET and at 19 for the WHERE, so unique_hash_code
        // is rewritten to its own value. Other rows keep theirs.
        stmt.bindLong(19, value.getUniqueHashCode());
      }
    };
    // Shared statement for updatePrintTaskStatus. The first placeholder is the new status and the
    // second is the row id.
    this.__preparedStmtOfUpdatePrintTaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update print_task set status = (?) where id=(?)";
        return _query;
      }
    };
    // Shared statement for deleteOvertakeTimeStamp. The comparison is inclusive, so a row whose
    // print_time equals the cutoff is deleted too.
    this.__preparedStmtOfDeleteOvertakeTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM print_task WHERE print_time<=(?)";
        return _query;
      }
    };
    // Shared statement for deleteRange. It uses create_time, whereas the statement above uses
    // print_time.
    this.__preparedStmtOfDeleteRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM print_task WHERE create_time <= ?";
        return _query;
      }
    };
    // Only status 0 or 3 is changed. Rows of that device with any other status keep it.
    this.__preparedStmtOfChangeCancelStatusFromDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status values 0, 3 and 5 are written into the SQL text itself. Only device_id is a
        // bound parameter.
        final String _query = "UPDATE print_task set status = 5 WHERE device_id = ? AND (status= 0 OR status =3)";
        return _query;
      }
    };
    // Example with cutoff 150 and three rows: create_time 100 with status 0, create_time 200 with
    // status 3, and create_time 120 with status 1. Only the first row becomes status 6. The second
    // is too new, and the third has a status outside 0 and 3.
    this.__preparedStmtOfChangeExpiredPrintTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE print_task set status=6 where (status= 0 OR status =3) AND create_time<=(?)";
        return _query;
      }
    };
  }

  // Inserts every bean in the list within one transaction. If any insert aborts, the exception
  // escapes before setTransactionSuccessful, and all rows from this call are rolled back. An empty
  // list opens and commits an empty transaction.
  @Override
  public void insertPrintTasks(final ArrayList<PrintTaskBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert statement once per element, in list order.
      __insertionAdapterOfPrintTaskBean.insert(list);
      // Marks the transaction for commit. Without this call, endTransaction in the finally block
      // would roll back the inserted rows.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one bean in its own transaction and returns the rowid SQLite assigns to the new row.
  // The rowid is returned only after the transaction has been marked successful.
  @Override
  public long insertPrintTask(final PrintTaskBean taskBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPrintTaskBean.insertAndReturnId(taskBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matched by the bean's unique_hash_code in a single transaction. The method
  // returns nothing, so a bean with no matching row gives no signal.
  @Override
  public void updatePrintTask(final PrintTaskBean taskBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPrintTaskBean.handle(taskBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the status of the row whose id matches. The bind order follows the SQL: status goes to
  // position 1 and id to position 2. Swapping them would write the id into status and look up a
  // row by the status value.
  @Override
  public void updatePrintTaskStatus(final long id, final int status) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, and the
    // finally block does that even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrintTaskStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement stays reserved for this call
      // until its work is committed or rolled back.
      __preparedStmtOfUpdatePrintTaskStatus.release(_stmt);
    }
  }

  // Deletes tasks whose print_time is at or before timeStamp. For example, with rows at print_time
  // 90, 100 and 110 and a timeStamp of 100, the first two rows are removed.
  @Override
  public void deleteOvertakeTimeStamp(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOvertakeTimeStamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOvertakeTimeStamp.release(_stmt);
    }
  }

  // Deletes tasks whose create_time is at or before createTime. A value taken from
  // getIndexPrintTask here removes that row and every row with an equal or earlier create_time.
  @Override
  public void deleteRange(final long createTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, createTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRange.release(_stmt);
    }
  }

  // Moves the tasks of one device from status 0 or 3 to 5. A null deviceId is bound as NULL, and
  // in SQL device_id = NULL is never true, so that call changes no rows.
  @Override
  public void changeCancelStatusFromDeviceId(final String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeCancelStatusFromDeviceId.acquire();
    int _argIndex = 1;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeCancelStatusFromDeviceId.release(_stmt);
    }
  }

  // Moves tasks with status 0 or 3 and a create_time at or before systemCurrent to status 6,
  // across all devices. The cutoff is compared to create_time exactly as passed, with no unit
  // conversion here.
  @Override
  public void changeExpiredPrintTask(final long systemCurrent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeExpiredPrintTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, systemCurrent);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeExpiredPrintTask.release(_stmt);
    }
  }

  // Reads every task, newest print_time first, in one query outside any transaction. The cursor is
  // fully copied into a list before it is closed, so later writes do not change the returned list.
  @Override
  public List<PrintTaskBean> getAllTasks() {
    final String _sql = "SELECT * FROM print_task ORDER BY print_time DESC";
    // The statement takes no arguments. It is borrowed from Room's pool and must be released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the row loop. getColumnIndexOrThrow
      // throws if the table lacks one of these columns, so a schema mismatch fails before any row
      // is read.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrintCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfPrintTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type_text");
      final int _cursorIndexOfPagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "pager_type");
      final int _cursorIndexOfPrintSource = CursorUtil.getColumnIndexOrThrow(_cursor, "print_source");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUniqueHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_hash_code");
      final int _cursorIndexOfOrderPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_pay_time");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPrintCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command_type");
      final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndexOrThrow(_cursor, "print_mode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The cursor's row count only sizes the list's initial capacity. An empty table yields an
      // empty list, never null.
      final List<PrintTaskBean> _result = new ArrayList<PrintTaskBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrintTaskBean _item;
        final String _tmpDeviceId;
        // String columns are tested with isNull so that SQL NULL becomes a Java null. Numeric
        // columns are read directly with getInt or getLong.
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpPrintCommand;
        if (_cursor.isNull(_cursorIndexOfPrintCommand)) {
          _tmpPrintCommand = null;
        } else {
          _tmpPrintCommand = _cursor.getString(_cursorIndexOfPrintCommand);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpPrintTime;
        _tmpPrintTime = _cursor.getLong(_cursorIndexOfPrintTime);
        final String _tmpTableNo;
        if (_cursor.isNull(_cursorIndexOfTableNo)) {
          _tmpTableNo = null;
        } else {
          _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
        }
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpPrintTypeText;
        if (_cursor.isNull(_cursorIndexOfPrintTypeText)) {
          _tmpPrintTypeText = null;
        } else {
          _tmpPrintTypeText = _cursor.getString(_cursorIndexOfPrintTypeText);
        }
        final int _tmpPagerType;
        _tmpPagerType = _cursor.getInt(_cursorIndexOfPagerType);
        final int _tmpPrintSource;
        _tmpPrintSource = _cursor.getInt(_cursorIndexOfPrintSource);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final int _tmpUniqueHashCode;
        _tmpUniqueHashCode = _cursor.getInt(_cursorIndexOfUniqueHashCode);
        final long _tmpOrderPayTime;
        _tmpOrderPayTime = _cursor.getLong(_cursorIndexOfOrderPayTime);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpPrintCommandType;
        _tmpPrintCommandType = _cursor.getInt(_cursorIndexOfPrintCommandType);
        final int _tmpPrintMode;
        _tmpPrintMode = _cursor.getInt(_cursorIndexOfPrintMode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Arguments are passed in the PrintTaskBean constructor's parameter order, which is the
        // same order as the columns bound for insert.
        _item = new PrintTaskBean(_tmpDeviceId,_tmpDeviceName,_tmpPrintCommand,_tmpStatus,_tmpPrintTime,_tmpTableNo,_tmpOrderNo,_tmpPrintTypeText,_tmpPagerType,_tmpPrintSource,_tmpCreateTime,_tmpUniqueHashCode,_tmpOrderPayTime,_tmpIndex,_tmpTotal,_tmpPrintCommandType,_tmpPrintMode,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that runs the newest-first query when collected and again each time Room
  // reports a change to print_task. Each emission is a fresh list.
  @Override
  public Flow<List<PrintTaskBean>> observerAllList() {
    final String _sql = "SELECT * FROM print_task order by print_time desc";
    // The statement is created once and shared by every run of the Callable, so it is not released
    // after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table's changes trigger a rerun. The false argument
    // runs each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"print_task"}, new Callable<List<PrintTaskBean>>() {
      @Override
      public List<PrintTaskBean> call() throws Exception {
        // Each rerun opens and closes its own cursor on the same shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfPrintCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfPrintTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type_text");
          final int _cursorIndexOfPagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "pager_type");
          final int _cursorIndexOfPrintSource = CursorUtil.getColumnIndexOrThrow(_cursor, "print_source");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUniqueHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_hash_code");
          final int _cursorIndexOfOrderPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_pay_time");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPrintCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command_type");
          final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndexOrThrow(_cursor, "print_mode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<PrintTaskBean> _result = new ArrayList<PrintTaskBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrintTaskBean _item;
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpPrintCommand;
            if (_cursor.isNull(_cursorIndexOfPrintCommand)) {
              _tmpPrintCommand = null;
            } else {
              _tmpPrintCommand = _cursor.getString(_cursorIndexOfPrintCommand);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpPrintTime;
            _tmpPrintTime = _cursor.getLong(_cursorIndexOfPrintTime);
            final String _tmpTableNo;
            if (_cursor.isNull(_cursorIndexOfTableNo)) {
              _tmpTableNo = null;
            } else {
              _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpPrintTypeText;
            if (_cursor.isNull(_cursorIndexOfPrintTypeText)) {
              _tmpPrintTypeText = null;
            } else {
              _tmpPrintTypeText = _cursor.getString(_cursorIndexOfPrintTypeText);
            }
            final int _tmpPagerType;
            _tmpPagerType = _cursor.getInt(_cursorIndexOfPagerType);
            final int _tmpPrintSource;
            _tmpPrintSource = _cursor.getInt(_cursorIndexOfPrintSource);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final int _tmpUniqueHashCode;
            _tmpUniqueHashCode = _cursor.getInt(_cursorIndexOfUniqueHashCode);
            final long _tmpOrderPayTime;
            _tmpOrderPayTime = _cursor.getLong(_cursorIndexOfOrderPayTime);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPrintCommandType;
            _tmpPrintCommandType = _cursor.getInt(_cursorIndexOfPrintCommandType);
            final int _tmpPrintMode;
            _tmpPrintMode = _cursor.getInt(_cursorIndexOfPrintMode);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new PrintTaskBean(_tmpDeviceId,_tmpDeviceName,_tmpPrintCommand,_tmpStatus,_tmpPrintTime,_tmpTableNo,_tmpOrderNo,_tmpPrintTypeText,_tmpPagerType,_tmpPrintSource,_tmpCreateTime,_tmpUniqueHashCode,_tmpOrderPayTime,_tmpIndex,_tmpTotal,_tmpPrintCommandType,_tmpPrintMode,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when the Callable is finalized, because it must
      // remain usable for as long as the Flow might rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the tasks for one device whose status is any value in statusArray. The SQL is
  // assembled at call time because the IN list needs one placeholder per element. For example,
  // with statusArray [0, 3] the text ends with "status IN (?,?)", three arguments are bound,
  // deviceId goes to position 1, and 0 and 3 go to positions 2 and 3.
  @Override
  public List<PrintTaskBean> getPrintTaskFromDeviceIdAndStatus(final String deviceId,
      final ArrayList<Integer> statusArray) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM print_task where device_id =(");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND status IN (");
    // The size is read once and used for both the placeholders and the argument count. The list
    // must not change between here and the bind loop, or the bound values would no longer match
    // the placeholders. A null statusArray throws here.
    final int _inputSize = statusArray.size();
    // With an empty statusArray this appends nothing, giving "status IN ()", which SQLite accepts
    // and which matches no row, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count includes one for deviceId plus one per status.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null deviceId binds NULL, and device_id = NULL matches nothing.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // Status arguments start right after the deviceId placeholder.
    _argIndex = 2;
    for (Integer _item : statusArray) {
      // A null element binds NULL, which never equals any status in an IN test, so it adds no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrintCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfPrintTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type_text");
      final int _cursorIndexOfPagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "pager_type");
      final int _cursorIndexOfPrintSource = CursorUtil.getColumnIndexOrThrow(_cursor, "print_source");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUniqueHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_hash_code");
      final int _cursorIndexOfOrderPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_pay_time");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPrintCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command_type");
      final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndexOrThrow(_cursor, "print_mode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PrintTaskBean> _result = new ArrayList<PrintTaskBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrintTaskBean _item_1;
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpPrintCommand;
        if (_cursor.isNull(_cursorIndexOfPrintCommand)) {
          _tmpPrintCommand = null;
        } else {
          _tmpPrintCommand = _cursor.getString(_cursorIndexOfPrintCommand);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpPrintTime;
        _tmpPrintTime = _cursor.getLong(_cursorIndexOfPrintTime);
        final String _tmpTableNo;
        if (_cursor.isNull(_cursorIndexOfTableNo)) {
          _tmpTableNo = null;
        } else {
          _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
        }
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpPrintTypeText;
        if (_cursor.isNull(_cursorIndexOfPrintTypeText)) {
          _tmpPrintTypeText = null;
        } else {
          _tmpPrintTypeText = _cursor.getString(_cursorIndexOfPrintTypeText);
        }
        final int _tmpPagerType;
        _tmpPagerType = _cursor.getInt(_cursorIndexOfPagerType);
        final int _tmpPrintSource;
        _tmpPrintSource = _cursor.getInt(_cursorIndexOfPrintSource);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final int _tmpUniqueHashCode;
        _tmpUniqueHashCode = _cursor.getInt(_cursorIndexOfUniqueHashCode);
        final long _tmpOrderPayTime;
        _tmpOrderPayTime = _cursor.getLong(_cursorIndexOfOrderPayTime);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpPrintCommandType;
        _tmpPrintCommandType = _cursor.getInt(_cursorIndexOfPrintCommandType);
        final int _tmpPrintMode;
        _tmpPrintMode = _cursor.getInt(_cursorIndexOfPrintMode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1 = new PrintTaskBean(_tmpDeviceId,_tmpDeviceName,_tmpPrintCommand,_tmpStatus,_tmpPrintTime,_tmpTableNo,_tmpOrderNo,_tmpPrintTypeText,_tmpPagerType,_tmpPrintSource,_tmpCreateTime,_tmpUniqueHashCode,_tmpOrderPayTime,_tmpIndex,_tmpTotal,_tmpPrintCommandType,_tmpPrintMode,_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct device_name once, in no stated order. If some rows have NULL there, a
  // single null entry appears in the list.
  @Override
  public List<String> getDistinctPrintName() {
    final String _sql = "SELECT DISTINCT device_name FROM print_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so values are read by position 0 rather than by name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct print_type_text once, in no stated order. Rows with NULL there produce one
  // null entry.
  @Override
  public List<String> getDistinctPrintType() {
    final String _sql = "SELECT DISTINCT print_type_text FROM print_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every task whose device_name equals deviceName, in no stated order. A null name
  // matches no rows because equality with NULL is never true.
  @Override
  public List<PrintTaskBean> getPrintTask(final String deviceName) {
    final String _sql = "SELECT * FROM print_task WHERE device_name = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrintCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfPrintTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type_text");
      final int _cursorIndexOfPagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "pager_type");
      final int _cursorIndexOfPrintSource = CursorUtil.getColumnIndexOrThrow(_cursor, "print_source");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUniqueHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_hash_code");
      final int _cursorIndexOfOrderPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_pay_time");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPrintCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command_type");
      final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndexOrThrow(_cursor, "print_mode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PrintTaskBean> _result = new ArrayList<PrintTaskBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrintTaskBean _item;
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpPrintCommand;
        if (_cursor.isNull(_cursorIndexOfPrintCommand)) {
          _tmpPrintCommand = null;
        } else {
          _tmpPrintCommand = _cursor.getString(_cursorIndexOfPrintCommand);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpPrintTime;
        _tmpPrintTime = _cursor.getLong(_cursorIndexOfPrintTime);
        final String _tmpTableNo;
        if (_cursor.isNull(_cursorIndexOfTableNo)) {
          _tmpTableNo = null;
        } else {
          _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
        }
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpPrintTypeText;
        if (_cursor.isNull(_cursorIndexOfPrintTypeText)) {
          _tmpPrintTypeText = null;
        } else {
          _tmpPrintTypeText = _cursor.getString(_cursorIndexOfPrintTypeText);
        }
        final int _tmpPagerType;
        _tmpPagerType = _cursor.getInt(_cursorIndexOfPagerType);
        final int _tmpPrintSource;
        _tmpPrintSource = _cursor.getInt(_cursorIndexOfPrintSource);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final int _tmpUniqueHashCode;
        _tmpUniqueHashCode = _cursor.getInt(_cursorIndexOfUniqueHashCode);
        final long _tmpOrderPayTime;
        _tmpOrderPayTime = _cursor.getLong(_cursorIndexOfOrderPayTime);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpPrintCommandType;
        _tmpPrintCommandType = _cursor.getInt(_cursorIndexOfPrintCommandType);
        final int _tmpPrintMode;
        _tmpPrintMode = _cursor.getInt(_cursorIndexOfPrintMode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new PrintTaskBean(_tmpDeviceId,_tmpDeviceName,_tmpPrintCommand,_tmpStatus,_tmpPrintTime,_tmpTableNo,_tmpOrderNo,_tmpPrintTypeText,_tmpPagerType,_tmpPrintSource,_tmpCreateTime,_tmpUniqueHashCode,_tmpOrderPayTime,_tmpIndex,_tmpTotal,_tmpPrintCommandType,_tmpPrintMode,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the tasks that match both deviceName and printType. If either argument is null, no
  // rows are returned.
  @Override
  public List<PrintTaskBean> getPrintTask(final String deviceName, final String printType) {
    final String _sql = "SELECT * FROM print_task WHERE device_name = (?) AND print_type_text = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    if (printType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, printType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfPrintCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
      final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfPrintTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type_text");
      final int _cursorIndexOfPagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "pager_type");
      final int _cursorIndexOfPrintSource = CursorUtil.getColumnIndexOrThrow(_cursor, "print_source");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUniqueHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_hash_code");
      final int _cursorIndexOfOrderPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_pay_time");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPrintCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command_type");
      final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndexOrThrow(_cursor, "print_mode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PrintTaskBean> _result = new ArrayList<PrintTaskBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrintTaskBean _item;
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpPrintCommand;
        if (_cursor.isNull(_cursorIndexOfPrintCommand)) {
          _tmpPrintCommand = null;
        } else {
          _tmpPrintCommand = _cursor.getString(_cursorIndexOfPrintCommand);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final long _tmpPrintTime;
        _tmpPrintTime = _cursor.getLong(_cursorIndexOfPrintTime);
        final String _tmpTableNo;
        if (_cursor.isNull(_cursorIndexOfTableNo)) {
          _tmpTableNo = null;
        } else {
          _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
        }
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpPrintTypeText;
        if (_cursor.isNull(_cursorIndexOfPrintTypeText)) {
          _tmpPrintTypeText = null;
        } else {
          _tmpPrintTypeText = _cursor.getString(_cursorIndexOfPrintTypeText);
        }
        final int _tmpPagerType;
        _tmpPagerType = _cursor.getInt(_cursorIndexOfPagerType);
        final int _tmpPrintSource;
        _tmpPrintSource = _cursor.getInt(_cursorIndexOfPrintSource);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final int _tmpUniqueHashCode;
        _tmpUniqueHashCode = _cursor.getInt(_cursorIndexOfUniqueHashCode);
        final long _tmpOrderPayTime;
        _tmpOrderPayTime = _cursor.getLong(_cursorIndexOfOrderPayTime);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpPrintCommandType;
        _tmpPrintCommandType = _cursor.getInt(_cursorIndexOfPrintCommandType);
        final int _tmpPrintMode;
        _tmpPrintMode = _cursor.getInt(_cursorIndexOfPrintMode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new PrintTaskBean(_tmpDeviceId,_tmpDeviceName,_tmpPrintCommand,_tmpStatus,_tmpPrintTime,_tmpTableNo,_tmpOrderNo,_tmpPrintTypeText,_tmpPagerType,_tmpPrintSource,_tmpCreateTime,_tmpUniqueHashCode,_tmpOrderPayTime,_tmpIndex,_tmpTotal,_tmpPrintCommandType,_tmpPrintMode,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct status value once. Results are boxed as Integer, and a NULL status would
  // show up as a null element.
  @Override
  public List<Integer> getDistinctPrintTaskStatus() {
    final String _sql = "SELECT DISTINCT status FROM print_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow of the tasks for one device whose status is 0, rerun whenever print_task
  // changes. deviceId is bound once, before the Flow is built, so the device cannot change for the
  // Flow's lifetime. A null deviceId makes every emission empty.
  @Override
  public Flow<List<PrintTaskBean>> observerPrintTaskPrinting(final String deviceId) {
    final String _sql = "SELECT * FROM print_task WHERE device_id = (?) AND status==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // Watches the whole print_task table, so changes to other devices' rows also trigger a rerun
    // and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"print_task"}, new Callable<List<PrintTaskBean>>() {
      @Override
      public List<PrintTaskBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfPrintCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfPrintTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type_text");
          final int _cursorIndexOfPagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "pager_type");
          final int _cursorIndexOfPrintSource = CursorUtil.getColumnIndexOrThrow(_cursor, "print_source");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUniqueHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_hash_code");
          final int _cursorIndexOfOrderPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_pay_time");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPrintCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_command_type");
          final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndexOrThrow(_cursor, "print_mode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<PrintTaskBean> _result = new ArrayList<PrintTaskBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrintTaskBean _item;
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpPrintCommand;
            if (_cursor.isNull(_cursorIndexOfPrintCommand)) {
              _tmpPrintCommand = null;
            } else {
              _tmpPrintCommand = _cursor.getString(_cursorIndexOfPrintCommand);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpPrintTime;
            _tmpPrintTime = _cursor.getLong(_cursorIndexOfPrintTime);
            final String _tmpTableNo;
            if (_cursor.isNull(_cursorIndexOfTableNo)) {
              _tmpTableNo = null;
            } else {
              _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpPrintTypeText;
            if (_cursor.isNull(_cursorIndexOfPrintTypeText)) {
              _tmpPrintTypeText = null;
            } else {
              _tmpPrintTypeText = _cursor.getString(_cursorIndexOfPrintTypeText);
            }
            final int _tmpPagerType;
            _tmpPagerType = _cursor.getInt(_cursorIndexOfPagerType);
            final int _tmpPrintSource;
            _tmpPrintSource = _cursor.getInt(_cursorIndexOfPrintSource);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final int _tmpUniqueHashCode;
            _tmpUniqueHashCode = _cursor.getInt(_cursorIndexOfUniqueHashCode);
            final long _tmpOrderPayTime;
            _tmpOrderPayTime = _cursor.getLong(_cursorIndexOfOrderPayTime);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpPrintCommandType;
            _tmpPrintCommandType = _cursor.getInt(_cursorIndexOfPrintCommandType);
            final int _tmpPrintMode;
            _tmpPrintMode = _cursor.getInt(_cursorIndexOfPrintMode);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new PrintTaskBean(_tmpDeviceId,_tmpDeviceName,_tmpPrintCommand,_tmpStatus,_tmpPrintTime,_tmpTableNo,_tmpOrderNo,_tmpPrintTypeText,_tmpPagerType,_tmpPrintSource,_tmpCreateTime,_tmpUniqueHashCode,_tmpOrderPayTime,_tmpIndex,_tmpTotal,_tmpPrintCommandType,_tmpPrintMode,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement holding the bound deviceId is released only when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts all tasks. COUNT(*) always returns one row, so the branch that yields 0 when there is
  // no first row is only a fallback.
  @Override
  public int getTaskCount() {
    final String _sql = "SELECT COUNT(*) FROM print_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the create_time of the row at zero-based position index when rows are sorted from
  // oldest create_time to newest. For example, with create_time values 10, 20, 30, 40 and 50,
  // index 2 yields 30. An index at or beyond the row count yields null. Rows with equal
  // create_time have no defined order among themselves.
  @Override
  public Long getIndexPrintTask(final int index) {
    final String _sql = "SELECT create_time from print_task order by create_time ASC LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // NULL in the column and an empty result both map to null, so a null return cannot tell
        // these two cases apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads 11 chosen columns of every task into PrintTaskLogBean. print_command, unique_hash_code,
  // index, total, print_command_type, print_mode and id are left out.
  @Override
  public List<PrintTaskLogBean> getPrintTaskLog() {
    final String _sql = "SELECT device_id,device_name,status,print_time,table_no,order_no,print_type_text,pager_type,print_source,create_time,order_pay_time FROM print_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Values are read by fixed positions 0 to 10 that follow the SELECT list order. Reordering
      // or adding columns in the SQL requires changing these positions to match.
      final List<PrintTaskLogBean> _result = new ArrayList<PrintTaskLogBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrintTaskLogBean _item;
        final String _tmpDeviceId;
        if (_cursor.isNull(0)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(0);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(1)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(1);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(2);
        final long _tmpPrintTime;
        _tmpPrintTime = _cursor.getLong(3);
        final String _tmpTableNo;
        if (_cursor.isNull(4)) {
          _tmpTableNo = null;
        } else {
          _tmpTableNo = _cursor.getString(4);
        }
        final String _tmpOrderNo;
        if (_cursor.isNull(5)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(5);
        }
        final String _tmpPrintTypeText;
        if (_cursor.isNull(6)) {
          _tmpPrintTypeText = null;
        } else {
          _tmpPrintTypeText = _cursor.getString(6);
        }
        final int _tmpPagerType;
        _tmpPagerType = _cursor.getInt(7);
        final int _tmpPrintSource;
        _tmpPrintSource = _cursor.getInt(8);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(9);
        final long _tmpOrderPayTime;
        _tmpOrderPayTime = _cursor.getLong(10);
        _item = new PrintTaskLogBean(_tmpDeviceId,_tmpDeviceName,_tmpStatus,_tmpPrintTime,_tmpTableNo,_tmpOrderNo,_tmpPrintTypeText,_tmpPagerType,_tmpPrintSource,_tmpCreateTime,_tmpOrderPayTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Wraps a query supplied by the caller in a PagingSource. The paging source pages through the
  // results and is invalidated when print_task changes. Each page's rows go through the
  // column-tolerant converter below, because the caller's query may select any set of columns.
  @Override
  public PagingSource<Integer, PrintTaskBean> getAllTasksPaging(
      final SupportSQLiteQuery sqlString) {
    // The table name tells the paging source which table's changes should invalidate it.
    return new LimitOffsetPagingSource<PrintTaskBean>(sqlString, __db, "print_task") {
      @Override
      protected List<PrintTaskBean> convertRows(Cursor cursor) {
        final List<PrintTaskBean> _result = new ArrayList<PrintTaskBean>(cursor.getCount());
        while(cursor.moveToNext()) {
          final PrintTaskBean _item;
          _item = __entityCursorConverter_comQmaiPrintTempleEntryPrintTaskBean(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Reports that this DAO needs no type converters, since every column maps to a String, int or
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one PrintTaskBean from the cursor's current row without moving the cursor. Column
  // positions are looked up by name on every call.
  private PrintTaskBean __entityCursorConverter_comQmaiPrintTempleEntryPrintTaskBean(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select. Each field below checks for
    // -1 and uses a default instead of throwing.
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "device_id");
    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndex(cursor, "device_name");
    final int _cursorIndexOfPrintCommand = CursorUtil.getColumnIndex(cursor, "print_command");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndex(cursor, "print_time");
    final int _cursorIndexOfTableNo = CursorUtil.getColumnIndex(cursor, "table_no");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "order_no");
    final int _cursorIndexOfPrintTypeText = CursorUtil.getColumnIndex(cursor, "print_type_text");
    final int _cursorIndexOfPagerType = CursorUtil.getColumnIndex(cursor, "pager_type");
    final int _cursorIndexOfPrintSource = CursorUtil.getColumnIndex(cursor, "print_source");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "create_time");
    final int _cursorIndexOfUniqueHashCode = CursorUtil.getColumnIndex(cursor, "unique_hash_code");
    final int _cursorIndexOfOrderPayTime = CursorUtil.getColumnIndex(cursor, "order_pay_time");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    final int _cursorIndexOfPrintCommandType = CursorUtil.getColumnIndex(cursor, "print_command_type");
    final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndex(cursor, "print_mode");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final PrintTaskBean _item;
    final String _tmpDeviceId;
    // A missing column and a NULL value both give null for String fields.
    if (_cursorIndexOfDeviceId == -1 || cursor.isNull(_cursorIndexOfDeviceId)) {
      _tmpDeviceId = null;
    } else {
      _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
    }
    final String _tmpDeviceName;
    if (_cursorIndexOfDeviceName == -1 || cursor.isNull(_cursorIndexOfDeviceName)) {
      _tmpDeviceName = null;
    } else {
      _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
    }
    final String _tmpPrintCommand;
    if (_cursorIndexOfPrintCommand == -1 || cursor.isNull(_cursorIndexOfPrintCommand)) {
      _tmpPrintCommand = null;
    } else {
      _tmpPrintCommand = cursor.getString(_cursorIndexOfPrintCommand);
    }
    final int _tmpStatus;
    // Missing numeric columns default to 0. A present column is read directly, with no NULL check.
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final long _tmpPrintTime;
    if (_cursorIndexOfPrintTime == -1) {
      _tmpPrintTime = 0L;
    } else {
      _tmpPrintTime = cursor.getLong(_cursorIndexOfPrintTime);
    }
    final String _tmpTableNo;
    if (_cursorIndexOfTableNo == -1 || cursor.isNull(_cursorIndexOfTableNo)) {
      _tmpTableNo = null;
    } else {
      _tmpTableNo = cursor.getString(_cursorIndexOfTableNo);
    }
    final String _tmpOrderNo;
    if (_cursorIndexOfOrderNo == -1 || cursor.isNull(_cursorIndexOfOrderNo)) {
      _tmpOrderNo = null;
    } else {
      _tmpOrderNo = cursor.getString(_cursorIndexOfOrderNo);
    }
    final String _tmpPrintTypeText;
    if (_cursorIndexOfPrintTypeText == -1 || cursor.isNull(_cursorIndexOfPrintTypeText)) {
      _tmpPrintTypeText = null;
    } else {
      _tmpPrintTypeText = cursor.getString(_cursorIndexOfPrintTypeText);
    }
    final int _tmpPagerType;
    if (_cursorIndexOfPagerType == -1) {
      _tmpPagerType = 0;
    } else {
      _tmpPagerType = cursor.getInt(_cursorIndexOfPagerType);
    }
    final int _tmpPrintSource;
    if (_cursorIndexOfPrintSource == -1) {
      _tmpPrintSource = 0;
    } else {
      _tmpPrintSource = cursor.getInt(_cursorIndexOfPrintSource);
    }
    final long _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1) {
      _tmpCreateTime = 0L;
    } else {
      _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
    }
    final int _tmpUniqueHashCode;
    if (_cursorIndexOfUniqueHashCode == -1) {
      _tmpUniqueHashCode = 0;
    } else {
      _tmpUniqueHashCode = cursor.getInt(_cursorIndexOfUniqueHashCode);
    }
    final long _tmpOrderPayTime;
    if (_cursorIndexOfOrderPayTime == -1) {
      _tmpOrderPayTime = 0L;
    } else {
      _tmpOrderPayTime = cursor.getLong(_cursorIndexOfOrderPayTime);
    }
    final int _tmpIndex;
    if (_cursorIndexOfIndex == -1) {
      _tmpIndex = 0;
    } else {
      _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
    }
    final int _tmpTotal;
    if (_cursorIndexOfTotal == -1) {
      _tmpTotal = 0;
    } else {
      _tmpTotal = cursor.getInt(_cursorIndexOfTotal);
    }
    final int _tmpPrintCommandType;
    if (_cursorIndexOfPrintCommandType == -1) {
      _tmpPrintCommandType = 0;
    } else {
      _tmpPrintCommandType = cursor.getInt(_cursorIndexOfPrintCommandType);
    }
    final int _tmpPrintMode;
    if (_cursorIndexOfPrintMode == -1) {
      _tmpPrintMode = 0;
    } else {
      _tmpPrintMode = cursor.getInt(_cursorIndexOfPrintMode);
    }
    final long _tmpId;
    // A query that omits id leaves _tmpId at 0, so the beans built for that page all have id 0
    // whatever id their rows hold.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    // The same constructor argument order as the other mapping loops, so the beans built here
    // match the ones getAllTasks returns.
    _item = new PrintTaskBean(_tmpDeviceId,_tmpDeviceName,_tmpPrintCommand,_tmpStatus,_tmpPrintTime,_tmpTableNo,_tmpOrderNo,_tmpPrintTypeText,_tmpPagerType,_tmpPrintSource,_tmpCreateTime,_tmpUniqueHashCode,_tmpOrderPayTime,_tmpIndex,_tmpTotal,_tmpPrintCommandType,_tmpPrintMode,_tmpId);
    return _item;
  }
}
