/*
 * Request holder whose only field is a nullable, mutable order number.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

class OrderDetailsReq {
    var orderNo: String? = null
}
