/*
 * Fetches goods, categories, mutex rules, hot-goods ids and goods config from GoodsApi, then
 * stores goods and mutex rules as JSON rows and categories as entities through three DAOs, which
 * the UI observes as flows. fetchGoodsWithCategory is the full refresh: it runs the remote calls
 * in parallel, fills derived display fields through optimiseGoodsInfo and attachLimitFor, prepends
 * synthetic categories, and writes every table. fetchGoodsWithGoodsId refreshes a single goods id,
 * reusing the hot ids that the full refresh saved to MMKV and the attachLimitShow already stored
 * locally. State shared across calls is the isOpenHotGoods flag, which fetchHotGoodsIds sets
 * before fetchGoodsWithCategory reads it, and the companion's categorySortIsOpen.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.inventoryShow
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.extension.sumInventoryD
import com.quanelin.android.qmshopassistant.ordermeal.data.api.GoodsApi
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsConfigBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsCategoryDao
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsDao
import com.quanelin.android.qmshopassistant.ordermeal.data.dao.GoodsMutexDao
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsItemLocal
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsMutex
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsMutexLocal
import com.quanelin.android.qmshopassistant.ordermeal.utils.HanziConvertUtils
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.ext.getDistinct
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrSome
import com.quanelin.android.qmshopassistant.tools.getIsOpenAllGoods
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.storeId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class GoodsRepository {
    /**
     * The API client and the three DAOs below are each built lazily on first use.
     */
    private val api: GoodsApi by lazy { createApi() }

    private val goodsCategoryDao: GoodsCategoryDao by lazy {
        createGoodsCategoryDao()
    }

    private val goodsDao: GoodsDao by lazy {
        createGoodsDao()
    }

    private val mutexDao: GoodsMutexDao by lazy {
        createMutexDao()
    }

    /**
     * 是否开启常点商品了
     */
    private var isOpenHotGoods = false

    /**
     * Every construction, including the extra instance created for mutexLD, launches
     * loadInitialData on the main dispatcher in GlobalScope without waiting for it.
     */
    init {
        GlobalScope.launch(Dispatchers.Main) {
            loadInitialData()
        }
    }

    /**
     * Private source for goodsWithCategory; categories are stored as entities directly, unlike
     * goods and mutex rows, which keep JSON in content.
     */
    private val allCategory: Flow<List<GoodsCategory>>
        get() = goodsCategoryDao.getAll()

    /**
     * Each read of this property builds a new flow that decodes every row's content JSON into a
     * GoodsMutex, on the collector's dispatcher since no flowOn is applied.
     */
    val allMutex: Flow<List<GoodsMutex>>
        get() = mutexDao.getAll().map { list ->
            list.map { GsonUtils.fromJson(it.content, GoodsMutex::class.java) }
        }

    /**
     * Same decoding as allMutex, but flowOn moves the parsing to Dispatchers.IO, off the
     * collector's thread.
     */
    val allGoods: Flow<List<GoodsItem>>
        get() = goodsDao.getAll().map { list ->
            list.map { GsonUtils.fromJson(it.content, GoodsItem::class.java) }
        }.flowOn(Dispatchers.IO)

    /**
     * Emits a pair only after both goods and categories have emitted once, then again whenever
     * either source emits.
     */
    val goodsWithCategory: Flow<Pair<List<GoodsItem>, List<GoodsCategory>>>
        get() = allGoods.combine(allCategory) { a, b -> a to b }

    /**
     * Fills derived fields on item in place; it must run before the item is serialised into
     * GoodsItemLocal, because that stored JSON is what allGoods later reads back.
     */
    private fun optimiseGoodsInfo(
        item: GoodsItem,
        attachLimitShow: String?,
        hotGoodsIds: MutableList<String>
    ) {
        item.attachLimitShow = attachLimitShow
        //判断是否都待清理了
        item.clearIs = item.goodsSkuList?.all { sku ->
            sku.clearStatus == "0"
        } ?: false
        item.saleOutIs = item.totalInventory.toIntOrSome(9999) <= 0
        // 优化库存显示
        item.inventoryShow = inventoryShow(item)
        // 计算库存
        item.showInventory = sumInventoryD(item)
        // 是否常点商品
        item.isHotGoods = hotGoodsIds.any { it == item.goodsId }
        // 常点商品排序
        item.hotGoodsSort = indexHotGoodsSort(hotGoodsIds, item)
        // 加料最大可加数量
        attachLimitFor(item)
        // 获取商品名称拼音首字母
        item.firstLetters = item.name?.let { name -> HanziConvertUtils.getPinyinFirstLetter(name) }
    }

    /**
     * Returns the position of the item's id in hotGoodsIds, or 0 when the id is absent; with ids
     * [a, b, c], goods c gets 2 and goods d gets 0.
     */
    private fun indexHotGoodsSort(
        hotGoodsIds: MutableList<String>,
        item: GoodsItem
    ) = if (hotGoodsIds.none { it == item.goodsId }) 0
    else
        try {
            hotGoodsIds.indexOf(item.goodsId)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

    // 爬取可用商品
    suspend fun fetchGoodsWithCategory(userId: String) =
        withContext(Dispatchers.IO) {
            // All six requests start together on IO, and the awaits below only gather the results.
            // fetchCategory and fetchGoods catch nothing, so a failure in either ends the whole
            // refresh, while the other four fall back to defaults.
            val categoryAsync = async { fetchCategory() }
            val goodsListAsync = async { fetchGoods(userId) }
            val configBeanAsync = async { queryGoodsConfig() }
            val categorySortAsync = async { getIsCategorySort() }
            val hotGoodsIdsAsync = async { fetchHotGoodsIds() }
            val mutexListAsync = async { fetchMutexList() }

            val categories = categoryAsync.await()
            val goodsList = goodsListAsync.await()
            // hotGoodsIds is awaited before isOpenHotGoods is read below, so fetchHotGoodsIds has
            // already set the flag by then.
            val hotGoodsIds = hotGoodsIdsAsync.await()
            val configBean = configBeanAsync.await()
            val mutexList = mutexListAsync.await()
            //是否开启分类排序
            categorySortIsOpen = categorySortAsync.await()
            if (categorySortIsOpen) {
                // When category sorting is on, goods are stored in the reverse of the server
                // order.
                goodsList.reverse()
            }

            // Each item is enriched and then serialised; uniqueId is the MD5 of that JSON, so it
            // changes whenever any stored field changes.
            val savedList = goodsList.map { item ->
                optimiseGoodsInfo(item, configBean.ATTACH_LIMIT_SHOW, hotGoodsIds)
                GoodsItemLocal().apply {
                    // A null goodsId becomes an empty id.
                    id = item.goodsId ?: ""
                    name = item.name
                    GsonUtils.toJson(item).let { json ->
                        uniqueId = EncryptUtils.encryptMD5ToString(json)
                        content = json
                    }
                }
            }
            // The synthetic categories are added only when the server returned at least one
            // category.
            if (categories.isNotEmpty()) {
                // 是否开启全部分类
                if (getIsOpenAllGoods()) {
                    // Inserted at index 0, the All entry with id 1 comes first unless the hot
                    // entry is also added.
                    categories.add(0, GoodsCategory().apply {
                        id = "1"
                        categoryName = setString(R.string.all)
                    })
                }
                // 是否开启常点
                if (isOpenHotGoods) {
                    // 是否有常点商品
                    if (goodsList.any { it.isHotGoods }) {
                        // Added after All, also at index 0, so the hot entry with id 0 ends up
                        // ahead of All; it appears only when the feature is enabled and
                        // optimiseGoodsInfo marked at least one goods item as hot.
                        categories.add(0, GoodsCategory().apply {
                            id = "0"
                            categoryName = setString(R.string.hot_goods)
                        })
                    }
                }
            }
            goodsCategoryDao.replaceAll(categories)
            goodsDao.replaceAll(savedList)
            // Hot ids are persisted as a JSON list, so fetchGoodsWithGoodsId can mark hot goods
            // without calling the API.
            val hotGoodsIdsFormat = GsonUtils.toJson(hotGoodsIds)
            MMKVUtils.saveOftenOrderGoodsIds(hotGoodsIdsFormat)
            // A null mutex result means the request failed, so the stored mutex rows are left
            // alone; an empty list from a null payload is still passed to replaceAll.
            mutexList?.let { mutexDao.replaceAll(it) }
        }

    /**
     * 爬取互斥商品列表
     */
    internal suspend fun fetchMutexList(): List<GoodsMutexLocal>? {
        // Returns an empty list when the response has no data but null on any exception, which
        // lets fetchGoodsWithCategory tell "no rules" apart from a failed fetch.
        return try {
            val mutexList = api.getGoodsMutexList()
            QLog.writeD("GoodsRepository:fetchMutexList:${GsonUtils.toJson(mutexList)}")
            mutexList.data?.map {
                GoodsMutexLocal().apply { content = GsonUtils.toJson(it) }
            } ?: ArrayList()
        } catch (e: Exception) {
            QLog.writeE("GoodsRepository:fetchMutexList:catch:${e.message}")
            null
        }
    }

    /**
     * 配料最大可加数量
     * @param item GoodsItem
     */
    private fun attachLimitFor(item: GoodsItem) {
        // Each attach gets the first limitMap entry that matches its attachTypeId or has id -1,
        // which matches any type, so entry order decides: with limitMap [-1, 5], an attach of type
        // 5 takes the -1 entry.
        item.attachGoodsList?.takeIf { it.isNotEmpty() }?.let {
            val attachSetting4pos = item.attachSetting4pos
            // 赋值规则
            item.attachGoodsList?.forEach { attach ->
                attach.attachSettingItem = attachSetting4pos?.limitMap?.firstOrNull {
                    it.attachTypeId == attach.attachTypeId || it.attachTypeId == "-1"
                }
                // limitType is copied onto the chosen entry itself, so attaches that share an
                // entry all see the same object.
                attach.attachSettingItem?.limitType = attachSetting4pos?.limitType
            }
        }
        // 加料
        val attachGoods: MutableList<CombinedGoods> = item.freeCombinedGroupList?.map {
            it.freeCombinedSkuList ?: ArrayList()
        }?.flatMap { it }?.toMutableList() ?: ArrayList()
        // 套餐下的独立商品
        (attachGoods + (item.baseCombinedSkuList ?: ArrayList())).forEach { combineItem ->
            // 配置规则的数据
            val attachSetting4pos = combineItem.attachSetting4pos
            // 赋值规则
            combineItem.attachGoodsList?.forEach { attach ->
                attach.attachSettingItem = attachSetting4pos?.limitMap?.firstOrNull {
                    it.attachTypeId == attach.attachTypeId || it.attachTypeId == "-1"
                }
                attach.attachSettingItem?.limitType = attachSetting4pos?.limitType
            }
        }
    }

    /**
     * 获取分类是否开启排序
     */
    internal suspend fun getIsCategorySort(): Boolean {
        return try {
            val confBatch = api.getIsCategorySort()
            QLog.writeD("GoodsRepository:getIsCategorySort:base:${GsonUtils.toJson(confBatch)}")
            // True only when the Goods.Class.Sort entry exists and its value is exactly the string
            // true; a missing entry or any exception gives false.
            confBatch.data?.firstOrNull {
                it.fieldCode == "Goods.Class.Sort"
            }?.fieldValue == "true"
        } catch (e: Exception) {
            QLog.writeD("GoodsRepository:getIsCategorySort:catch:${GsonUtils.toJson(handleResponseError(e))}")
            false
        }
    }

    /**
     * Exceptions from goodsCategory are not caught here; a null data field gives an empty list.
     */
    internal suspend fun fetchCategory() = api.goodsCategory(mutableMapOf(
        "sellerId" to storeId,
        "storeId" to multiStoreId,
        "saleType" to 0,
        "channel" to 4,
        "filterGoods" to true,
        "filterGoodsApp" to true,
    ).also {
        LogUtils.d("---categoryParams--->${GsonUtils.toJson(it)}")
    }).data ?: ArrayList()

    /**
     * Optional filters go into the JSON body only when non-null, so the full refresh passes only
     * userId and the single-goods refresh also passes goodsId.
     */
    suspend fun fetchGoods(
        userId: String? = null,
        goodsId: String? = null,
        goodsIdList: List<String>? = null
    ) = api.goodsList(
        GsonUtils.toJson(
            mutableMapOf<String, Any>(
                "status" to 10,
                "needAttach" to "1",
                "storeId" to multiStoreId,
                "saleType" to 0,
                "saleChannel" to 4,
            ).apply {
                if (userId != null) {
                    put("userId", userId)
                }
                if (goodsId != null) {
                    put("goodsId", goodsId)
                }
                if (goodsIdList != null) {
                    put("goodsIdList", goodsIdList)
                }
            }
        ).also {
            QLog.writeD("GoodsRepository:fetchGoods:params:$it")
        }.toRequestBody("application/json".toMediaType())
    ).data ?: ArrayList()

    /**
     * The flag is set before this returns. On failure the flag is left unchanged and the hot list
     * is empty.
     */
    internal suspend fun fetchHotGoodsIds(): MutableList<String> = try {
        val getHotGoodsParams = LinkedHashMap<String, Any?>().apply {
            put("storeId", multiStoreId)
        }
        val temp = GsonUtils.toJson(getHotGoodsParams)
        LogUtils.d("---getHotGoodsParams--->$temp")
        val hotGoodsData = api.getHotGoods(temp.toRequestBody("application/json".toMediaType())).data
        // A null payload sets the flag to false, since only the exact string true enables it.
        isOpenHotGoods = hotGoodsData?.enable == "true"
        LogUtils.e("常点商品返回:${GsonUtils.toJson(hotGoodsData?.hotGoods)}")
        hotGoodsData?.hotGoods ?: ArrayList()
    } catch (e: Exception) {
        LogUtils.e("---getHotGoodsException--->${e.message}")
        ArrayList()
    }

    // 爬取配置信息
    internal suspend fun queryGoodsConfig() = try {
        val body = GsonUtils.toJson(mapOf<String, String>()).toRequestBody("application/json".toMediaType())
        val resp = api.queryGoodConfig(body)
        LogUtils.d("---queryGoodsConfig--->${GsonUtils.toJson(resp)}")
        // A missing payload is thrown here and caught just below, so callers always receive a
        // GoodsConfigBean, falling back to a default-constructed one.
        resp.data ?: throw BizException(Utils.getApp().getString(R.string.search_config_error))
    } catch (e: Exception) {
        LogUtils.e("---queryGoodsConfig--->${e.message}")
        GoodsConfigBean()
    }

    //爬取该商品Id的所有数据
    suspend fun fetchGoodsWithGoodsId(
        userId: String,
        goodsId: String,
    ) {
        withContext(Dispatchers.IO) {
            val goodsListAsync = async { fetchGoods(userId, goodsId) }
            val goodsList = goodsListAsync.await()
            //该商品已不存在了,需要删除
            if (goodsList.isEmpty()) {
                goodsDao.deleteGoodsItem(goodsId)
                return@withContext
            }
            // This is started and awaited at once, so the local read runs after the remote fetch
            // rather than alongside it.
            val localGoodsAsync = async { getLocalGoods() }
            val localGoods = localGoodsAsync.await()
            // Hot ids come from the JSON saved by the last full refresh; missing or unparseable
            // data leaves every item non-hot.
            val hotGoodsIds = MMKVUtils.getOftenOrderGoodsIds()?.let {
                try {
                    GsonUtils.fromJson(it, List::class.java)
                } catch (e: Exception) {
                    mutableListOf<String>()
                }
            } ?: mutableListOf<String>()
            goodsList.forEach { item ->
                val first = localGoods.firstOrNull { it.goodsId == item.goodsId }
                val localItem: GoodsItemLocal
                // An existing local copy keeps its own attachLimitShow; a new goods item borrows
                // the value from the first local item, or gets null when the table is empty.
                if (first != null) {
                    optimiseGoodsInfo(item, first.attachLimitShow, hotGoodsIds as MutableList<String>)
                    localItem = GoodsItemLocal().apply {
                        id = item.goodsId ?: ""
                        name = item.name
                        GsonUtils.toJson(item).let { json ->
                            uniqueId = EncryptUtils.encryptMD5ToString(json)
                            content = json
                        }
                    }
                    LogUtils.d(
                        "TAG",
                        "fetchGoodsWithGoodsId: 更新本地数据了 goodsId = ${item.goodsId}"
                    )
                    goodsDao.updateGoodsItem(localItem)
                } else {
                    // 本地没有该商品，插入一条本地数据
                    optimiseGoodsInfo(
                        item,
                        if (localGoods.isNotEmpty()) localGoods[0].attachLimitShow else null,
                        hotGoodsIds as MutableList<String>
                    )
                    localItem = GoodsItemLocal().apply {
                        id = item.goodsId ?: ""
                        name = item.name
                        GsonUtils.toJson(item).let { json ->
                            uniqueId = EncryptUtils.encryptMD5ToString(json)
                            content = json
                        }
                    }
                    LogUtils.d(
                        "TAG",
                        "fetchGoodsWithGoodsId: 新增本地数据了 goodsId = ${item.goodsId} " +
                                "categoryId = ${item.categoryList?.map { "${it.sort}-${it.categoryId} " }
                                }"
                    )
                    goodsDao.insertGoodsItem(localItem)
                }
            }
        }
    }

    /**
     * A synchronous read used inside IO contexts; rows whose JSON fails to parse are logged and
     * dropped instead of failing the whole list.
     */
    internal fun getLocalGoods(): List<GoodsItem> =
        goodsDao.getAllWithNotFlow().map {
            try {
                GsonUtils.fromJson(it.content, GoodsItem::class.java)

            } catch (e: Exception) {
                LogUtils.e("---e--->${e.message}")
                null
            }
        }.filterNotNull().toMutableList()

    companion object {
        // A process-wide flag written by each full refresh; it stays false until the first refresh
        // completes.
        var categorySortIsOpen = false

        //互斥商品LD
        val mutexLD =
            getDistinct(GoodsRepository().allMutex.asLiveData())
    }
}
