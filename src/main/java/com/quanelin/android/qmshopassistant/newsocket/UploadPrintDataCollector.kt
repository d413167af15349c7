/*
 * Single shared FlowCollector for upload responses, with each emitted Resource handled inside
 * emit.
 */
package com.quanelin.android.qmshopassistant.newsocket

import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.model.BaseData
import kotlinx.coroutines.flow.FlowCollector

object UploadPrintDataCollector : FlowCollector<Resource<BaseData<Any>>> {
    override suspend fun emit(value: Resource<BaseData<Any>>) {
        // Splits on the response status, with ERROR in one branch and every other status in the
        // other.
        when (value.status) {
            com.ralravex.android.fetch.Response.Status.ERROR -> {

            }

            else -> {
            }
        }
    }
}
