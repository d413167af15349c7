/*
 * Pairs a required tag string with a page number, and data-class equality compares both.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

data class MainPageDispatcherEvent(
    var tag: String,
    var page: Int
)
