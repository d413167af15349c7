package com.quanelin.android.qmshopassistant.extension

import okhttp3.RequestBody

/** The object, as JSON, as a request body. */
fun getRequestBody(any: Any?): RequestBody = any.getRequestBody()
