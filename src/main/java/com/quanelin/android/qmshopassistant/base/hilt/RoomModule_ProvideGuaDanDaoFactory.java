/*
 * Supplies a GuadanDao to dependency injection by taking an AppDataBase from the stored provider
 * and handing it to RoomModule.INSTANCE.provideGuaDanDao, so the DAO always comes from whatever
 * database that provider yields.
 */
package com.quanelin.android.qmshopassistant.base.hilt;

import com.quanelin.android.qmshopassistant.base.database.AppDataBase;
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GuadanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideGuaDanDaoFactory implements Factory<GuadanDao> {
  private final Provider<AppDataBase> dbProvider;

  public RoomModule_ProvideGuaDanDaoFactory(Provider<AppDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GuadanDao get() {
    return provideGuaDanDao(dbProvider.get());
  }

  public static RoomModule_ProvideGuaDanDaoFactory create(Provider<AppDataBase> dbProvider) {
    return new RoomModule_ProvideGuaDanDaoFactory(dbProvider);
  }

  /**
   * Callers can use this static path without a factory instance; a null DAO from the module throws
   * a NullPointerException with the given message rather than being returned.
   */
  public static GuadanDao provideGuaDanDao(AppDataBase db) {
    return Preconditions.checkNotNull(RoomModule.INSTANCE.provideGuaDanDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
