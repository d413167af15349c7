/*
 * Gets face-payment authorization from the WxPayFace SDK and a backend, caches it in mFacePayAuth
 * with a timestamp, and hands it out through callbacks or LiveData. Each fetch follows the same
 * path: getWxpayfaceRawdata returns a raw data string, that string goes to a payAuth call, and the
 * result is stamped with systemTime and posted to mFacePayAuth. getWxFacePay and getWxPayFaceData
 * reuse the cached value while it is under 50 minutes old and fetch again otherwise.
 * sendFaceDistinguishVip and createFacePayParams build SDK parameter maps from a FacePayAuth.
 */
package com.quanelin.android.qmshopassistant.wxface.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.convert.BizException
import com.quanelin.android.qmshopassistant.cashier.data.api.CashierApi
import com.quanelin.android.qmshopassistant.login.data.model.FacePayAuth
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.isSuccessInfo
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.wxface.api.WxFaceApi
import com.tencent.wxpayface.IWxPayfaceCallback
import com.tencent.wxpayface.WxPayFace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

open class WxFaceViewModel : ViewModel() {

    companion object {

        const val RAWDATA = "rawdata"

        private const val TAG = "WxFaceViewModel"
    }

    /**
     * Used only by updatePayAuthInfo; getWxFacePayApi and getWxPayFaceData call payAuth on mApi
     * instead.
     */
    val api = Fetch(baseUrl).createApi(CashierApi::class.java)

    internal val mApi: WxFaceApi by lazy {
        FetchUtils.fetch.createApi(WxFaceApi::class.java)
    }

    /**
     * Shared cache written with postValue from IO threads, so a read of value on another thread
     * can miss a post that the main thread has not applied yet.
     */
    val mFacePayAuth: MutableLiveData<FacePayAuth> by lazy { MutableLiveData<FacePayAuth>() }

