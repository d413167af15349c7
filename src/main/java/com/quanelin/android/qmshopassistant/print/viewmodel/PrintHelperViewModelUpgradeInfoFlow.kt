package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean
import kotlinx.coroutines.flow.flow

/**
 * 生成更新信息的Flow,内部就是一个值
 */
internal fun upgradeInfoFlow(upgradeInfo: PrintJsVersionInfoBean) =
    flow { emit(upgradeInfo) }
