/*
 * Requests script version info for the current version from the network layer and emits it into
 * the given collector.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.ralravex.android.fetch.convert.BizException
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun PrintHelperViewModel.fetchNewsJsInfo(
    currentVersion: Long, 
    flowCollector: FlowCollector<PrintJsVersionInfoBean>
) {
    val news = mNetWork.getJsFunctionInfo(currentVersion)
    // Null data becomes a BizException, so the collector never receives null.
    if (news.data == null) {
        throw BizException("获取不到更新信息")
    }
    flowCollector.emit(news.data!!)
}
