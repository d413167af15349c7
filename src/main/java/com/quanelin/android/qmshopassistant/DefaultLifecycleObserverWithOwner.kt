package com.quanelin.android.qmshopassistant

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * An observer that is itself a lifecycle owner: its lifecycle follows the owner it observes, so work
 * launched in its lifecycleScope ends when that owner is destroyed.
 */
abstract class DefaultLifecycleObserverWithOwner : DefaultLifecycleObserver, LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = registry

    override fun onCreate(owner: LifecycleOwner) = registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onStart(owner: LifecycleOwner) = registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onResume(owner: LifecycleOwner) = registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onPause(owner: LifecycleOwner) = registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onStop(owner: LifecycleOwner) = registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onDestroy(owner: LifecycleOwner) = registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
}
