/*
 * Maps rows of print_device to and from PrintDeviceBean objects through Room, and implements
 * PrintDeviceSettingDao on one RoomDatabase. Writes go through adapters or shared statements that
 * the constructor builds once and reuses, and each write runs inside its own database transaction.
 * Reads take a pooled RoomSQLiteQuery, run it, and turn each cursor row into a bean with the one
 * private converter at the end, so every read path shares one column-to-field mapping.
 * observeDeviceTableChange returns a Flow that runs the query again whenever Room sees
 * print_device change. Every other method that touches the database first checks that it is not
 * being called from a coroutine context inherited from a suspending transaction.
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

import com.quanelin.print_temple.entry.PrintDeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintDeviceSettingDao_Impl implements PrintDeviceSettingDao {
  // Database shared by every adapter and statement below; all transactions and queries in this
  // class are opened on it.
  private final RoomDatabase __db;

  // Writes a whole bean with INSERT OR REPLACE, so inserting a bean whose key already exists
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter<PrintDeviceBean> __insertionAdapterOfPrintDeviceBeanReplace;

  // Rewrites every column of the row whose device_sn equals the bean's device_sn; updateDevice
  // drops the affected-row count this reports.
  private final EntityDeletionOrUpdateAdapter<PrintDeviceBean> __updateAdapterOfPrintDeviceBean;

  // Deletes the row that matches the bean's device_sn; no other field of the bean is read.
  private final EntityDeletionOrUpdateAdapter<PrintDeviceBean> __deleteAdapterOfPrintDeviceBean;

  // Each shared statement holds one compiled SQL statement that acquire hands out and release
  // gives back, so repeated calls do not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceBySn;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByAddress;

  // Used only by deleteDeviceTable to clear the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceTable;

  // Builds all adapters and statements up front; each one gets its SQL text through createQuery
  // when it is first compiled.
  public PrintDeviceSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintDeviceBeanReplace = new EntityInsertionAdapter<PrintDeviceBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 28 follow this column list in order, and bind below must fill them in
        // the same order, so adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `print_device` (`device_sn`,`alias`,`name`,`device_connect_type`,`status`,`pager_type`,`ticket_size`,`ticket_size_text`,`device_id`,`id`,`deviceSecret`,`address`,`label_size`,`label_size_text`,`label_size_width`,`label_size_height`,`payments_json`,`tags_json`,`backrooms_json`,`brand_name`,`print_brand_code`,`printer_model_code`,`print_way`,`print_buzzing`,`out_device_type`,`density`,`accuracy`,`others`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintDeviceBean value) {
        // Nullable String and Integer getters are checked first, so a null getter value is stored
        // as SQL NULL rather than passed to bindString or bindLong.
        if (value.getDeviceSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceSn());
        }
        if (value.getAliasName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAliasName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Primitive int getters cannot be null, so they are bound straight with bindLong; a status
        // of 2, for example, is stored as the integer 2.
        stmt.bindLong(4, value.getDeviceConnectType());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getPagerType());
        // ticket_size is an Integer, so unlike the int columns it can hold NULL, and the cursor
        // converter reads that NULL back as null.
        if (value.getTicketSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTicketSize());
        }
        if (value.getTicketSizeText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTicketSizeText());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getDeviceSecret() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeviceSecret());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        stmt.bindLong(13, value.getLabelSize());
        if (value.getLabelSizeText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLabelSizeText());
        }
        stmt.bindLong(15, value.getLabelSizeWidth());
        stmt.bindLong(16, value.getLabelSizeHeight());
        if (value.getPaymentsJsonStr() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaymentsJsonStr());
        }
        if (value.getTagsJsonStr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTagsJsonStr());
        }
        if (value.getBackroomsJsonStr() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBackroomsJsonStr());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBrandName());
        }
        if (value.getPrintBrandCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrintBrandCode());
        }
        if (value.getPrinterModelCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPrinterModelCode());
        }
        if (value.getPrintWay() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPrintWay());
        }
        stmt.bindLong(24, value.getBuzzing());
        stmt.bindLong(25, value.getOutDeviceType());
        // density, like ticket_size, may be null; accuracy right after it is a plain int and is
        // always written as a number.
        if (value.getDensity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDensity());
        }
        stmt.bindLong(27, value.getAccuracy());
        if (value.getOthers() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOthers());
        }
      }
    };
    this.__updateAdapterOfPrintDeviceBean = new EntityDeletionOrUpdateAdapter<PrintDeviceBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop this statement and throw, which skips
        // setTransactionSuccessful in updateDevice so the transaction rolls back. The SET list
        // uses placeholders 1 to 28 in the insert's column order and adds a 29th for the WHERE
        // key.
        return "UPDATE OR ABORT `print_device` SET `device_sn` = ?,`alias` = ?,`name` = ?,`device_connect_type` = ?,`status` = ?,`pager_type` = ?,`ticket_size` = ?,`ticket_size_text` = ?,`device_id` = ?,`id` = ?,`deviceSecret` = ?,`address` = ?,`label_size` = ?,`label_size_text` = ?,`label_size_width` = ?,`label_size_height` = ?,`payments_json` = ?,`tags_json` = ?,`backrooms_json` = ?,`brand_name` = ?,`print_brand_code` = ?,`printer_model_code` = ?,`print_way` = ?,`print_buzzing` = ?,`out_device_type` = ?,`density` = ?,`accuracy` = ?,`others` = ? WHERE `device_sn` = ?";
      }

      // Binds the same 28 values as the insertion adapter, then binds the key again for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrintDeviceBean value) {
        if (value.getDeviceSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceSn());
        }
        if (value.getAliasName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAliasName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getDeviceConnectType());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getPagerType());
        if (value.getTicketSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTicketSize());
        }
        if (value.getTicketSizeText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTicketSizeText());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getDeviceSecret() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeviceSecret());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        stmt.bindLong(13, value.getLabelSize());
        if (value.getLabelSizeText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLabelSizeText());
        }
        stmt.bindLong(15, value.getLabelSizeWidth());
        stmt.bindLong(16, value.getLabelSizeHeight());
        if (value.getPaymentsJsonStr() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaymentsJsonStr());
        }
        if (value.getTagsJsonStr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTagsJsonStr());
        }
        if (value.getBackroomsJsonStr() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBackroomsJsonStr());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBrandName());
        }
        if (value.getPrintBrandCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrintBrandCode());
        }
        if (value.getPrinterModelCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPrinterModelCode());
        }
        if (value.getPrintWay() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPrintWay());
        }
        stmt.bindLong(24, value.getBuzzing());
        stmt.bindLong(25, value.getOutDeviceType());
        if (value.getDensity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDensity());
        }
        stmt.bindLong(27, value.getAccuracy());
        if (value.getOthers() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOthers());
        }
        // Placeholder 29 comes from the same getDeviceSn as placeholder 1, so the update can only
        // reach a row already stored under the bean's current sn, and a row cannot be moved to a
        // new sn this way. A null sn matches no row, because NULL = NULL is not true in SQL.
        if (value.getDeviceSn() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDeviceSn());
        }
      }
    };
    this.__deleteAdapterOfPrintDeviceBean = new EntityDeletionOrUpdateAdapter<PrintDeviceBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `print_device` WHERE `device_sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintDeviceBean value) {
        // A null device_sn binds NULL, which matches no row, for the same reason as in the
        // update's WHERE clause.
        if (value.getDeviceSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceSn());
        }
      }
    };
    this.__preparedStmtOfUpdateDeviceStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 is the device_sn; updateDeviceStatus
        // binds them in that order.
        final String _query = "UPDATE print_device SET status = ? WHERE device_sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceBySn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM print_device WHERE device_sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // address is not the key used by update and delete, so this can remove several rows at
        // once when devices share an address.
        final String _query = "DELETE FROM print_device WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this clears every row but keeps the table and its schema.
        final String _query = "DELETE FROM print_device";
        return _query;
      }
    };
  }

  // Reads every row in one pass; an empty table gives an empty list, never null.
  @Override
  public List<PrintDeviceBean> getAllDevice() {
    final String _sql = "SELECT * FROM print_device";
    // acquire takes a pooled query object sized for zero arguments, and it must be released once
    // the cursor is done; the finally block does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from a coroutine context inherited from a suspending transaction while not
    // inside that transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the statement on __db and returns the cursor; the null argument means no cancellation
    // signal is attached to this read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity is preset to the row count so the list does not grow while rows are added.
      final List<PrintDeviceBean> _result = new ArrayList<PrintDeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintDeviceBean(_cursor));
      }
      return _result;
    } finally {
      // The cursor closes before the query object goes back to the pool, and both steps run even
      // if conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a cold Flow. It runs the query when collected and runs it again each time Room's
  // invalidation tracker reports a write to print_device, emitting a fresh list each time.
  @Override
  public Flow<List<PrintDeviceBean>> observeDeviceTableChange() {
    final String _sql = "SELECT * FROM print_device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction; the table array tells Room which
    // table's changes trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"print_device"}, new Callable<List<PrintDeviceBean>>() {
      @Override
      public List<PrintDeviceBean> call() throws Exception {
        // The same bound statement serves every run, so it is not released here; only each run's
        // cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PrintDeviceBean> _result = new ArrayList<PrintDeviceBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintDeviceBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back only when the garbage collector finalizes this Callable,
      // because the flow may run the query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row with this device_sn as a list, empty when none match. A null argument binds
  // NULL, and since = NULL never holds, it also yields an empty list.
  @Override
  public List<PrintDeviceBean> getPrintDeviceBySn(final String deviceSn) {
    final String _sql = "SELECT * FROM print_device WHERE device_sn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (deviceSn == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, deviceSn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintDeviceBean> _result = new ArrayList<PrintDeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintDeviceBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query as getPrintDeviceBySn but converts and returns only the first row.
  @Override
  public PrintDeviceBean getPrintDeviceBySingleSn(final String deviceSn) {
    final String _sql = "SELECT * FROM print_device WHERE device_sn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (deviceSn == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, deviceSn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PrintDeviceBean _result;
      // moveToFirst is false on an empty result, and that is the only case in which null is
      // returned.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comQuanelinPrintTempleEntryPrintDeviceBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // device_id is not the key used by update and delete, so several rows may match. Only the first
  // row the cursor yields is returned, and without ORDER BY, SQLite does not fix which row that
  // is.
  @Override
  public PrintDeviceBean getPrintDeviceByDeviceId(final String deviceId) {
    final String _sql = "SELECT * FROM print_device WHERE device_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (deviceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PrintDeviceBean _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comQuanelinPrintTempleEntryPrintDeviceBean(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // pager_type is bound as a plain int and is never NULL from this side; an empty list means no
  // device stores that value.
  @Override
  public List<PrintDeviceBean> getDeviceFromPagerType(final int pagerType) {
    final String _sql = "SELECT * FROM print_device WHERE pager_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, pagerType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintDeviceBean> _result = new ArrayList<PrintDeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintDeviceBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both conditions must hold, so the result is a subset of getPrintDeviceBySn for the same sn; a
  // null sn gives an empty list.
  @Override
  public List<PrintDeviceBean> getDeviceFromSnAndPagerType(final String deviceSn, final int pagerType) {
    final String _sql = "SELECT * FROM print_device WHERE device_sn = ? AND pager_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (deviceSn == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, deviceSn);
    }
    _statement.bindLong(2, pagerType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintDeviceBean> _result = new ArrayList<PrintDeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintDeviceBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the REPLACE insert inside a transaction; if it throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public void insertDevice(final PrintDeviceBean device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the bean through bind above and then executes its statement.
      __insertionAdapterOfPrintDeviceBeanReplace.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure on any bean rolls back the beans
  // already written in this call. Two beans with sn A in one list leave only the later one stored,
  // because the second write replaces the first.
  @Override
  public void insertDeviceList(final List<PrintDeviceBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintDeviceBeanReplace.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates by device_sn. A bean whose sn is not stored changes no row and raises no error, since
  // the affected-row count from handle is ignored.
  @Override
  public void updateDevice(final PrintDeviceBean device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPrintDeviceBean.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the bean's device_sn; when no row matches, nothing changes and no error is raised.
  @Override
  public void deleteDevice(final PrintDeviceBean device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfPrintDeviceBean.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the status column of the matching row and leaves the other 27 columns as stored;
  // for example, updateDeviceStatus(1, "A") sets status to 1 on the row with sn A.
  @Override
  public void updateDeviceStatus(final int status, final String deviceSn) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. Binding happens before the transaction
    // opens, and the release in finally returns the statement for the next caller even when
    // execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceStatus.acquire();
    _stmt.bindLong(1, status);
    if (deviceSn == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, deviceSn);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is discarded, so zero
      // matches is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it stays in use until the
      // transaction has been committed or rolled back.
      __preparedStmtOfUpdateDeviceStatus.release(_stmt);
    }
  }

  // Removes the row with this device_sn; unlike deleteDevice, it needs only the key, not a bean.
  @Override
  public void deleteDeviceBySn(final String deviceSn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceBySn.acquire();
    if (deviceSn == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deviceSn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceBySn.release(_stmt);
    }
  }

  // Removes every row with this address, which may be more than one.
  @Override
  public void deleteDeviceByAddress(final String address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByAddress.acquire();
    if (address == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, address);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByAddress.release(_stmt);
    }
  }

  // Empties print_device with one statement inside a transaction.
  @Override
  public void deleteDeviceTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceTable.release(_stmt);
    }
  }

  // Every column maps directly to a String, int or Integer field, so no Room type converters are
  // needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one bean from the cursor's current row. Columns are found by name, not position, so the
  // converter works for any SELECT that includes them; a missing column yields null for nullable
  // fields and 0 for int fields.
  private PrintDeviceBean __entityCursorConverter_comQuanelinPrintTempleEntryPrintDeviceBean(final Cursor cursor) {
    // getColumnIndex returns -1 when the cursor has no such column, and each field checks for that
    // before reading.
    final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndex(cursor, "device_sn");
    final String _tmpDeviceSn;
    // A string field is null either when the column is absent or when the stored value is NULL.
    if (_cursorIndexOfDeviceSn == -1 || cursor.isNull(_cursorIndexOfDeviceSn)) {
      _tmpDeviceSn = null;
    } else {
      _tmpDeviceSn = cursor.getString(_cursorIndexOfDeviceSn);
    }
    final int _cursorIndexOfAliasName = CursorUtil.getColumnIndex(cursor, "alias");
    final String _tmpAliasName;
    if (_cursorIndexOfAliasName == -1 || cursor.isNull(_cursorIndexOfAliasName)) {
      _tmpAliasName = null;
    } else {
      _tmpAliasName = cursor.getString(_cursorIndexOfAliasName);
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final int _cursorIndexOfDeviceConnectType = CursorUtil.getColumnIndex(cursor, "device_connect_type");
    final int _tmpDeviceConnectType;
    // int columns skip the isNull check: a stored NULL read through getInt comes back as 0, the
    // same value used when the column is absent.
    if (_cursorIndexOfDeviceConnectType == -1) {
      _tmpDeviceConnectType = 0;
    } else {
      _tmpDeviceConnectType = cursor.getInt(_cursorIndexOfDeviceConnectType);
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final int _cursorIndexOfPagerType = CursorUtil.getColumnIndex(cursor, "pager_type");
    final int _tmpPagerType;
    if (_cursorIndexOfPagerType == -1) {
      _tmpPagerType = 0;
    } else {
      _tmpPagerType = cursor.getInt(_cursorIndexOfPagerType);
    }
    final int _cursorIndexOfTicketSize = CursorUtil.getColumnIndex(cursor, "ticket_size");
    final Integer _tmpTicketSize;
    // Integer columns keep SQL NULL as null instead of turning it into 0, so a stored null ticket
    // size stays distinct from a size of 0.
    if (_cursorIndexOfTicketSize == -1 || cursor.isNull(_cursorIndexOfTicketSize)) {
      _tmpTicketSize = null;
    } else {
      _tmpTicketSize = cursor.getInt(_cursorIndexOfTicketSize);
    }
    final int _cursorIndexOfTicketSizeText = CursorUtil.getColumnIndex(cursor, "ticket_size_text");
    final String _tmpTicketSizeText;
    if (_cursorIndexOfTicketSizeText == -1 || cursor.isNull(_cursorIndexOfTicketSizeText)) {
      _tmpTicketSizeText = null;
    } else {
      _tmpTicketSizeText = cursor.getString(_cursorIndexOfTicketSizeText);
    }
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "device_id");
    final String _tmpDeviceId;
    if (_cursorIndexOfDeviceId == -1 || cursor.isNull(_cursorIndexOfDeviceId)) {
      _tmpDeviceId = null;
    } else {
      _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final String _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final int _cursorIndexOfDeviceSecret = CursorUtil.getColumnIndex(cursor, "deviceSecret");
    final String _tmpDeviceSecret;
    if (_cursorIndexOfDeviceSecret == -1 || cursor.isNull(_cursorIndexOfDeviceSecret)) {
      _tmpDeviceSecret = null;
    } else {
      _tmpDeviceSecret = cursor.getString(_cursorIndexOfDeviceSecret);
    }
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
    final String _tmpAddress;
    if (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final int _cursorIndexOfLabelSize = CursorUtil.getColumnIndex(cursor, "label_size");
    final int _tmpLabelSize;
    if (_cursorIndexOfLabelSize == -1) {
      _tmpLabelSize = 0;
    } else {
      _tmpLabelSize = cursor.getInt(_cursorIndexOfLabelSize);
    }
    final int _cursorIndexOfLabelSizeText = CursorUtil.getColumnIndex(cursor, "label_size_text");
    final String _tmpLabelSizeText;
    if (_cursorIndexOfLabelSizeText == -1 || cursor.isNull(_cursorIndexOfLabelSizeText)) {
      _tmpLabelSizeText = null;
    } else {
      _tmpLabelSizeText = cursor.getString(_cursorIndexOfLabelSizeText);
    }
    final int _cursorIndexOfLabelSizeWidth = CursorUtil.getColumnIndex(cursor, "label_size_width");
    final int _tmpLabelSizeWidth;
    if (_cursorIndexOfLabelSizeWidth == -1) {
      _tmpLabelSizeWidth = 0;
    } else {
      _tmpLabelSizeWidth = cursor.getInt(_cursorIndexOfLabelSizeWidth);
    }
    final int _cursorIndexOfLabelSizeHeight = CursorUtil.getColumnIndex(cursor, "label_size_height");
    final int _tmpLabelSizeHeight;
    if (_cursorIndexOfLabelSizeHeight == -1) {
      _tmpLabelSizeHeight = 0;
    } else {
      _tmpLabelSizeHeight = cursor.getInt(_cursorIndexOfLabelSizeHeight);
    }
    final int _cursorIndexOfPaymentsJsonStr = CursorUtil.getColumnIndex(cursor, "payments_json");
    final String _tmpPaymentsJsonStr;
    if (_cursorIndexOfPaymentsJsonStr == -1 || cursor.isNull(_cursorIndexOfPaymentsJsonStr)) {
      _tmpPaymentsJsonStr = null;
    } else {
      _tmpPaymentsJsonStr = cursor.getString(_cursorIndexOfPaymentsJsonStr);
    }
    final int _cursorIndexOfTagsJsonStr = CursorUtil.getColumnIndex(cursor, "tags_json");
    final String _tmpTagsJsonStr;
    if (_cursorIndexOfTagsJsonStr == -1 || cursor.isNull(_cursorIndexOfTagsJsonStr)) {
      _tmpTagsJsonStr = null;
    } else {
      _tmpTagsJsonStr = cursor.getString(_cursorIndexOfTagsJsonStr);
    }
    final int _cursorIndexOfBackroomsJsonStr = CursorUtil.getColumnIndex(cursor, "backrooms_json");
    final String _tmpBackroomsJsonStr;
    if (_cursorIndexOfBackroomsJsonStr == -1 || cursor.isNull(_cursorIndexOfBackroomsJsonStr)) {
      _tmpBackroomsJsonStr = null;
    } else {
      _tmpBackroomsJsonStr = cursor.getString(_cursorIndexOfBackroomsJsonStr);
    }
    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(cursor, "brand_name");
    final String _tmpBrandName;
    if (_cursorIndexOfBrandName == -1 || cursor.isNull(_cursorIndexOfBrandName)) {
      _tmpBrandName = null;
    } else {
      _tmpBrandName = cursor.getString(_cursorIndexOfBrandName);
    }
    final int _cursorIndexOfPrintBrandCode = CursorUtil.getColumnIndex(cursor, "print_brand_code");
    final String _tmpPrintBrandCode;
    if (_cursorIndexOfPrintBrandCode == -1 || cursor.isNull(_cursorIndexOfPrintBrandCode)) {
      _tmpPrintBrandCode = null;
    } else {
      _tmpPrintBrandCode = cursor.getString(_cursorIndexOfPrintBrandCode);
    }
    final int _cursorIndexOfPrinterModelCode = CursorUtil.getColumnIndex(cursor, "printer_model_code");
    final String _tmpPrinterModelCode;
    if (_cursorIndexOfPrinterModelCode == -1 || cursor.isNull(_cursorIndexOfPrinterModelCode)) {
      _tmpPrinterModelCode = null;
    } else {
      _tmpPrinterModelCode = cursor.getString(_cursorIndexOfPrinterModelCode);
    }
    final int _cursorIndexOfPrintWay = CursorUtil.getColumnIndex(cursor, "print_way");
    final String _tmpPrintWay;
    if (_cursorIndexOfPrintWay == -1 || cursor.isNull(_cursorIndexOfPrintWay)) {
      _tmpPrintWay = null;
    } else {
      _tmpPrintWay = cursor.getString(_cursorIndexOfPrintWay);
    }
    final int _cursorIndexOfBuzzing = CursorUtil.getColumnIndex(cursor, "print_buzzing");
    final int _tmpBuzzing;
    if (_cursorIndexOfBuzzing == -1) {
      _tmpBuzzing = 0;
    } else {
      _tmpBuzzing = cursor.getInt(_cursorIndexOfBuzzing);
    }
    final int _cursorIndexOfOutDeviceType = CursorUtil.getColumnIndex(cursor, "out_device_type");
    final int _tmpOutDeviceType;
    if (_cursorIndexOfOutDeviceType == -1) {
      _tmpOutDeviceType = 0;
    } else {
      _tmpOutDeviceType = cursor.getInt(_cursorIndexOfOutDeviceType);
    }
    final int _cursorIndexOfDensity = CursorUtil.getColumnIndex(cursor, "density");
    final Integer _tmpDensity;
    if (_cursorIndexOfDensity == -1 || cursor.isNull(_cursorIndexOfDensity)) {
      _tmpDensity = null;
    } else {
      _tmpDensity = cursor.getInt(_cursorIndexOfDensity);
    }
    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndex(cursor, "accuracy");
    final int _tmpAccuracy;
    if (_cursorIndexOfAccuracy == -1) {
      _tmpAccuracy = 0;
    } else {
      _tmpAccuracy = cursor.getInt(_cursorIndexOfAccuracy);
    }
    final int _cursorIndexOfOthers = CursorUtil.getColumnIndex(cursor, "others");
    final String _tmpOthers;
    if (_cursorIndexOfOthers == -1 || cursor.isNull(_cursorIndexOfOthers)) {
      _tmpOthers = null;
    } else {
      _tmpOthers = cursor.getString(_cursorIndexOfOthers);
    }
    // The arguments follow the bean constructor's parameter order, which matches the 28-column
    // order used by the insert and update statements.
    return new PrintDeviceBean(_tmpDeviceSn,_tmpAliasName,_tmpName,_tmpDeviceConnectType,_tmpStatus,_tmpPagerType,_tmpTicketSize,_tmpTicketSizeText,_tmpDeviceId,_tmpId,_tmpDeviceSecret,_tmpAddress,_tmpLabelSize,_tmpLabelSizeText,_tmpLabelSizeWidth,_tmpLabelSizeHeight,_tmpPaymentsJsonStr,_tmpTagsJsonStr,_tmpBackroomsJsonStr,_tmpBrandName,_tmpPrintBrandCode,_tmpPrinterModelCode,_tmpPrintWay,_tmpBuzzing,_tmpOutDeviceType,_tmpDensity,_tmpAccuracy,_tmpOthers);
  }
}
