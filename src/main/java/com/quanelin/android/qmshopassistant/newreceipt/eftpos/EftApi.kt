/*
 * Declares one Retrofit POST that sends a body with caller-given headers to an EFT terminal at a
 * host chosen per call, and two helpers that read the reply's status and code.
 */
package com.quanelin.android.qmshopassistant.newreceipt.eftpos

import com.quanelin.android.qmshopassistant.newreceipt.eftpos.data.EftSaleBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/** EFT 终端的局域网接口：SALE、VOID、RETRIEVAL 都发往终端同一地址 */
interface EftApi {
    /**
     * An absolute URL, so the Retrofit base URL is not used; the domain argument fills {domain}.
     */
    @POST("http://{domain}:${FetchLocalEft.PORT}/")
    suspend fun sale(
        @HeaderMap headers: Map<String, String>,
        @Path("domain") domain: String,
        @Body body: RequestBody
    ): EftSaleBean
}

/** 终端应答状态为批准 */
fun String?.isApproved() = equals("APPROVED", ignoreCase = true)

/** 终端应答码的说明（无码时为空） */
fun String?.getMsgByCode() = if (isNullOrBlank()) "" else "RESP $this"
