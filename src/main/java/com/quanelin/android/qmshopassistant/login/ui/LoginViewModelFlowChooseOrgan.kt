/*
 * Emits the given organisation item to the collector unchanged, without any wrapping.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.quanelin.android.qmshopassistant.login.data.OrgItemBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.loginViewModelFlowChooseOrgan(
    bean: OrgItemBean,
) {
    emit((bean))
}
