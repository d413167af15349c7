package com.quanelin.android.qmshopassistant.cashier.data.model

/** A line of a combo inside a queue item. */
data class CombinedItem(val itemName: String?, val num: String?)
