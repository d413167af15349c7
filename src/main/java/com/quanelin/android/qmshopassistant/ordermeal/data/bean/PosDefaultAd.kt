/*
 * Both lists start empty but stay nullable, so callers must still check for null.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class PosDefaultAd (
    var full: List<String>? = emptyList(),
    var half: List<String>? = emptyList(),
)
