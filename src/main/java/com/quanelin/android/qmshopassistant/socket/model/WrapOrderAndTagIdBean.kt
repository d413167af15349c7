/*
 * Pairs an order number with its tag id; equality compares both fields.
 */
package com.quanelin.android.qmshopassistant.socket.model

data class WrapOrderAndTagIdBean(val orderNo: String, val tagId: String)
