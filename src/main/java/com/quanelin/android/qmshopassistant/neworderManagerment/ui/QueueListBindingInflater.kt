/*
 * A stateless function object that inflates the queue list layout's binding, for use where a
 * binding-inflater lambda is expected.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.qmshopassistant.databinding.FragmentQueueListBinding

internal object QueueListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentQueueListBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentQueueListBinding {
        // parent may be null, in which case the root view is not attached to anything.
        return FragmentQueueListBinding.inflate(inflater, parent, attachToParent)
    }
}
