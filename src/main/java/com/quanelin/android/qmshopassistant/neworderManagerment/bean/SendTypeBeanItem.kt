/*
 * A platform option whose isSelect field is transient and whose prePrice defaults to "--" when not
 * supplied.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class SendTypeBeanItem (
    var platformCode: String?,
    var platformName: String?,
    @Transient var isSelect: Boolean,
    var prePrice: String = "--"
)
