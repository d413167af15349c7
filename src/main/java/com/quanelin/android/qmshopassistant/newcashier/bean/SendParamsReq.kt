/*
 * Request payload whose sellerId and storeId default to getStoreId() and getMultiStoreId(),
 * evaluated on each construction unless passed in; other fields start null.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId

data class SendParamsReq(
    var type: Int? = null,
    var orderNo: String? = null,
    var params: String? = null,
    var payAmount: String? = null,
    var userId: String? = null,
    var sellerId: String = getStoreId(),
    var storeId: String = getMultiStoreId()
)
