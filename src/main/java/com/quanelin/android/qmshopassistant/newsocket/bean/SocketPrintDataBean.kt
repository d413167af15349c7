package com.quanelin.android.qmshopassistant.newsocket.bean

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp

/** How many tickets a pushed order or refund prints. */
data class SocketPrintConfig(var ticketNumber: Int? = null, var ticketRefundNumber: Int? = null)

/** The msg of a pushed order (subType 0). */
data class SocketPrintDataBean(var order: OrderDetailsBean? = null, var printConfig: SocketPrintConfig? = null)

/** The msg of a pushed refund (subType 1). */
data class SocketPrintRefundDataBean(var order: RefundOrderDetailsResp? = null, var printConfig: SocketPrintConfig? = null)
