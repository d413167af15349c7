/*
 * Room DAO implementation that only keeps the database it is given; getRequiredConverters returns
 * an empty list, so no type converters are needed.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettlementTypeDao_Impl implements SettlementTypeDao {
  private final RoomDatabase __db;

  public SettlementTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
