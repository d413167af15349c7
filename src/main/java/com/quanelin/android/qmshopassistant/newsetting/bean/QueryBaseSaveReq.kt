/*
 * Request holder whose fields are all nullable strings that start as null.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * It has no constructor parameters, so callers set each field after creating it.
 */
class QueryBaseSaveReq {
    var isAppoint: String? = null
    var isEat: String? = null
    var isTakeout: String? = null
    var openStatus: String? = null
    var storeId: String? = null

}
