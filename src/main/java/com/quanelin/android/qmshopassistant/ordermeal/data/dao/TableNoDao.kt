package com.quanelin.android.qmshopassistant.ordermeal.data.dao

import androidx.room.Dao

@Dao
interface TableNoDao
