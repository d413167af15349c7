/*
 * Carries out the PrintTemplateDao calls against one RoomDatabase. The constructor prepares one
 * adapter or shared statement for each kind of write. Each one pairs fixed SQL with a bind method
 * that fills the ? slots from a bean. Write methods run these inside a transaction that commits
 * only when no exception is thrown. Read methods take a pooled query, bind their arguments and
 * walk the cursor, turning each row into a bean through one of two private converters, then close
 * the cursor and release the query in finally. Every call is blocking and runs on the caller's
 * thread.
 */
package com.quanelin.print_temple.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanelin.print_temple.entry.PrintTemplateBean;
import com.quanelin.print_temple.entry.PrintTemplateTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintTemplateDao_Impl implements PrintTemplateDao {
  // The database every adapter and query below runs against. It also opens and ends the
  // transactions of the write methods.
  private final RoomDatabase __db;

  // Used by both insertTemplate and insertTemplateList, so single and list inserts share the same
  // replace behaviour.
  private final EntityInsertionAdapter<PrintTemplateBean> __insertionAdapterOfPrintTemplateBeanReplace;

  private final EntityDeletionOrUpdateAdapter<PrintTemplateBean> __updateAdapterOfPrintTemplateBean;

  private final EntityDeletionOrUpdateAdapter<PrintTemplateBean> __deleteAdapterOfPrintTemplateBean;

  // One compiled DELETE that is reused across calls. It must be acquired before use and released
  // after, as deleteTemplateTable does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTemplateTable;

  // Shared by the single and list category inserts, so both abort on a key clash.
  private final EntityInsertionAdapter<PrintTemplateTypeBean> __insertionAdapterOfPrintTemplateTypeBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPrintTemple;

  public PrintTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintTemplateBeanReplace = new EntityInsertionAdapter<PrintTemplateBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the slot numbers that bind fills: slot 1 is temp_template_id
        // and slot 12 is print_mode. Adding a column means changing both places together.
        return "INSERT OR REPLACE INTO `print_template` (`temp_template_id`,`seller_id`,`template_name`,`template_type`,`receipt_type`,`label_type`,`default_type`,`contentString`,`using_type`,`url`,`update_time`,`print_mode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintTemplateBean value) {
        if (value.getTemplateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTemplateId());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSellerId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemplateName());
        }
        stmt.bindLong(4, value.getTemplateType());
        stmt.bindLong(5, value.getReceiptType());
        stmt.bindLong(6, value.getLabelType());
        stmt.bindLong(7, value.getDefaultType());
        if (value.getContentString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentString());
        }
        stmt.bindLong(9, value.getUsingType());
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        // print_mode is the only nullable number, so a null Integer is stored as NULL rather than
        // as 0.
        if (value.getPrintMode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPrintMode());
        }
      }
    };
    this.__updateAdapterOfPrintTemplateBean = new EntityDeletionOrUpdateAdapter<PrintTemplateBean>(__db) {
      @Override
      public String createQuery() {
        // Every column, including the key, is set from the bean, and the row is chosen by that
        // same key. With OR ABORT, a constraint failure stops the statement and throws.
        return "UPDATE OR ABORT `print_template` SET `temp_template_id` = ?,`seller_id` = ?,`template_name` = ?,`template_type` = ?,`receipt_type` = ?,`label_type` = ?,`default_type` = ?,`contentString` = ?,`using_type` = ?,`url` = ?,`update_time` = ?,`print_mode` = ? WHERE `temp_template_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintTemplateBean value) {
        if (value.getTemplateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTemplateId());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSellerId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemplateName());
        }
        stmt.bindLong(4, value.getTemplateType());
        stmt.bindLong(5, value.getReceiptType());
        stmt.bindLong(6, value.getLabelType());
        stmt.bindLong(7, value.getDefaultType());
        if (value.getContentString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentString());
        }
        stmt.bindLong(9, value.getUsingType());
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        if (value.getPrintMode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPrintMode());
        }
        // Slot 13 feeds the WHERE clause and comes from the same getter as slot 1. So an update
        // can only rewrite the row whose id the bean already holds, and a bean whose id has no row
        // changes nothing.
        if (value.getTemplateId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTemplateId());
        }
      }
    };
    this.__deleteAdapterOfPrintTemplateBean = new EntityDeletionOrUpdateAdapter<PrintTemplateBean>(__db) {
      @Override
      public String createQuery() {
        // Only the key is needed to delete, so the other fields of the bean are not read.
        return "DELETE FROM `print_template` WHERE `temp_template_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintTemplateBean value) {
        // A null id binds NULL, and since = NULL is never true in SQL, no row is deleted.
        if (value.getTemplateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTemplateId());
        }
      }
    };
    this.__preparedStmtOfDeleteTemplateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM print_template";
        return _query;
      }
    };
    this.__insertionAdapterOfPrintTemplateTypeBean = new EntityInsertionAdapter<PrintTemplateTypeBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean left at id 0 is written with NULL in
        // id rather than 0. Any nonzero id is written as given and aborts on a clash.
        return "INSERT OR ABORT INTO `print_template_type` (`code`,`des`,`printer_type`,`parentId`,`level`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintTemplateTypeBean value) {
        // code, printer_type, parentId, level and id are primitives and always bound. des is the
        // only value that can be NULL.
        stmt.bindLong(1, value.getCode());
        if (value.getDes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDes());
        }
        stmt.bindLong(3, value.getPrinterType());
        stmt.bindLong(4, value.getParentId());
        stmt.bindLong(5, value.getLevel());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllPrintTemple = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM print_template_type";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction. If the insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back.
  @Override
  public void insertTemplate(final PrintTemplateBean template) {
    // Fails at once if the caller is inside a suspending transaction, where this blocking call is
    // not allowed. Every method here checks this first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintTemplateBeanReplace.insert(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTemplateList(final List<PrintTemplateBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintTemplateBeanReplace.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTemplate(final PrintTemplateBean template) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and this method drops that count. Callers therefore
      // see no difference between a missing row and a done update.
      __updateAdapterOfPrintTemplateBean.handle(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTemplate(final PrintTemplateBean template) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the row whose temp_template_id equals the bean's id.
      __deleteAdapterOfPrintTemplateBean.handle(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTemplateTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTemplateTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTemplateTable.release(_stmt);
    }
  }

  @Override
  public List<PrintTemplateBean> getAllTemplate() {
    final String _sql = "SELECT * FROM print_template";
    // Takes a pooled query with room for 0 arguments. release in finally hands it back after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list in advance. With no rows the result is an empty list, never null.
      final List<PrintTemplateBean> _result = new ArrayList<PrintTemplateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintTemplateBean> getTemplateInfoFromTemplateId(final String templateId) {
    final String _sql = "SELECT * FROM print_template WHERE temp_template_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL. temp_template_id = NULL is never true in SQL, so this returns an empty
    // list and not rows with a null id.
    if (templateId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, templateId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintTemplateBean> _result = new ArrayList<PrintTemplateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintTemplateBean> getTicketTemplateFromTwoConditions(final int templateType, final int receiptType) {
    final String _sql = "SELECT * FROM print_template WHERE template_type = ? AND receipt_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both ints are widened to long. For (1, 2), every row with template_type 1 and receipt_type 2
    // is returned, whatever its label_type.
    _statement.bindLong(1, templateType);
    _statement.bindLong(2, receiptType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintTemplateBean> _result = new ArrayList<PrintTemplateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintTemplateBean> getLabelTemplateFromThreeConditions(final int templateType, final int receiptType, final int labelType) {
    // Adds label_type to the two-column filter. For (1, 2, 3) only rows holding all three values
    // match, which is a subset of what (1, 2) returns.
    final String _sql = "SELECT * FROM print_template WHERE template_type = ? AND receipt_type = ? AND label_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, templateType);
    _statement.bindLong(2, receiptType);
    _statement.bindLong(3, labelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintTemplateBean> _result = new ArrayList<PrintTemplateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintTemplateTypeBean> getAllPrintTempleWithType(final int type) {
    final String _sql = "SELECT * FROM print_template_type WHERE printer_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Rows whose printer_type differs from type are left out. An unused type gives an empty list.
    _statement.bindLong(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintTemplateTypeBean> _result = new ArrayList<PrintTemplateTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateTypeBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintTemplateTypeBean> getPrintTemplateCategoryFromLevel(final int level) {
    // Returns rows at this level under every parentId. Use the parentId and level query to narrow
    // the result to one parent.
    final String _sql = "SELECT * FROM print_template_type WHERE level = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, level);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintTemplateTypeBean> _result = new ArrayList<PrintTemplateTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateTypeBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintTemplateTypeBean> getPrintTemplateCategoryFromParentIdAndLevel(final long parentId, final int level) {
    // Both conditions must hold. For parentId 5 and level 2, only level-2 rows under parent 5 come
    // back, not rows under 5 at other levels.
    final String _sql = "SELECT * FROM print_template_type WHERE parentId = ? AND level = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, parentId);
    _statement.bindLong(2, level);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintTemplateTypeBean> _result = new ArrayList<PrintTemplateTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateTypeBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintTemplateTypeBean> getPrintTemplateIdFromCodeAndLevel(final long code, final int level) {
    final String _sql = "SELECT * FROM print_template_type WHERE code = ? AND level = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // code is bound as a long and level is widened to long. Several rows could share a code at one
    // level, so the result stays a list.
    _statement.bindLong(1, code);
    _statement.bindLong(2, level);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrintTemplateTypeBean> _result = new ArrayList<PrintTemplateTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateTypeBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One transaction with INSERT OR ABORT: a single clashing id throws and rolls back every
  // category inserted before it in the list.
  @Override
  public void insertAllPrintTemplateType(final List<PrintTemplateTypeBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintTemplateTypeBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPrintTemplateType(final PrintTemplateTypeBean config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is taken inside the transaction. It is returned only after the finally block has
      // run endTransaction, which commits because setTransactionSuccessful was reached.
      long _result = __insertionAdapterOfPrintTemplateTypeBean.insertAndReturnId(config);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPrintTemple() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteTemplateTable, only on the category
    // table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPrintTemple.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPrintTemple.release(_stmt);
    }
  }

  // Reports no converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads each column by name rather than by position, so the column order of SELECT * does not
  // matter. A column that is missing (index -1) gives null for strings and print_mode, and 0 for
  // ints.
  private PrintTemplateBean __entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateBean(final Cursor cursor) {
    final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndex(cursor, "temp_template_id");
    final String _tmpTemplateId;
    // String columns check isNull before getString, so a stored NULL stays null.
    if (_cursorIndexOfTemplateId == -1 || cursor.isNull(_cursorIndexOfTemplateId)) {
      _tmpTemplateId = null;
    } else {
      _tmpTemplateId = cursor.getString(_cursorIndexOfTemplateId);
    }
    final int _cursorIndexOfSellerId = CursorUtil.getColumnIndex(cursor, "seller_id");
    final String _tmpSellerId;
    if (_cursorIndexOfSellerId == -1 || cursor.isNull(_cursorIndexOfSellerId)) {
      _tmpSellerId = null;
    } else {
      _tmpSellerId = cursor.getString(_cursorIndexOfSellerId);
    }
    final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndex(cursor, "template_name");
    final String _tmpTemplateName;
    if (_cursorIndexOfTemplateName == -1 || cursor.isNull(_cursorIndexOfTemplateName)) {
      _tmpTemplateName = null;
    } else {
      _tmpTemplateName = cursor.getString(_cursorIndexOfTemplateName);
    }
    final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndex(cursor, "template_type");
    final int _tmpTemplateType;
    // Int columns skip the isNull check. Here only a missing column yields the 0 default.
    if (_cursorIndexOfTemplateType == -1) {
      _tmpTemplateType = 0;
    } else {
      _tmpTemplateType = cursor.getInt(_cursorIndexOfTemplateType);
    }
    final int _cursorIndexOfReceiptType = CursorUtil.getColumnIndex(cursor, "receipt_type");
    final int _tmpReceiptType;
    if (_cursorIndexOfReceiptType == -1) {
      _tmpReceiptType = 0;
    } else {
      _tmpReceiptType = cursor.getInt(_cursorIndexOfReceiptType);
    }
    final int _cursorIndexOfLabelType = CursorUtil.getColumnIndex(cursor, "label_type");
    final int _tmpLabelType;
    if (_cursorIndexOfLabelType == -1) {
      _tmpLabelType = 0;
    } else {
      _tmpLabelType = cursor.getInt(_cursorIndexOfLabelType);
    }
    final int _cursorIndexOfDefaultType = CursorUtil.getColumnIndex(cursor, "default_type");
    final int _tmpDefaultType;
    if (_cursorIndexOfDefaultType == -1) {
      _tmpDefaultType = 0;
    } else {
      _tmpDefaultType = cursor.getInt(_cursorIndexOfDefaultType);
    }
    final int _cursorIndexOfContentString = CursorUtil.getColumnIndex(cursor, "contentString");
    final String _tmpContentString;
    if (_cursorIndexOfContentString == -1 || cursor.isNull(_cursorIndexOfContentString)) {
      _tmpContentString = null;
    } else {
      _tmpContentString = cursor.getString(_cursorIndexOfContentString);
    }
    final int _cursorIndexOfUsingType = CursorUtil.getColumnIndex(cursor, "using_type");
    final int _tmpUsingType;
    if (_cursorIndexOfUsingType == -1) {
      _tmpUsingType = 0;
    } else {
      _tmpUsingType = cursor.getInt(_cursorIndexOfUsingType);
    }
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "update_time");
    final String _tmpUpdateTime;
    if (_cursorIndexOfUpdateTime == -1 || cursor.isNull(_cursorIndexOfUpdateTime)) {
      _tmpUpdateTime = null;
    } else {
      _tmpUpdateTime = cursor.getString(_cursorIndexOfUpdateTime);
    }
    // print_mode is the only number read into an Integer, so a stored NULL comes back as null,
    // matching how bind writes it.
    final int _cursorIndexOfPrintMode = CursorUtil.getColumnIndex(cursor, "print_mode");
    final Integer _tmpPrintMode;
    if (_cursorIndexOfPrintMode == -1 || cursor.isNull(_cursorIndexOfPrintMode)) {
      _tmpPrintMode = null;
    } else {
      _tmpPrintMode = cursor.getInt(_cursorIndexOfPrintMode);
    }
    // The arguments follow the constructor order of PrintTemplateBean, which is also the column
    // order of the insert.
    return new PrintTemplateBean(_tmpTemplateId,_tmpSellerId,_tmpTemplateName,_tmpTemplateType,_tmpReceiptType,_tmpLabelType,_tmpDefaultType,_tmpContentString,_tmpUsingType,_tmpUrl,_tmpUpdateTime,_tmpPrintMode);
  }

  // Maps a print_template_type row the same way. Every field but des is primitive, so a missing
  // column gives 0, while des gives null.
  private PrintTemplateTypeBean __entityCursorConverter_comQuanelinPrintTempleEntryPrintTemplateTypeBean(final Cursor cursor) {
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _tmpCode;
    if (_cursorIndexOfCode == -1) {
      _tmpCode = 0;
    } else {
      _tmpCode = cursor.getInt(_cursorIndexOfCode);
    }
    final int _cursorIndexOfDes = CursorUtil.getColumnIndex(cursor, "des");
    final String _tmpDes;
    if (_cursorIndexOfDes == -1 || cursor.isNull(_cursorIndexOfDes)) {
      _tmpDes = null;
    } else {
      _tmpDes = cursor.getString(_cursorIndexOfDes);
    }
    final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndex(cursor, "printer_type");
    final int _tmpPrinterType;
    if (_cursorIndexOfPrinterType == -1) {
      _tmpPrinterType = 0;
    } else {
      _tmpPrinterType = cursor.getInt(_cursorIndexOfPrinterType);
    }
    // parentId and id are read with getLong to keep their full long range. code, printer_type and
    // level are read as int.
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final long _tmpParentId;
    if (_cursorIndexOfParentId == -1) {
      _tmpParentId = 0L;
    } else {
      _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
    }
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
    final int _tmpLevel;
    if (_cursorIndexOfLevel == -1) {
      _tmpLevel = 0;
    } else {
      _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    // The argument order must match the PrintTemplateTypeBean constructor: code, des, printer
    // type, parent id, level, id.
    return new PrintTemplateTypeBean(_tmpCode,_tmpDes,_tmpPrinterType,_tmpParentId,_tmpLevel,_tmpId);
  }
}
