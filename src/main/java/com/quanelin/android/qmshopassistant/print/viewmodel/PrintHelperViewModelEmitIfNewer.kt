/*
 * Passes version info downstream only when it is newer than the local version, and otherwise ends
 * the flow with an error.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.ralravex.android.fetch.convert.BizException
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 如果当前最新版本大于本地版本，那么发送给接收者
 */
internal suspend fun FlowCollector<PrintJsVersionInfoBean>.emitIfNewer(
    info: PrintJsVersionInfoBean,
    currentVersion: Long
) {
    // no update
    if (info.version_num <= currentVersion)
        // Equal versions count as no update, so remote 5 against local 5 throws.
        throw BizException("无最新版本")
    else
        emit(info)
}
