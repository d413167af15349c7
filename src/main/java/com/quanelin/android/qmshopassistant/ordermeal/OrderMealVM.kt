package com.quanelin.android.qmshopassistant.ordermeal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the order-meal page that its child views share. */
class OrderMealVM : ViewModel() {
    /** The child page shown: 0 the goods, 2 the checkout. */
    val childPage = MutableLiveData(0)
}
