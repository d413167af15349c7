/*
 * Pairs Meituan coupon details and optional goods with store ids, which default to
 * getMultiStoreId() and getStoreId() when omitted.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId

data class MtVerifyServeNeedInfoParent(
    var goods: Array<String>?,
    var coupon_info: MtVerifyServeNeedInfo,
    var multi_store_id: String = getMultiStoreId(),
    var store_id: String = getStoreId()
)
