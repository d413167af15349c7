/*
 * Builds a new QueuePickUpListAdapter that starts from a new empty list on every call.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.QueuePickUpListAdapter

internal object QueuePickUpListAdapterFactory : () -> QueuePickUpListAdapter {
    override fun invoke(): QueuePickUpListAdapter {
        return QueuePickUpListAdapter(arrayListOf())
    }
}
