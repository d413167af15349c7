/*
 * Room implementation of a DAO with no queries: it only holds the database and reports that no
 * type converters are needed.
 */
package com.quanelin.android.qmshopassistant.weighing.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DefaultGoodsDao_Impl implements DefaultGoodsDao {
  private final RoomDatabase __db;

  public DefaultGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
