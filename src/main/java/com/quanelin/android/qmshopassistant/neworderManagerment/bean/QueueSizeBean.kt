/*
 * Wraps a single mutable totalCount; as a plain class it gets no generated equals, hashCode or
 * toString.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

class QueueSizeBean(
    var totalCount: Int
)
