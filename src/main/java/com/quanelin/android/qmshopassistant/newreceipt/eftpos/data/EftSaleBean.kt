package com.quanelin.android.qmshopassistant.newreceipt.eftpos.data

import com.blankj.utilcode.util.GsonUtils

/** EFT 终端对 SALE / VOID / RETRIEVAL 的应答（字段名即终端报文的键） */
class EftSaleBean {
    var STATUS: String? = null
    var RESP: String? = null
    var ECRREF: String? = null
    var INVOICE: String? = null
    var AMT: String? = null
    var TYPE: String? = null

    /** 支付记录 extra 中保存的应答原文 */
    fun getExtraStr(): String = GsonUtils.toJson(this)
}
