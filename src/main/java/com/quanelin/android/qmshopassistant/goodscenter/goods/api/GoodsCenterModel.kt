/*
 * A ViewModel that turns each goods-center request into LiveData of a Resource. Most methods wrap
 * a single call on one shared api object inside safeCall. Where a call needs the store or
 * multi-store id, the method reads it at that point and does not take it as a parameter. The query
 * methods cover categories, paged goods lists, goods detail and feeding lists. The other methods
 * forward an id array, a request body or plain values unchanged. obtainCashierGoodGroups is the
 * exception: it chains flows inside flowCall to fetch groups and reduce them to id-and-name pairs.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.flowCall
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodGroupDetail
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsDetailBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsTypeBean
import com.quanelin.android.qmshopassistant.tools.getBaseUrl
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.saveGoodsPosChannel
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class GoodsCenterModel : ViewModel() {
    /**
     * Built once when the ViewModel is created, so getBaseUrl() is read only at that moment and
     * later calls keep the same base URL.
     */
    private val api = Fetch(getBaseUrl()).createApi(GoodsCenterApi::class.java)

    fun getGoodsType(
        channel: Int,
        saleType: Int?
    ): LiveData<Resource<BaseData<ArrayList<GoodsTypeBean>>>> {
        // getMultiStoreId() and getStoreId() are called inside the block, so they return whatever
        // ids are current when safeCall runs it, not when this method was called.
        return safeCall {
            api.getGoodsType(
                channel,
                saleType,
                getMultiStoreId(),
                getStoreId()
            )
        }
    }

    fun getGoods(
        categoryIdList: Array<String>,
        type: IntArray?,
        pageNo: Int,
        pageSize: Int,
        saleChannel: Int,
        saleType: Int?,
        status: Int?
    ): LiveData<Resource<BaseData<GoodsBean>>> {
        return safeCall {
            api.getGoodsLsByType(
                categoryIdList,
                type,
                pageNo,
                pageSize,
                saleChannel,
                saleType,
                status,
                getMultiStoreId()
            )
        }
    }


    /**
     * Unlike getGoods, this expects the list of GoodsData directly instead of the GoodsBean
     * wrapper, and name may be null.
     */
    fun getGoodsByName(
        name: String?,
        categoryIdList: Array<String>,
        type: IntArray?,
        pageNo: Int,
        pageSize: Int,
        saleChannel: Int,
        saleType: Int?,
        status: Int?
    ): LiveData<Resource<BaseData<ArrayList<GoodsBean.GoodsData>>>> {
        return safeCall {
            api.getGoodsLsByTypeName(
                name,
                categoryIdList,
                type,
                pageNo,
                pageSize,
                saleChannel,
                saleType,
                status,
                getMultiStoreId()
            )
        }
    }

    fun getGoodsDetail(id: String?): LiveData<Resource<BaseData<GoodsDetailBean>>> {
        return safeCall {
            api.getGoodsDetail(id, getMultiStoreId())
        }
    }

    /**
     * Only the ids are sent here and in downGoods, while emptyGoods and cancelEmptyGoods also pass
     * both store ids.
     */
    fun upGoods(id: Array<String>?): LiveData<Resource<BaseData<Any>>> {
        return safeCall {
            api.upGoods(id)
        }
    }

    fun downGoods(id: Array<String>?): LiveData<Resource<BaseData<Any>>> {
        return safeCall {
            api.downGoods(id)
        }
    }

    fun emptyGoods(id: Array<String>?): LiveData<Resource<BaseData<Any>>> {
        return safeCall {
            api.emptyGoods(id, getStoreId(), getMultiStoreId())
        }
    }

    fun cancelEmptyGoods(id: Array<String>?): LiveData<Resource<BaseData<Any>>> {
        return safeCall {
            api.cancelEmptyGoods(id, getStoreId(), getMultiStoreId())
        }
    }

    fun editGoods(body: RequestBody?): LiveData<Resource<BaseData<Any>>> {
        return safeCall {
            api.editGoods(body)
        }
    }

    // 其余参数使用接口默认值
    fun getFeedingLs(pageNo: Int, pageSize: Int, saleType: Int, saleChannel: Int): LiveData<Resource<BaseData<GoodsBean>>> {
        return safeCall {
            api.getFeedingLs(
                pageNo = pageNo,
                pageSize = pageSize,
                saleType = saleType,
                saleChannel = saleChannel
            )
        }
    }

    /**
     * inventory and price are forwarded as strings without parsing or validation.
     */
    fun editFeeding(id: String, inventory: String, price: String, status: Int): LiveData<Resource<BaseData<Any>>> {
        return safeCall {
            api.editFeeding(id, inventory, price, status)
        }
    }

    fun obtainCashierGoodGroups(): LiveData<Resource<ArrayList<GoodGroupDetail>?>> {


        // The outer flow emits one true only to start the chain, and flatMapConcat runs each inner
        // flow in order, one after another.
        return flowCall {
            flow {
                emit(true)
            }.flatMapConcat {
                flow {
                    // The POS channel flag is saved before the request, so it stays set even if
                    // goodGroupsTwo throws.
                    saveGoodsPosChannel(true)
                    val groupData = api.goodGroupsTwo(getStoreId(), getMultiStoreId())
                    emit(groupData)
                }.flatMapConcat {
                    flow {

                        val groupList = it.data
                        // Null or empty group data is emitted as null rather than as an empty
                        // list, so observers must treat null as "no groups".
                        if (groupList == null || groupList.isEmpty()) {
                            emit(null)
                            return@flow
                        } else {
                            val goodsLevelOneList: ArrayList<GoodGroupDetail> = arrayListOf()

                            groupList.forEach {
                                // Only id and categoryName are copied into each new entry, so
                                // three groups from the response become three GoodGroupDetail
                                // items in the same order.
                                goodsLevelOneList.add(GoodGroupDetail(it.id, it.categoryName))

                            }


                            emit(goodsLevelOneList)
                        }


                    }
                }
            }
        }


    }


}
