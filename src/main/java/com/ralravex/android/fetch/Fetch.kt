/*
 * Every Fetch shares one OkHttpClient, built lazily in the companion; with a proxy, a derived
 * client is built from it. The token is read from SharedPreferences on each request, so a token
 * saved after a Fetch exists is used on its next call.
 */
package com.ralravex.android.fetch

import com.google.gson.Gson
import com.ralravex.android.tools.SharedPreferencesTools
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.net.Proxy

/**
 * Builds Retrofit services against baseUrl. Every request carries the saved token in the header
 * `token`; answers are read by [BaseDataConverterFactory].
 */
class Fetch(val baseUrl: String, proxy: Proxy? = null) {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(if (proxy == null) client else client.newBuilder().proxy(proxy).build())
        .addConverterFactory(BaseDataConverterFactory(gson))
        .build()

    fun <T> createApi(clazz: Class<T>): T = retrofit.create(clazz)

    /**
     * These four methods all end in the same retrofit.create.
     */
    inline fun <reified T> createApi(): T = createApi(T::class.java)

    inline fun <reified T> create(): T = createApi(T::class.java)

    fun <T> create(clazz: Class<T>): T = createApi(clazz)

    companion object {
        const val KEY_TOKEN = "TOKEN"
        private val gson = Gson()

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    // With no saved token this gives an empty string, and the request goes out
                    // without the header.
                    val token = SharedPreferencesTools.getInstance().getString(KEY_TOKEN, "").orEmpty()
                    // An endpoint that declares its own token header keeps it.
                    if (token.isEmpty() || request.header("token") != null) chain.proceed(request)
                    else chain.proceed(request.newBuilder().header("token", token).build())
                }
                .eventListener(HttpEventListener())
                .build()
        }
    }
}
