/*
 * Sends sale, retrieval and void commands as JSON over HTTP to an EFT terminal at a given IP
 * address. Each method first checks the IP. It then builds a parameter map, serializes it once
 * with Gson, derives the headers from that same JSON string and posts it through the lazily
 * created payApi.sale. An approved STATUS returns Pair(true, extra string). Any other status
 * throws BizException with -101 (sale), -202 (retrieval) or -201 (void), and a bad IP throws -100,
 * so a returned Pair always has true as its first value.
 */
package com.quanelin.android.qmshopassistant.newreceipt.eftpos

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.ralravex.android.fetch.convert.BizException
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.data.EftSaleBean
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PayEft {
    /**
     * Built on first use, so the API is not created until the first command runs.
     */
    private val payApi by lazy {
        FetchLocalEft.createApi(EftApi::class.java)
    }

    /**
     * 发起Sale
     * @param domain  eft设备Ip
     * @param type 0：EDC；1：Octopus
     * @param amount 金额
     * @param ecrRef 小票号如：2212225900473395
     *
     * @return 返回是否成功 first=true 成功
     * second = extra
     * @throws
     *
     * domain 为空、Sale 异常，扣款失败 抛出异常 BizException
     */
    suspend fun sale(domain: String, type: Int, amount: Double, ecrRef: String): Pair<Boolean, String> {
        // The format check runs before any network call, so an empty value or a host name fails
        // here with -100.
        if (!RegexUtils.isIP(domain)) {
            throw BizException("IP 错误 $domain", -100L)
        }

        val params = mutableMapOf<String, Any>()
        params["AMT"] = amount
        params["CMD"] = "SALE"
        // Any type other than 0 selects OCTOPUS, so both 1 and 5 send "OCTOPUS".
        params["TYPE"] = if (type == 0) "EDC" else "OCTOPUS"
        params["ECRREF"] = ecrRef //小票号

        val paramsJson = GsonUtils.toJson(params)
        QLog.writeD("PayEft:paramsJson:$paramsJson")
        val body = paramsJson.toRequestBody("application/json".toMediaType())

        // The X-MD5 header hashes this exact string, so it must be the same string as the body;
        // serializing the map again could change key order or number formatting.
        val headerMap = getHeaderMap(paramsJson)

        //发起Sale
        val saleResult: EftSaleBean = payApi.sale(headerMap, domain, body)
        QLog.writeD("PayEft:Result:${GsonUtils.toJson(saleResult)}")
        return if (saleResult.STATUS.isApproved()) {
            Pair(true, saleResult.getExtraStr())
        } else {
            // A null STATUS gives an empty prefix, so the message is "-" followed by the
            // response-code text.
            throw BizException("${saleResult.STATUS ?: ""}-${saleResult.RESP.getMsgByCode()}", -101L)
        }
    }


    /**
     * 查询订单
     *
     * domain 为空，无法查询到ECRREF 为空 ，状态不为Approve 抛出异常 BizException
     */
    suspend fun retrieval(domain: String, type: Int, ecrRef: String): Pair<Boolean, String> {
        if (!RegexUtils.isIP(domain)) {
            throw BizException("IP 错误 $domain", -100L)
        }
        val params = mutableMapOf<String, Any>()
        params["CMD"] = "RETRIEVAL"
        params["TYPE"] = if (type == 0) "EDC" else "OCTOPUS"
        params["TRACE"] = "0"

        // ECRREF is sent only when ecrRef is non-empty; otherwise the request carries only CMD,
        // TYPE and TRACE.
        if (ecrRef.isNotEmpty()) {
            params["ECRREF"] = ecrRef
        }

        val paramsJson = GsonUtils.toJson(params)
        QLog.writeD("PayEft:retrieval:paramsJson:$paramsJson")
        val body = paramsJson.toRequestBody("application/json".toMediaType())

        val headerMap = getHeaderMap(paramsJson)

        //发起 RETRIEVAL
        val retrievalResult: EftSaleBean = payApi.sale(headerMap, domain, body)
        QLog.writeD("PayEft:retrieval:result:${GsonUtils.toJson(retrievalResult)}")

        if (!retrievalResult.STATUS.isApproved()) {
            throw BizException("${retrievalResult.STATUS ?: ""}-${retrievalResult.RESP.getMsgByCode()}", -202L)
        }
        // An approved retrieval still fails unless the terminal returns the same ECRREF, so a
        // result for another receipt is not accepted.
        if (retrievalResult.ECRREF != ecrRef) {
            throw BizException("Retrieval Failed, Wrong ECRREF", -202L)
        }
        return Pair(true, retrievalResult.getExtraStr())

    }

    /**
     * 发起VOID
     *
     * domain 为空，无法调用VOID VOID 后状态不为Approve 抛出异常 BizException
     */
    suspend fun posVoid(domain: String, type: Int, invoice: String): Pair<Boolean, String> {
        if (!RegexUtils.isIP(domain)) {
            throw BizException("IP 错误 $domain", -100L)
        }
        val params = mutableMapOf<String, Any>()

        params["CMD"] = "VOID"
        params["TYPE"] = if (type == 0) "EDC" else "OCTOPUS"
        params["INVOICE"] = invoice

        val paramsJson = GsonUtils.toJson(params)
        QLog.writeD("PayEft:posVoid:paramsJson:$paramsJson")
        val body = paramsJson.toRequestBody("application/json".toMediaType())

        val headerMap = getHeaderMap(paramsJson)

        //发起 VOID
        val voidResult: EftSaleBean = payApi.sale(headerMap, domain, body)
        QLog.writeD("PayEft:posVoid:result:${GsonUtils.toJson(voidResult)}")

        return if (voidResult.STATUS.isApproved()) {
            Pair(true, voidResult.getExtraStr())
        } else {
            throw BizException("${voidResult.STATUS ?: ""}-${voidResult.RESP.getMsgByCode()}", -201L)
        }
    }

    private fun getHeaderMap(paramsJson: String): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        headerMap["User-Agent"] = "EFT_ECR_API"
        headerMap["Connection"] = " Keep-Alive"
        // Locale.ROOT keeps the hex lowercasing independent of the device locale.
        headerMap["X-MD5"] = EncryptUtils.encryptMD5ToString(paramsJson).lowercase(Locale.ROOT)
        return headerMap
    }
}
