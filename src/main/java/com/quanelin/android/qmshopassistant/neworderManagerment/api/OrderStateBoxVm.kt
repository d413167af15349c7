package com.quanelin.android.qmshopassistant.neworderManagerment.api

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/** The step of a delivery order the state box highlights: 0 待接单, 1 待配送, 2 配送中, 3 已完成. */
class OrderStateBoxVm : ViewModel() {
    var stateIndex by mutableIntStateOf(-1)
        private set

    fun refreshState(stateText: String) {
        stateIndex = listOf("待接单", "待配送", "配送中", "已完成").indexOf(stateText)
    }
}
