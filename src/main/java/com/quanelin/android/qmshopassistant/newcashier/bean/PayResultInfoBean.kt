/*
 * Holds the order number of a payment result; null until assigned.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

class PayResultInfoBean {
     var orderNo: String? = null
}
