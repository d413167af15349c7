/*
 * Adapts a FlowCollector to a LiveData builder scope, so each emitted Int is passed straight to
 * that scope's emit.
 */
package com.quanelin.android.qmshopassistant.login.ui

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将倒计时数据扭转到livedata
 * */
internal class LiveDataCollector(private val scope: LiveDataScope<Int>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        scope.emit(value)
    }
}
