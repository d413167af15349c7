/*
 * Mutable request carrying a handle value, a refund number and a refusal reason, all null until
 * assigned.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

class RefundOrderHandleReq {
  var handle: String? = null
  var refundNo: String? = null
  var refuseToReason: String? = null
}
