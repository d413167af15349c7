/*
 * Gives every OrderManagerVm one shared OrderMangerApi, built from baseUrl on first access without
 * locking.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import com.ralravex.android.fetch.Fetch
import com.quanelin.android.qmshopassistant.orderManagerment.data.api.OrderMangerApi
import com.quanelin.android.qmshopassistant.tools.baseUrl

 val OrderManagerVm.api by lazy (LazyThreadSafetyMode.NONE) {
     Fetch(baseUrl).createApi(OrderMangerApi::class.java)
}
