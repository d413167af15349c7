/*
 * Wraps a nullable SSubStore as the result of selecting a store.
 */
package com.quanelin.android.qmshopassistant.login.data.model

class SelectStoreVo(var store: SSubStore?)
