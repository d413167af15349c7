/*
 * Exposes store remark operations (listing, deleting, saving and reordering) to the UI as
 * LiveData. Each method builds a parameter map and turns it into a request body through
 * getRequestBody where the endpoint takes one. It then runs the call on the lazily created
 * FasterRemarkApi inside safeCall. Callers observe the returned LiveData of Resource and do not
 * receive the result directly.
 */
package com.quanelin.android.qmshopassistant.setting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.newsetting.bean.SearchStoreNoteItem
import com.quanelin.android.qmshopassistant.setrefactor.api.FasterRemarkApi
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.FetchUtils

class FasterRemarkVm : ViewModel() {

    /**
     * Created on first use from the shared FetchUtils.fetch client, then reused by every later
     * call on this view model.
     */
    val api: FasterRemarkApi by lazy {
        FetchUtils.fetch.createApi(FasterRemarkApi::class.java)
    }

    fun getStoreRemrkList(): LiveData<Resource<BaseData<List<SearchStoreNoteItem>>>> {
        return safeCall {
            val storeRemrkList = api.getStoreRemarkList()
            // Logs the whole response as JSON, then returns it unchanged as the block's result.
            LogUtils.d("---storeRemarkList--->"+GsonUtils.toJson(storeRemrkList))
            storeRemrkList
        }
    }

    fun deleteRemark(noteId:String): LiveData<Resource<BaseData<Boolean>>> {
        return safeCall {
            val params = mapOf(
                "noteId" to noteId)
            api.deleteRemark(getRequestBody(params))
        }

    }

    fun saveOrderRemark(remarkLabel: List<String>, markType: String):LiveData<Resource<BaseData<Boolean>>> {
        return safeCall {
            // markType picks both the label text here and the numeric noteType below. For example,
            // "refund_mark_save" gives the refund label and type 11. Any unknown markType falls to
            // the price-change label with type 13.
            val noteStr = when (markType) {
                "all_order_mark_save_new" -> setString(R.string.all_order_remark)
                "refund_mark_save" -> setString(R.string.refund_remark)
                "coupon_remark" -> setString(R.string.coupon_remark)
                "send_food_mark_save_new" -> setString(R.string.single_order_remark)
                else->setString(R.string.remarks_price_change)
            }
            val noteType = when (markType) {
                "all_order_mark_save_new" -> 1
                "refund_mark_save" -> 11
                "coupon_remark" -> 12
                "send_food_mark_save_new" -> 2
                else->13
            }
           // Empty labels are dropped, and each remaining label becomes a new note with an empty
           // noteId. So ["a", "", "b"] sends two entries, and all-empty input sends an empty list.
           val remarkList= remarkLabel.filter {
                it.isNotEmpty()
            }.map {
                mapOf(

                        "noteContent" to it,
                        "noteId" to "",
                        "noteStr" to noteStr,
                        "noteType" to noteType

                )
            }
            val params = mutableMapOf(
                "saveOrUpdateNoteRequestList" to remarkList)
            LogUtils.d("===保存备注参数==="+GsonUtils.toJson(params))
            api.saveOrderRemark(getRequestBody(params))
        }
    }

    fun noteSort(idList: List<String>):LiveData<Resource<BaseData<Boolean>>>{
        return safeCall {
            // idList is sent in the caller's order, together with the global storeId.
            val params = mapOf(
                "idList" to idList,
                "storeId" to storeId)
            LogUtils.d("remark","排序传参==="+GsonUtils.toJson(params))
            api.noteSort(getRequestBody(params))
        }
    }
}
