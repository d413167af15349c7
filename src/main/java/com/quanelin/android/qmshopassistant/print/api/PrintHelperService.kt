package com.quanelin.android.qmshopassistant.print.api

import com.ralravex.android.fetch.model.BaseData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Cloud printing: the server prints on the store's cloud printers.
 */
interface PrintHelperService {

    @POST("iot-center/printer/cloud-test-print")
    suspend fun cloudTestPrint(@Body body: RequestBody): BaseData<Any>

    @POST("iot-center/printer/cloud-print-data")
    suspend fun cloudPrintData(@Body body: RequestBody): BaseData<Any>

    @GET("iot-center/printer/cloud-print")
    suspend fun cloudPrint(@Query("orderNo") orderNo: String, @Query("printType") printType: Int): BaseData<Any>
}
