/*
 * Produces a LoginApi on each call by asking the shared FetchUtils fetch instance to create one.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.quanelin.android.qmshopassistant.utils.FetchUtils

internal object LoginApiFactory : () -> LoginApi {
    override fun invoke(): LoginApi = FetchUtils.fetch.createApi(LoginApi::class.java)
}
