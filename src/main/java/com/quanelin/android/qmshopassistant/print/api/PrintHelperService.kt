package com.quanelin.android.qmshopassistant.print.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.newsetting.bean.RuleBasicInfoBean
import com.quanelin.android.qmshopassistant.print.bean.PrintJsFileBean
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Cloud printing: the server prints on the store's cloud printers. The print sync: the optional
 * rule items and the print script files.
 */
interface PrintHelperService {

    @POST("iot-center/printer/cloud-test-print")
    suspend fun cloudTestPrint(@Body body: RequestBody): BaseData<Any>

    @POST("iot-center/printer/cloud-print-data")
    suspend fun cloudPrintData(@Body body: RequestBody): BaseData<Any>

    @GET("iot-center/printer/cloud-print")
    suspend fun cloudPrint(@Query("orderNo") orderNo: String, @Query("printType") printType: Int): BaseData<Any>

    @GET("iot-center/printer/rule-base-info")
    suspend fun getRuleBasicInfo(): BaseData<RuleBasicInfoBean>

    @GET("iot-center/printer/print-js-list")
    suspend fun printJsList(): BaseData<List<PrintJsFileBean>>

    @GET("iot-center/printer/news-print-js-list")
    suspend fun newsPrintJsList(): BaseData<List<PrintJsFileBean>>

    /** The newest image-print script: its version and the address of its file. */
    @GET("iot-center/printer/print-js-version")
    suspend fun getImagePrintJsFunctionInfo(@Query("version_num") currentVersion: Long): BaseData<PrintJsVersionInfoBean>

    /** The newest script of the new print format: its version and the address of its file. */
    @GET("iot-center/printer/news-print-js-version")
    suspend fun getJsFunctionInfo(@Query("version_num") currentVersion: Long): BaseData<PrintJsVersionInfoBean>

    @GET
    suspend fun downloadJsFileUrlSync(@Url url: String): Response<ResponseBody>
}
