package com.ralravex.android.fetch.model

/**
 * The envelope every endpoint answers with. code 0 is success; the fetch layer turns any other code
 * into a BizException before a caller sees it.
 */
data class BaseData<T>(
    var code: Long = 0,
    var data: T? = null,
    var msg: String? = null,
    var status: String? = null,
    var trace_id: String? = null
) {
    val message: String? get() = msg
}
