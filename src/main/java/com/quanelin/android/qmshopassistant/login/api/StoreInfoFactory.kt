/*
 * Wraps the store binding saved in MMKVUtils in a new MutableLiveData on each call, so observers
 * start from the persisted pair.
 */
package com.quanelin.android.qmshopassistant.login.api

import androidx.lifecycle.MutableLiveData
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import kotlin.Pair

internal object StoreInfoFactory : () -> MutableLiveData<Pair<String, String>> {
    override fun invoke(): MutableLiveData<Pair<String, String>> {
        return MutableLiveData(MMKVUtils.bindingStore)
    }
}
