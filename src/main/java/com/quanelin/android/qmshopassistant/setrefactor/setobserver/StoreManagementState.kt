/*
 * Holds a Main-dispatcher coroutine scope backed by its own Job and cancels it when the observed
 * lifecycle reaches ON_DESTROY, after which the scope starts no new coroutines.
 */
package com.quanelin.android.qmshopassistant.setrefactor.setobserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

@Suppress("unused")
class StoreManagementState : LifecycleObserver {
    private val job = Job()
    private val coroutineScope = CoroutineScope(job + Dispatchers.Main)
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun cancel(){
        coroutineScope.cancel()
    }
}
