package com.quanelin.android.qmshopassistant.ordermeal.data.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableNoDao_Impl implements TableNoDao {
  private final RoomDatabase __db;

  public TableNoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
