/*
 * Implements the empty DAO by keeping the database it is given. It runs no statements, and
 * getRequiredConverters reports no converter classes.
 */
package com.quanelin.print_temple.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrinterDeviceStatusDao_Impl implements PrinterDeviceStatusDao {
  private final RoomDatabase __db;

  public PrinterDeviceStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
