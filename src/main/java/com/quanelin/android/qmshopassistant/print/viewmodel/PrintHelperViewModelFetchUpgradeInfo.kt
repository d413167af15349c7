/*
 * Fetches the JS upgrade info from the network for the given local version and emits it to the
 * supplied collector.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.ralravex.android.fetch.convert.BizException
import kotlinx.coroutines.flow.FlowCollector
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean

/**
 * 获取JS更新信息，
 * @param collector 接收者
 * @param currentVersion 本地版本号
 */
internal suspend fun PrintHelperViewModel.fetchUpgradeInfo(
    collector: FlowCollector<PrintJsVersionInfoBean>,
    currentVersion: Long
) {
    // A response with null data aborts with BizException, so the collector never receives null.
    val upgradeInfo = mNetWork.getImagePrintJsFunctionInfo(currentVersion).data
        ?: throw BizException("获取不到更新信息")
    collector.emit(upgradeInfo)
}
