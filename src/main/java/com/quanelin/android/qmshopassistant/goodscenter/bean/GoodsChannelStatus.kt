/*
 * Holds one channel's sale status, plus a transient, mutable selection flag.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

data class GoodsChannelStatus(
    var desc: String, var channel: String, var saleType: String, var noOpen: Boolean,
    @Transient var isSelect: Boolean
) {
}
