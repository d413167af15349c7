package com.quanelin.android.qmshopassistant.ordermeal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.getWeightMode

/** State of the order-meal page that its child views share. */
class OrderMealVM : ViewModel() {
    /** The child page shown: 0 the goods, 2 the checkout. */
    val childPage = MutableLiveData(0)
    val quickCashPop = MutableLiveData(MMKVUtils.quickCashPop)
    /** Whether goods are weighed on the scale, and whether the scale is connected. */
    val weightMode = MutableLiveData(getWeightMode())
    var weightIsConnected = false
}
