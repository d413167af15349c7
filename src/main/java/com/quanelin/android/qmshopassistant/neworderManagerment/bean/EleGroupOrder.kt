/*
 * Holds an order's time and two order numbers, each defaulting to null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class EleGroupOrder(var orderAt: String? = null, var orderNo: String? = null, var storeOrderNo: String? = null)
