/*
 * A Room DAO that declares no queries or updates.
 */
package com.quanelin.android.qmshopassistant.weighing.data

import androidx.room.Dao

@Dao
interface DefaultGoodsDao
