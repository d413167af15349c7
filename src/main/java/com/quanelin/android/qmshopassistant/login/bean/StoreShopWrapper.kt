/*
 * Pairs an integer code with optional data of any type T.
 */
package com.quanelin.android.qmshopassistant.login.bean

class StoreShopWrapper<T>(var data: T? = null, var code: Int)
