/*
 * Declares a Retrofit endpoint that fetches the full, unpaged font list for a seller, wrapped in
 * BaseData.
 */
package com.quanelin.android.qmshopassistant.setting.printfont.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.setting.printfont.bean.FontListBean
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import retrofit2.http.GET
import retrofit2.http.Query

interface PrintFontApi {
    /**
     * sellerId defaults to getMultiStoreId(), evaluated on each call, so callers may omit it.
     */
    @GET("iot-center/font/list-without-page")
    suspend fun getFontList(@Query("sellerId")sellerId:String=getMultiStoreId()):BaseData<ArrayList<FontListBean>>
}
