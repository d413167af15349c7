/*
 * Wraps the socket message endpoints of SocketApi for screens, in two styles. The safeCall
 * variants hand the API call to the Fetch library's helper and return whatever it builds.
 * batchConfirmSocMsg's signature shows that result is a LiveData of Resource. The numbered "2"
 * variants run the call themselves on viewModelScope and report loading, success or error through
 * a fresh MutableStateFlow.
 */
package com.quanelin.android.qmshopassistant.socket.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.ErrorData
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.socket.api.SocketApi
import com.quanelin.android.qmshopassistant.socket.model.MsgItemVo
import com.quanelin.android.qmshopassistant.tools.baseUrl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SocketVm : ViewModel() {
    /**
     * Built on first access, so the Fetch client for baseUrl is created once per ViewModel and
     * shared by every call below.
     */
    val api: SocketApi by lazy {
        Fetch(baseUrl).createApi()
    }

    fun fetchMsgList(isFromCountDown: Boolean = false) = safeCall {
        api.listSocMsg(isFromCountDown)
    }

    fun fetchMsgList2(isFromCutDown: Boolean = false): MutableStateFlow<Resource<BaseData<MsgItemVo>>> {
        val socketListMutableStateFlow =
            MutableStateFlow<Resource<BaseData<MsgItemVo>>>(Resource.loading())
        // Each call creates its own StateFlow and coroutine. The work is tied to viewModelScope,
        // so it stops when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            flow {
                emit(api.listSocMsg(isFromCutDown))
            }.onStart {
                socketListMutableStateFlow.value = Resource.loading()
            }.catch {
                // Exceptions thrown by the API call land here and are reported with an empty
                // ErrorData.
                socketListMutableStateFlow.value = Resource.error(it.message, ErrorData())
            }.collectLatest {
                // Success depends on the string "true" in the status field. Any other value
                // becomes an error carrying the response code as text.
                if (it.status == "true") { //success
                    socketListMutableStateFlow.value = Resource.success(it)
                } else { //error
                    socketListMutableStateFlow.value =
                        Resource.error(it.message, ErrorData(it.code.toString()))
                }
            }
        }
        return socketListMutableStateFlow
    }

    fun confirmSocMsg(tag: String) = safeCall {
        api.confirmSocMsg(tag)
    }

    fun batchConfirmSocMsg(tagArrays: ArrayList<String>): LiveData<Resource<Unit>> = safeCall {
        api.batchConfirmSocMsg(tagArrays)
        // The response body is discarded so the LiveData carries only Resource<Unit>.
        Unit
    }

    /**
     * Same loading, success or error flow as fetchMsgList2, but for the batch confirm call.
     */
    fun batchConfirmSocMsg2(tagArrays: ArrayList<String>): MutableStateFlow<Resource<BaseData<Any>>> {
        val socketListMutableStateFlow =
            MutableStateFlow<Resource<BaseData<Any>>>(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            flow {
                emit(api.batchConfirmSocMsg(tagArrays))
            }.onStart {
                socketListMutableStateFlow.value = Resource.loading()
            }.catch {
                socketListMutableStateFlow.value = Resource.error(it.message, ErrorData())
            }.collectLatest {
                if (it.status == "true") { //success
                    socketListMutableStateFlow.value = Resource.success(it)
                } else { //error
                    socketListMutableStateFlow.value =
                        Resource.error(it.message, ErrorData(it.code.toString()))
                }
            }
        }
        return socketListMutableStateFlow
    }
}
