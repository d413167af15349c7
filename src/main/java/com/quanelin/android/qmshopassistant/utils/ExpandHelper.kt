package com.quanelin.android.qmshopassistant.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.blankj.utilcode.util.GsonUtils

object ExpandHelper {
    /** Ties each observer to the lifecycle. */
    fun addObservers(lifecycle: Lifecycle, vararg observers: LifecycleObserver) = observers.forEach { lifecycle.addObserver(it) }

    /** The pairs as one JSON object. */
    fun jsonMapOf(vararg pairs: Pair<String, Any?>): String = GsonUtils.toJson(mapOf(*pairs))
}
