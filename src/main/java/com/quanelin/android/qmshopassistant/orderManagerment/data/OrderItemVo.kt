/*
 * Pairs a Where value with an Orders page in one object.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

class OrderItemVo (var where: Where, var data: Orders)
