/*
 * Appends timestamped lines to one file per day under the app's files directory, optionally
 * echoing them to logcat. It also uploads a chosen day's file as a multipart form. Writes are
 * serialized through one synchronized method. upload does its work on the IO dispatcher only when
 * its flow is collected, and reports the server's answer as an UploadResult.
 */
package com.quanelin.android.qlog

import android.util.Log
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.tools.baseUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's own log: one file a day under files/qlog, which upload() sends to the server.
 */
object QLog {

    /** The outcome of an upload: status true when the server took the file, address where it lies. */
    class UploadResult(val status: Boolean, val address: String?)

    /**
     * Created on the first upload and reused after that.
     */
    private val client by lazy { OkHttpClient() }

    fun logFile(day: String): File = File(File(Utils.getApp().filesDir, "qlog"), "$day.log")

    @Synchronized
    private fun append(level: String, msg: String?, print: Boolean) {
        if (print) Log.println(if (level == "E") Log.ERROR else Log.DEBUG, "QLog", msg.toString())
        val now = Date()
        // The file is chosen by write time, so entries after midnight go to the next day's file.
        val file = logFile(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now))
        file.parentFile?.mkdirs()
        // Each line reads time, level, message; a null message is written as the word null.
        file.appendText("${SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)} $level $msg\n")
    }

    fun writeD(msg: String?, print: Boolean = true) = append("D", msg, print)

    fun writeE(msg: String?, print: Boolean = true) = append("E", msg, print)

    fun write(msg: String?, print: Boolean = true) = append("I", msg, print)

    /**
     * Sends the log of the day that date ("yyyy-MM-dd ...") names; onAddress gets where the server
     * keeps it.
     */
    fun upload(
        deviceCode: String,
        envName: String,
        token: String,
        date: String,
        onAddress: (String) -> Unit
    ): Flow<UploadResult> = flow {
        // The first ten characters, the yyyy-MM-dd part, name the file; the full date string is
        // still sent in the form.
        val file = logFile(date.take(10))
        // A missing file ends the flow with this exception before any request is made.
        if (!file.exists()) throw IllegalStateException("没有${date.take(10)}的日志")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("deviceCode", deviceCode)
            .addFormDataPart("envName", envName)
            .addFormDataPart("date", date)
            .addFormDataPart("file", file.name, file.asRequestBody("text/plain".toMediaType()))
            .build()
        // Trailing slashes on baseUrl are dropped so the path joins with exactly one slash.
        val request = Request.Builder().url(baseUrl.trimEnd('/') + "/qlog/upload")
            .header("token", token).post(body).build()
        // Blocking call; the response is closed once its body is read, and a missing body becomes
        // an empty string.
        val text = client.newCall(request).execute().use { it.body?.string().orEmpty() }
        val json = JsonParser.parseString(text).asJsonObject
        // Success means code 0; a missing code counts as failure.
        val ok = json.get("code")?.asLong == 0L
        // A JSON null or absent data gives a null address, and onAddress is then skipped even when
        // code is 0.
        val address = json.get("data")?.takeIf { !it.isJsonNull }?.asString
        if (ok && address != null) onAddress(address)
        emit(UploadResult(ok, address))
    }.flowOn(Dispatchers.IO)
}
