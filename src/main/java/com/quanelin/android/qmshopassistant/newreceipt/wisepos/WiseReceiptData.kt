/*
 * Maps a receiptData XML element onto a mutable data class of nullable strings, each filled from
 * the child element of the same name. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor, letting Simple XML create an instance and then set its fields.
 */
package com.quanelin.android.qmshopassistant.newreceipt.wisepos

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, child elements not listed here are skipped instead of failing the parse,
 * and required = false leaves any absent element's field null.
 */
@Root(name = "receiptData", strict = false)
data class WiseReceiptData(
    @field:Element(name = "note", required = false)   var note: String? = null,
     @field:Element(name = "paymentId", required = false) var paymentId: String? = null,
     @field:Element(name = "txnid", required = false) var txnid: String? = null,
    @field:Element(name = "atc", required = false)  var atc: String? = null,
    @field:Element(name = "retrievalReferenceNumber", required = false) var retrievalReferenceNumber: String? = null,
    @field:Element(name = "stan", required = false)   var stan: String? = null,
    @field:Element(name = "tc", required = false)   var tc: String? = null,
    @field:Element(name = "batchNumber", required = false)   var batchNumber: String? = null,
    @field:Element(name = "invoiceNumber", required = false)   var invoiceNumber: String? = null,
    @field:Element(name = "cvmMode", required = false)   var cvmMode: String? = null,
    @field:Element(name = "tsi", required = false)   var tsi: String? = null,
    @field:Element(name = "tvr", required = false)   var tvr: String? = null,
    @field:Element(name = "aid", required = false)   var aid: String? = null,
    @field:Element(name = "approvalCode", required = false)   var approvalCode: String? = null,
)
