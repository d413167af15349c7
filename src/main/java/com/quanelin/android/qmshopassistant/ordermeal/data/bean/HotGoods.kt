/*
 * Holds an enable flag kept as a string and an editable list of hot goods strings.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class HotGoods {
    var enable: String? = null
    var hotGoods: MutableList<String>? = null
}
