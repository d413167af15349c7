package com.quanelin.print_temple.dao

import androidx.room.Dao

@Dao
interface PrintRuleDao
