/*
 * Turns a key function of index and row into a key function of index alone by looking up
 * items[index]; an out-of-range index throws.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean

internal class DeliveryPowerBoxItemKey(
    private val key: (index: Int, item: List<DeliveryCostBean.PlatForm>) -> Any,
    private val items: List<List<DeliveryCostBean.PlatForm>>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])

}
