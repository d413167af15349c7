/*
 * Builds the upgrade pipeline as a newer-version check followed by the script download, and stale
 * info ends as an error.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat

/**
 * 打印JS更新的Flow生成处理，如果当前更新的信息中最新版本大于本地版本，那么获取这个更新信息的更新URL，然后下载更新信息中的JS信息
 */
internal fun PrintHelperViewModel.upgradeFlow(currentVersion: Long, upgradeInfo: PrintJsVersionInfoBean) =
    flow { emitIfNewer(upgradeInfo, currentVersion) }
        .flatMapConcat {
            // The download starts only after emitIfNewer emits, so a stale version never triggers
            // a network call.
            downloadUpgradeJs(it)
        }
