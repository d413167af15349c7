/*
 * Declares the Room DAO for settlement types; it has no query methods.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data

import androidx.room.Dao

@Dao
interface SettlementTypeDao
