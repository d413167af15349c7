package com.quanelin.android.qmshopassistant.ordermeal.data

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.base.database.AppDataBase

// What GoodsRepository builds its fields from, and the work each construction starts.
internal fun GoodsRepository.createApi() = GoodsApiFactory()

internal fun GoodsRepository.createGoodsCategoryDao() = AppDataBase.getDatabase(Utils.getApp()).goodsCategoryDao

internal fun GoodsRepository.createGoodsDao() = AppDataBase.getDatabase(Utils.getApp()).goodsDao

internal fun GoodsRepository.createMutexDao() = AppDataBase.getDatabase(Utils.getApp()).goodsMutexDao

/** 常点商品未开启，直到接口返回开启 */
internal fun GoodsRepository.createIsOpenHotGoodsLD() = MutableLiveData(false)

/** 互斥规则 LD 保持观察，MutexCore 读取它的值 */
internal suspend fun GoodsRepository.loadInitialData() = observeMutexLiveData()
