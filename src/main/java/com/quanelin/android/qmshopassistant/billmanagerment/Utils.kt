/*
 * Distinct integer codes naming the pay-method, discount and refund tabs.
 */
package com.quanelin.android.qmshopassistant.billmanagerment

//账单管理默认展示tab字段
const val BILL_PAY_METHOD = 1
const val DISCOUNT_INFO = 2
const val REFUND_INFO = 3
