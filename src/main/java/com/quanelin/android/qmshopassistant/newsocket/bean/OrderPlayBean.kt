package com.quanelin.android.qmshopassistant.newsocket.bean

/** A voice announcement asked for by a notice or a screen: its voice type and the pick-up code. */
data class OrderPlayBean(
    var isOrderPlay: Boolean = false,
    var voiceType: Int? = null,
    var pickUpCode: String? = null
)
