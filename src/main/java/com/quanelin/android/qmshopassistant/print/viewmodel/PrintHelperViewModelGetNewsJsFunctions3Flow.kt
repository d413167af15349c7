/*
 * Checks a script update's version, then downloads its body. getNewsJsFunctions3 emits the info
 * only when version_num exceeds currentVersion, and flatMapConcat hands it to downloadNewsJs. That
 * function reads the response into jsFunction and returns a one-item flow. The version, body and
 * content checks each throw BizException.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import android.util.Log

import com.ralravex.android.fetch.convert.BizException
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

fun PrintHelperViewModel.getNewsJsFunctions3(
    jsInfo: PrintJsVersionInfoBean, 
    currentVersion: Long
): Flow<PrintJsVersionInfoBean> {
    return flow {
        // Equal versions count as no update: version_num 5 against currentVersion 5 throws.
        if (jsInfo.version_num <= currentVersion) {
            throw BizException("无最新版本")
        }
        emit(jsInfo)
    }.flatMapConcat {
        downloadNewsJs(it)
    }
}

suspend fun PrintHelperViewModel.downloadNewsJs(jsInfo: PrintJsVersionInfoBean): Flow<PrintJsVersionInfoBean> {

    // The download and read run here when the function is called, before the returned flow is
    // collected.
    val flow = mDownloadWork.downloadJsFileUrlSync(jsInfo.url).let { response ->
        response.body()?.let { responseBody ->
            val inputStream = responseBody.byteStream()
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))

            val stringBuilder = StringBuilder()
            var line: String?

            bufferedReader.use { reader ->
                while (reader.readLine().also { line = it } != null) {
                    // Every line gets a newline, so non-empty content ends with one.
                    stringBuilder.append(line).append("\n")
                }
            }
            val newsContent = stringBuilder.toString()
            Log.d("TAG", "getNewsJsFunctions1: content= $newsContent")
            // An empty body throws instead of emitting an empty script.
            if (newsContent.length > 0) {
                jsInfo.jsFunction = newsContent
                flow<PrintJsVersionInfoBean> {
                    emit(jsInfo)
                }
            } else {
                throw BizException("获取不到更新信息" + "totalLength 不大于0")
            }
        } ?: throw BizException("下载失败")
    }
    return flow
}
