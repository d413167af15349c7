/*
 * Loads the store's tables from the backend, caches each one as JSON in a local table, and reads
 * them back from there.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.base.hilt.RoomModule
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.TableNoDao
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.TableNoItem
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.TableNoItemLocal
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 门店桌位：拉取后整表缓存在本地，选桌号时读本地
 */
class TableNoRepository(
    private val dao: TableNoDao = RoomModule.provideAppDataBase(Utils.getApp()).tableNumberDao
) {
    suspend fun fetchDeskNumber(): List<TableNoItem> = withContext(Dispatchers.IO) {
        // A response with no data gives an empty list.
        val list = FetchUtils.fetch.createApi(MainApi::class.java)
            .getDeskNumberList(mapOf("storeId" to getStoreId())).data?.data.orEmpty()
        // The local table is replaced as a whole, so an empty fetch leaves it empty; each row
        // keeps the table's id and its full JSON.
        dao.replaceAll(list.map { TableNoItemLocal().apply { id = it.id; content = GsonUtils.toJson(it) } })
        list
    }

    suspend fun getLocalTables(): List<TableNoItem> = withContext(Dispatchers.IO) {
        // Each stored row is parsed back from its JSON content.
        dao.getAll().map { GsonUtils.fromJson(it.content, TableNoItem::class.java) }
    }
}
