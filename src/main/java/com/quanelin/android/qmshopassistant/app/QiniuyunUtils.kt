/*
 * Uploads one file as a multipart form to the server's qlog/upload path and writes the reply to
 * the log.
 */
package com.quanelin.android.qmshopassistant.app

import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.getToken
import com.ralravex.android.tools.getTimeFormatStr
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date

/** Sends a file of the till (a database) to the server's file store, for support to look into. */
object QiniuyunUtils {

    /**
     * execute blocks, so this must run off the main thread, and network failures reach the caller
     * as IOException.
     */
    fun upload(file: File, name: String = file.name) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("deviceCode", "${getDeviceName()}_$name")
            .addFormDataPart("date", getTimeFormatStr("yyyy-MM-dd HH:mm:ss", Date()))
            .addFormDataPart("file", name, file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
        // Trimming keeps a single slash before qlog/upload when the base URL ends in one.
        val request = Request.Builder().url(baseUrl.trimEnd('/') + "/qlog/upload")
            .header("token", getToken()).post(body).build()
        // use closes the response after its body has been read once as text.
        OkHttpClient().newCall(request).execute().use { QLog.writeD("upload $name: ${it.body?.string()}") }
    }
}
