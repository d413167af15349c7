/*
 * Lazily builds one Retrofit on the first createApi call and creates every EftApi proxy from it;
 * each call carries the terminal's address itself.
 */
package com.quanelin.android.qmshopassistant.newreceipt.eftpos

import com.google.gson.Gson
import com.ralravex.android.fetch.BaseDataConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/** 直连局域网 EFT 终端的 Retrofit（地址由设置中的终端 IP 给出，不走后台） */
object FetchLocalEft {
    const val PORT = 8080

    private val retrofit by lazy {
        // Reads wait up to 120 seconds for the terminal's reply before the call fails.
        Retrofit.Builder().baseUrl("http://localhost/")
            .client(OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS).build())
            .addConverterFactory(BaseDataConverterFactory(Gson()))
            .build()
    }

    fun <T> createApi(service: Class<T>): T = retrofit.create(service)
}
