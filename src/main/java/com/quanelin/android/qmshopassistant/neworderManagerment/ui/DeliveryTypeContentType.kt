/*
 * Returns null as the content type for every index, after reading items[index].
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

internal class DeliveryTypeContentType(private val items: List<String>) : Function1<Int, String?> {
    override fun invoke(index: Int): String? = items[index].let { null }
}
