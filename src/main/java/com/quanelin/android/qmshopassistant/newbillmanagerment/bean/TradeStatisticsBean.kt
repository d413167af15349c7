/*
 * Wraps one nullable, reassignable Data value; as a data class it gets equals, hashCode and copy.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

data class TradeStatisticsBean(var data: Data?)
