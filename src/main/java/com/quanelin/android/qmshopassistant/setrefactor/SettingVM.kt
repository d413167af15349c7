/*
 * Backs the settings screens with remote store switches and two locally kept toggles.
 * getStoreState merges two remote queries into one StoreStateBean. saveStoreState sends each
 * switch to the endpoint that stores it, with "1" for on and "0" for off. All requests go through
 * one api per view model and come back from safeCall as LiveData of Resource.
 */
package com.quanelin.android.qmshopassistant.setrefactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingApi
import com.quanelin.android.qmshopassistant.newsetting.bean.ConfigCenterDtoInputBean
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryBaseSaveReq
import com.quanelin.android.qmshopassistant.newsetting.bean.SaveConfigDataBean
import com.quanelin.android.qmshopassistant.setrefactor.bean.StoreStateBean
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.cashBox
import com.quanelin.android.qmshopassistant.tools.isQuickCheckOpen
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveCashBox
import com.quanelin.android.qmshopassistant.tools.storeId
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SettingVM : ViewModel() {
    val api: NewSettingApi = Fetch(baseUrl).createApi(NewSettingApi::class.java)


    /**
     * The two queries run one after the other in a single block, and the bean built last is its
     * result. If either response has null data, the fields from that source keep StoreStateBean's
     * defaults.
     */
    fun getStoreState(): LiveData<Resource<StoreStateBean>> {
        return safeCall {
            val base = api.queryBaseWitch(storeId, multiStoreId)
            val bean = ConfigCenterDtoInputBean()
            bean.type = "6"
            bean.sellerId = storeId
            bean.storeId = multiStoreId

            // The config query goes out as a JSON body, while the base query takes its ids as
            // plain arguments.
            val list = api.getQueryList(getRequestBody(bean))
            StoreStateBean().apply {
                base.data?.let {
                    isEat = it.isEat
                    isTakeout = it.isTakeout
                    openStatus = it.openStatus
                    isAppoint = it.isAppoint
                }
                list.data?.let {
                    isAutoTakeOrder = it.isAutoTakeOrder
                    isOrderPlay = it.isOrderPlay
                    isCatcherNo = it.isCatcherNo
                }
            }
        }

    }

    /**
     * Three named switches and businessStatus each have their own branch, and any other type
     * becomes a config-center field. For example, ("isAppoint", false) sends a QueryBaseSaveReq
     * with only isAppoint "0" and storeId set.
     */
    fun saveStoreState(type: String, isOpen: Boolean): LiveData<Resource<BaseData<Any>>> {
        return safeCall {
            when (type) {
                "isTakeaway" -> {
                    val bean = QueryBaseSaveReq()
                    bean.isEat = if (isOpen) "1" else "0"
                    bean.storeId = multiStoreId
                    api.queryBaseSave(getRequestBody(bean))
                }
                "isAppoint" -> {
                    val bean = QueryBaseSaveReq()
                    bean.isAppoint = if (isOpen) "1" else "0"
                    bean.storeId = multiStoreId
                    api.queryBaseSave(getRequestBody(bean))
                }
                "idDiningHall" -> {
                    val bean = QueryBaseSaveReq()
                    bean.isTakeout = if (isOpen) "1" else "0"
                    bean.storeId = multiStoreId
                    api.queryBaseSave(getRequestBody(bean))
                }
                "businessStatus" -> {
                    api.businessStateUpdate(
                        if (isOpen) "1" else "0",
                        multiStoreId
                    )
                }
                else -> {
                    // The type string itself becomes fieldCode, stored as a string together with
                    // the account's name and phone. A call with "abc" and true saves field abc as
                    // "1".
                    val bean = SaveConfigDataBean()
                    bean.accountName = obtainAccountInfo().userName
                    bean.accountPhone = obtainAccountInfo().mobile
                    bean.dataType = "string"
                    bean.fieldCode = type
                    bean.fieldValue = if (isOpen) "1" else "0"
                    bean.sellerId = storeId
                    bean.storeId = multiStoreId
                    LogUtils.d("---saveConfigParams--->${GsonUtils.toJson(bean)}")
                    val skipCheck: RequestBody =
                        getRequestBody(bean)
                    api.inSetOrUpDate(skipCheck)
                }
            }
        }

    }

    /**
     * Serializes any object with Gson and labels it application/json. A null argument becomes the
     * JSON text null.
     */
    private fun getRequestBody(mJsonElement: Any?): RequestBody {
        val gson = Gson()
        val json = gson.toJson(mJsonElement)
        return json.toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * Starts from the stored quick-check flag when the view model is created.
     */
    val quickCheck = MutableLiveData<Boolean>().apply {
        value = isQuickCheckOpen
    }

    /**
     * Storage is written before posting. Because postValue delivers later on the main thread,
     * reading quickCheck.value right after this call may still give the old value.
     */
    fun setQuickCheckValue(isOpen: Boolean) {
        isQuickCheckOpen = isOpen
        quickCheck.postValue(isOpen)
    }

    val cashBoxIsOpen = MutableLiveData<Boolean>().apply {
        value = cashBox
    }

    /**
     * Same order as setQuickCheckValue: it saves through saveCashBox, then posts to observers.
     */
    fun setCashBoxValue(isOpen: Boolean) {
        saveCashBox(isOpen)
        cashBoxIsOpen.postValue(isOpen)
    }

}
