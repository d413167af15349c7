/*
 * Loads one page of the bound queue's list into a LiveData, posting loading first and then success
 * or error. The queue binding comes from the cached queueBindInfo. Only when that is null is it
 * fetched from the device bind details through mApi and saved back. Any exception, including a
 * false status, becomes an error resource that carries its message, or an empty string.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import androidx.lifecycle.MutableLiveData

import com.ralravex.android.fetch.Response.Resource
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueListBean
import com.quanelin.android.qmshopassistant.tools.queueBindInfo
import com.quanelin.android.qmshopassistant.tools.saveQueueBindInfo

internal suspend fun OrderManagerVm.fetchQueueList(
    liveData: MutableLiveData<Resource<QueueListBean>>,
    tabType: String,
    page: Int,
    page_size: Int
) {
    try {
        liveData.postValue(Resource.loading(null))
        var queue = queueBindInfo
        if (queue == null) {
            // No cached queue binding: load it from the device bind details and cache it
            val bindQueue = mApi.getBindDetail()
            if (!bindQueue.isStatus) {
                throw IllegalArgumentException(bindQueue.message)
            }
            // Takes the first queue, which is saved even when null. An empty queue list throws,
            // and the catch turns that into an error.
            queue = bindQueue.data?.device?.queues?.get(0)
            saveQueueBindInfo(
                queue
            )
            if (queue == null) {
                throw IllegalArgumentException("暂无数据")
            }
        }
        getQueueSize(queue.queue_sn)
        val resp = getActualQueueList(
            tabType, queue, page, page_size
        )
        // The status is compared with the string "true".
        if (resp.status == "true") {
            liveData.postValue(Resource.success(resp.data))
        } else {
            throw IllegalArgumentException(resp.message)
        }
    } catch (e: Exception) {
        liveData.postValue(Resource.error(e.message ?: "", null))
    }
}
