/*
 * Supplies one shared AppDataBase built from the application context, and hands out its GuadanDao,
 * so the DAO binding depends on that database binding.
 */
package com.quanelin.android.qmshopassistant.base.hilt

import android.content.Context
import com.quanelin.android.qmshopassistant.base.database.AppDataBase
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GuadanDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object RoomModule {
    @Singleton
    @Provides
    fun provideAppDataBase(@ApplicationContext appContext: Context): AppDataBase {
        return AppDataBase.getDatabase(appContext)
    }

    @Provides
    @Singleton
    fun provideGuaDanDao(db: AppDataBase): GuadanDao {
        // The DAO is taken from the injected database rather than built on its own.
        return db.mGuaDanDao
    }
}
