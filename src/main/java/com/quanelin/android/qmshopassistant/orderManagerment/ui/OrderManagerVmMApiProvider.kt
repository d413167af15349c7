/*
 * Gives every OrderManagerVm one shared Api client, built from baseUrl on first access without
 * locking.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import com.ralravex.android.fetch.Fetch
import com.quanelin.android.qmshopassistant.billmanagerment.data.Api
import com.quanelin.android.qmshopassistant.tools.baseUrl

 val OrderManagerVm.mApi by lazy (LazyThreadSafetyMode.NONE){
     Fetch(baseUrl).createApi(Api::class.java)
}