    /**
     * Refreshes the cache without checking its age; every failure, including an SDK result that
     * fails isSuccessInfo, ends silently with the cache left unchanged.
     */
    open fun updatePayAuthInfo() {
        WxPayFace.getInstance().getWxpayfaceRawdata(object :
            IWxPayfaceCallback() {
            override fun response(info: Map<*, *>) {
                Log.d(TAG, "response: info= $info")
                with(info) {
                    if (!isSuccessInfo(this)) return
                    val rawData = this[RAWDATA].toString()
                    viewModelScope.launch(Dispatchers.IO) {
                        kotlinx.coroutines.flow.flow {
                            emit(api.payAuth(rawData))
                        }.catch {
                            // errors are ignored
                        }.collect {
                            // Status is compared as the string "true", and only then is the data
                            // stamped and cached.
                            if (it.status == "true") {
                                it.data?.systemTime = System.currentTimeMillis()
                                mFacePayAuth.postValue(it.data)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 返回微信人脸识别 openID
     */
    fun sendFaceDistinguishVip(auth: FacePayAuth, block: (String) -> Unit) {
        Log.d(TAG, "sendFaceDistinguishVip: $auth")
        // Builds the map and starts the SDK call from the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val params = HashMap<Any, Any>()
            params["face_authtype"] = "FACEPAY"
            params["appid"] = auth.appid
            params["mch_id"] = auth.mch_id
            params["mch_name"] = "示例商户"
            params["sub_appid"] = auth.sub_appid
            params["sub_mch_id"] = auth.sub_mch_id
            params["authinfo"] = auth.auth_info
            params["screen_index"] = "3"
            params["ask_ret_page"] = "0"
            params["face_code_type"] = "1"
            params["ask_face_permit"] = "1"
            params["overlay_option"] = "1"
            WxPayFace.getInstance().getWxpayfaceUserInfo(params, object : IWxPayfaceCallback() {
                // The map may be null; if it is null or empty, or sub_openid is not a String,
                // block is never invoked.
                override fun response(p0: Map<*, *>?) {
                    Log.d(TAG, "response: p0= $p0")
                    viewModelScope.launch(Dispatchers.Main) {
                        if (!p0.isNullOrEmpty()) {
                            val openId = p0["sub_openid"] as? String ?: return@launch
                            block.invoke(openId)
                        }
                    }
                }
            })
        }
    }

    /**
     * block always gets LOADING first, synchronously, then SUCCESS or ERROR; a cache hit passes an
     * empty string as the message.
     */
    fun getWxFacePay(block: (Status, FacePayAuth?, String?) -> Unit) {
        val facePayAuth = mFacePayAuth.value
        block.invoke(Status.LOADING, null, null)
        // The limit is 50*60*1000 = 3,000,000 ms. A value stamped at time t is reused at
        // t+2,999,999 but refetched at t+3,000,001.
        if (facePayAuth != null && System.currentTimeMillis() - facePayAuth.systemTime <= 50 * 60 * 1000) {
            block.invoke(Status.SUCCESS, facePayAuth, "")
        } else {
            WxPayFace.getInstance().getWxpayfaceRawdata(object :
                IWxPayfaceCallback() {
                override fun response(info: Map<*, *>) {
                    // An SDK failure reports ERROR with a null message and makes no network call.
                    if (!isSuccessInfo(info)) {
                        block.invoke(Status.ERROR, null, null)
                        return
                    }
                    val rawData = info[RAWDATA].toString()
                    getWxFacePayApi(rawData, block)
                }
            })
        }
    }

    /**
     * If payAuth throws or returns null data, data!! throws inside the try, so block gets ERROR
     * with the exception message. The null data has already been posted to the cache, so the next
     * call fetches again.
     */
    fun getWxFacePayApi(rawdata: String, block: (Status, FacePayAuth?, String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val payAuth = mApi.payAuth(rawdata)
                val data = payAuth.data
                data?.systemTime = System.currentTimeMillis()
                // Posted before block runs, so the cache is updated no later than the callback
                // fires.
                mFacePayAuth.postValue(data)

                withContext(Dispatchers.Main) {
                    block.invoke(Status.SUCCESS, data!!, null)
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    block.invoke(Status.ERROR, null, e.message)
                }
            }
        }
    }

    /**
     * Returns a new LiveData on each call; every resource arrives asynchronously after it returns.
     */
    fun getWxPayFaceData(): MutableLiveData<Resource<FacePayAuth>> {

        val data = MutableLiveData<Resource<FacePayAuth>>()

        viewModelScope.launch(Dispatchers.IO) {

            try {
                // Because postValue coalesces pending posts, observers may skip loading if success
                // is posted soon after.
                data.postValue(Resource.loading())

                var facePayAuth = mFacePayAuth.value

                if (facePayAuth != null && System.currentTimeMillis() - facePayAuth.systemTime <= 50 * 60 * 1000) {
                    data.postValue(Resource.success(facePayAuth))
                } else {
                    WxPayFace.getInstance().getWxpayfaceRawdata(object :
                        IWxPayfaceCallback() {
                        override fun response(info: Map<*, *>) {
                            // The SDK callback runs outside the outer coroutine, so its errors are
                            // handled by the inner catch, not by the outer one.
                            viewModelScope.launch(Dispatchers.IO) {
                                try {
                                    // An SDK failure becomes an error resource carrying the
                                    // BizException message.
                                    if (!isSuccessInfo(info)) throw BizException("获取参数失败")
                                    val rawData = info[RAWDATA].toString()
                                    val payAuth = mApi.payAuth(rawData)
                                    facePayAuth = payAuth.data
                                    facePayAuth?.systemTime = System.currentTimeMillis()
                                    mFacePayAuth.postValue(facePayAuth)
                                    // Success can carry null if the response has no data.
                                    data.postValue(Resource.success(payAuth.data))
                                } catch (e: Exception) {
                                    data.postValue(Resource.error(e.message))
                                }
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                data.postValue(Resource.error(e.message))
            }

        }

        return data
    }

    /**
     * 生成人脸支付参数
     * @param auth [FacePayAuth]
     * @param price String
     * @return HashMap<Any,Any?>
     */
    fun createFacePayParams(auth: FacePayAuth, price: String): HashMap<Any, Any?> {
        // Holds the same entries as sendFaceDistinguishVip plus total_fee; the value type is Any?,
        // so null auth fields stay in the map.
        val params = HashMap<Any, Any?>()
        params["face_authtype"] = "FACEPAY"
        params["appid"] = auth.appid
        params["mch_id"] = auth.mch_id
        params["mch_name"] = "示例商户"
        params["sub_appid"] = auth.sub_appid
        params["sub_mch_id"] = auth.sub_mch_id
        params["total_fee"] = price
        params["authinfo"] = auth.auth_info
        params["screen_index"] = "3"
        params["ask_ret_page"] = "0"
        params["face_code_type"] = "1"
        params["ask_face_permit"] = "1"
        params["overlay_option"] = "1"
        return params
    }

}
