package com.quanelin.android.qmshopassistant.ordermeal.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.extention.safeCall
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsApiFactory
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The store's goods for the hot-goods page, and the saving of the hot goods in their order. */
class GoodsVM : ViewModel() {
    val goodsList = MutableLiveData<MutableList<GoodsItem>>()

    /** Marks the goods whose ids are given as hot goods, the others not. */
    fun setCheckedList(ids: MutableList<String>) {
        goodsList.value?.forEach { it.isHotGoods = ids.contains(it.goodsId ?: "") }
    }

    /** Loads the goods into the till's tables, as the till syncs them, and shows them. */
    fun fetchGoodsWithCategory() = safeCall {
        val repository = GoodsRepository()
        repository.fetchGoodsWithCategory("")
        repository.allGoods.first().toMutableList().also { goodsList.postValue(it) }
    }

    fun pushHotGoods(isOpen: Boolean, goodsIdList: MutableList<String>) = safeCall {
        val body = GsonUtils.toJson(mapOf("storeId" to multiStoreId, "enable" to isOpen.toString(), "hotGoods" to goodsIdList))
        GoodsApiFactory().pushHotGoods(body.toRequestBody("application/json".toMediaType()))
    }
}
