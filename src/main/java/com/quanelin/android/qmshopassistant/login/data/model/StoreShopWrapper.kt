/*
 * Pairs a nullable generic payload with an int code and an optional StoreVo.
 */
package com.quanelin.android.qmshopassistant.login.data.model

class StoreShopWrapper<T>(var data: T? = null, var code: Int, var stores: StoreVo? = null)
