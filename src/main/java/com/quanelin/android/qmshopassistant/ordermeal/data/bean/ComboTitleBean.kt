/*
 * Mutable holder whose counts are nullable Strings, except checkedNum, an Int starting at 0.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class ComboTitleBean {

    var checkedNum = 0

    var title: String? = null

    var lessBuyNum: String? = null

    var minBuyNum: String? = null

    var isCheckBox: String? = null

    var oriGroupId: String? = null

}
