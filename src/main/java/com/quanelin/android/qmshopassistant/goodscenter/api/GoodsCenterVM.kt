/*
 * Holds the LiveData that the goods screens exchange: a filter, a refresh flag and the current
 * selection. It also makes the one product-list request. productSellList takes no filter
 * arguments, so filterGoodsData has effect only through whoever observes it.
 */
package com.quanelin.android.qmshopassistant.goodscenter.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.goodscenter.bean.ProductData
import com.quanelin.android.qmshopassistant.goodscenter.bean.ProductListBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.api.GoodsCenterApi
import com.quanelin.android.qmshopassistant.tools.getBaseUrl

/**
 * 物品管理页与其列表共用的状态：筛选条件、刷新标记、选中的物品，及物品列表的请求
 */
class GoodsCenterVM : ViewModel() {
    /**
     * Built once, when the ViewModel is created, with the base URL of that moment.
     */
    private val api = Fetch(getBaseUrl()).createApi(GoodsCenterApi::class.java)

    /** 筛选条件变化时列表重新加载 */
    val filterGoodsData = MutableLiveData<FilterGoodsData>()

    /** 为 true 时列表重新加载 */
    val refreshProductList = MutableLiveData<Boolean>()

    /** 列表里选中的物品；null 为未选 */
    val selectProductData = MutableLiveData<MutableList<ProductData>?>()

    /**
     * Each call starts a new request through safeCall and returns a new LiveData, so callers must
     * observe the returned one.
     */
    fun productSellList(): LiveData<Resource<BaseData<ProductListBean>>> = safeCall { api.productSellList() }
}

/**
 * 物品列表的筛选：goodsStatus 为 all / for_sale / sold_out_today / sold_out_long，frontCategoryId 为 all 或分类 id，
 * searchVal 为名称或助记码（小写）
 */
data class FilterGoodsData(val goodsStatus: String?, val frontCategoryId: String?, val searchVal: String?)
