/*
 * Holds a description and optional key, with a selection flag and unread count that are transient.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OrderCommonBean(var desc: String, var key: String? = null, @Transient var isSelect: Boolean, @Transient var unReadNums: String? = null)
