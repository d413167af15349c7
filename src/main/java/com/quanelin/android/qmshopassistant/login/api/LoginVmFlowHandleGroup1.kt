/*
 * Builds a cold flow that emits the single Int value 2 on each collection and then completes.
 */
package com.quanelin.android.qmshopassistant.login.api

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Int>.flowHandleGroup() {
    val integer = 2
    emit(integer)
}

internal fun LoginVm.flowHandleGroupSource(): Flow<Int> = flow { flowHandleGroup() }
