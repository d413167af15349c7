/*
 * Downloads the upgraded JS script text and stores it on the version bean. It then returns a
 * one-value flow of that bean, which lets it serve as a flatMapConcat transform.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.ralravex.android.fetch.convert.BizException
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 下载更新的JS文件
 */
internal suspend fun PrintHelperViewModel.downloadUpgradeJs(bean: PrintJsVersionInfoBean) =
    mDownloadWork.downloadJsFileUrlSync(bean.url).run {
        // A response without a body fails the download with BizException.
        val inputStream = this.body()?.byteStream() ?: throw BizException("下载失败")
        val builder = StringBuilder()
        val reader = BufferedReader(InputStreamReader(inputStream))
        try {
            while (true) {
                // readLine drops line breaks, so each line gets a newline appended back, and the
                // text ends with one.
                val string = reader.readLine() ?: break
                builder.append(string).append("\n")
            }
        } finally {
            // Closing in finally releases the stream even when reading throws.
            reader.close()
        }
        val totalLength = builder.toString()
        // Any non-empty script is accepted, while an empty download throws instead of emitting.
        if (totalLength.isNotEmpty() && totalLength.length > 0) {
            bean.jsFunction = totalLength
            upgradeInfoFlow(bean)
        } else {
            throw BizException("获取不到更新信息totalLength 不大于0")
        }
    }
