/*
 * Runs PrintAckDao's two statements on the given Room database. Each statement is compiled per
 * call and runs in its own transaction, and a message id that matches no row changes nothing.
 */
package com.quanelin.print_temple.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintAckDao_Impl implements PrintAckDao {
  private final RoomDatabase __db;

  public PrintAckDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void updatePageConvertIndex(final String messageId, final int index) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE print_ack SET page_convert_index = ? WHERE message_id = ?");
    // Placeholders bind by their 1-based position in the SQL, so index goes first and messageId
    // second, the reverse of the parameter order.
    _stmt.bindLong(1, index);
    _stmt.bindString(2, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception from the update
      // rolls back and still propagates, while a failing close is ignored.
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public void deleteRulesFromMessageId(final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM print_ack WHERE message_id = ?");
    _stmt.bindString(1, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }
}
