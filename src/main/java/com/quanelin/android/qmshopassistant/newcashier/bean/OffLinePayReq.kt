package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId

/**
 * param 离线状态下生成支付参数 原始网络数据的扫码支付对象 json格式
 * type 1扫码支付
 */
data class OffLinePayReq(val orderNo: String, val type: Int, val params: String? = null,
                         val sellerId: String = getStoreId(), val storeId: String = getMultiStoreId(),
                         val userId: Long? = null)
