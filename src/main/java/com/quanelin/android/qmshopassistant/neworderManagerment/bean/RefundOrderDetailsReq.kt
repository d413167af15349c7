/*
 * Mutable request holding a refund number and an integer review status, both null until assigned.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

class RefundOrderDetailsReq {
  var refundNo: String? = null
  var reviewStatus: Int? = null
}
