/*
 * Builds per-index keys by passing index and items[index] to key.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

class DeliveryTypeItemKey(
    private val key: (index: Int, item: String) -> Any,
    private val items: List<String>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])

}
