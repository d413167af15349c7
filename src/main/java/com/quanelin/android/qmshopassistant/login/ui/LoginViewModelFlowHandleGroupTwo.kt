/*
 * Emits the constant 2 to an Int collector once per call.
 */
package com.quanelin.android.qmshopassistant.login.ui

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.loginViewModelFlowHandleGroupTwo() {
    emit(2)
}
