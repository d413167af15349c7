package com.quanelin.print_temple.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintDeviceSettingDao_Impl implements PrintDeviceSettingDao {
  private final RoomDatabase __db;

  public PrintDeviceSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
