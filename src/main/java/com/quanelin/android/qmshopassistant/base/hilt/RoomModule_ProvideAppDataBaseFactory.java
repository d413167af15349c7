/*
 * Supplies the app's AppDataBase to dependency injection. get pulls a Context from the stored
 * provider and passes it to RoomModule.INSTANCE.provideAppDataBase. A null result makes
 * Preconditions throw a NullPointerException instead of being injected.
 */
package com.quanelin.android.qmshopassistant.base.hilt;

import android.content.Context;

import com.quanelin.android.qmshopassistant.base.database.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideAppDataBaseFactory implements Factory<AppDataBase> {
  private final Provider<Context> appContextProvider;

  public RoomModule_ProvideAppDataBaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDataBase get() {
    // No instance is kept here, so every get asks the provider for a Context and makes a new call
    // into the module.
    return provideAppDataBase(appContextProvider.get());
  }

  public static RoomModule_ProvideAppDataBaseFactory create(
      Provider<Context> appContextProvider) {
    return new RoomModule_ProvideAppDataBaseFactory(appContextProvider);
  }

  public static AppDataBase provideAppDataBase(Context appContext) {
    return Preconditions.checkNotNull(RoomModule.INSTANCE.provideAppDataBase(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
