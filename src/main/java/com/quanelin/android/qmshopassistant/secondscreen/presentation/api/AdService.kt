/*
 * Retrofit calls for second-screen ads: the ad config, the banners for a request body, and the
 * default pictures.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.secondscreen.presentation.model.AdBannerBean
import com.quanelin.android.qmshopassistant.secondscreen.presentation.model.AdDefaultPicBean
import com.quanelin.android.qmshopassistant.secondscreen.presentation.model.AdNewCyBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AdService {
    /**
     * A plain Call, unlike the two suspend methods; it shares its name with the POST overload.
     */
    @GET("ad/second-screen/config")
    fun getSecondScreenAd(): Call<BaseData<AdNewCyBean>>

    @POST("ad/second-screen")
    suspend fun getSecondScreenAd(@Body body: RequestBody): BaseData<List<AdBannerBean>>

    @GET("ad/default-pic")
    suspend fun getAdDefaultPic(): BaseData<AdDefaultPicBean>
}
