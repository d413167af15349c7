/*
 * Exposes the goods-management endpoints of GoodManagerApi to the UI, one method per request. Each
 * method wraps its call in safeCall and returns the result as LiveData of a Resource. Every method
 * uses the same api instance, and no method depends on another having been called first. Most
 * methods pass their arguments straight through, while relateMultiGood and modifyStock first build
 * a JSON request body with the shared Gson instance.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.goodsManagement.data.api.GoodManagerApi
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.GoodForManagerVo
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.ManagerGoodDetail
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.SpecModel
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.multiStoreId

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class GoodManagerViewModel : ViewModel() {
    /**
     * Built once per ViewModel from baseUrl and shared by every request method below.
     */
    private val api = Fetch(baseUrl).createApi(GoodManagerApi::class.java)
    fun obtainGoodList(
        page: Int,
        userSpec: String?,
        status: String?,
        sellOut: String?,
        type: String?,
        goodType: String?,
        name: String = "",
        categoryId: String = ""
    ): LiveData<Resource<BaseData<GoodForManagerVo>>> = safeCall {
        // Arguments are passed by name, so the userSpec parameter feeds the API's useSpec. Omitted
        // name and categoryId are sent as empty strings.
        api.goodManagerList(
            useSpec = userSpec,
            sellOut = sellOut,
            page = page,
            type = type,
            status = status,
            goodType = goodType,
            categoryId = categoryId,
            name = name
        )
    }

    fun relateSingleGood(goodId: String, status: Int, type: String): LiveData<Resource<BaseData<Void>>> = safeCall {
        api.relateSingleGood(goodId, status, type)
    }

    fun relateMultiGood(
        goodsId: List<String>,
        status: HashMap<String, String>
    ): LiveData<Resource<BaseData<Void>>> = safeCall {
        // Builds the body by hand, for example goodsId ["a","b"] and status {"x":"1"} become
        // {"multi_store_id":…,"type":"PART","goods_id":["a","b"],"status":{"x":"1"}}. Goods ids
        // keep their list order, and the type is always PART here.
        val jsonObj = JsonObject()
        jsonObj.addProperty("multi_store_id", multiStoreId)
        jsonObj.addProperty("type", "PART")
        val array = JsonArray()
        goodsId.forEach {
            array.add(it)
        }
        jsonObj.add("goods_id", array)
        val statusObj = JsonObject()
        status.forEach {
            statusObj.addProperty(it.key, it.value)
        }
        jsonObj.add("status", statusObj)
        // Serialized with the shared Gson instance and sent with a UTF-8 JSON media type.
        val json = GsonProvider.getInstance().providerGson().toJson(jsonObj)
        api.relateMultiGood(
            json.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
        )
    }

    fun managerGoodDetail(id: String): LiveData<Resource<BaseData<ManagerGoodDetail>>> = safeCall {
        api.managerGoodDetail(id)
    }

    fun modifyStock(spec: SpecModel): LiveData<Resource<BaseData<Void>>> = safeCall {
        // The whole SpecModel becomes the body, so its field names follow Gson's mapping of that
        // class.
        val json = GsonProvider.getInstance().providerGson().toJson(spec)
        api.modifyStock(
            json.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
        )
    }

    /**
     * Unlike the other methods, the result type is Resource<Unit>, with no BaseData wrapper.
     */
    fun emptyAndFull(id: String, stock: Int, type: Int): LiveData<Resource<Unit>> = safeCall {
        api.emptyOrFullStock(id, stock, type)
    }
}
