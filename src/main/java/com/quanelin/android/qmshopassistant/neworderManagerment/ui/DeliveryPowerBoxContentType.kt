/*
 * Gives every index of items a null content type; items[index] is still read, so an out-of-range
 * index throws.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean

internal class DeliveryPowerBoxContentType(
    private val items: List<List<DeliveryCostBean.PlatForm>>,
) : Function1<Int, DeliveryCostBean.PlatForm?> {
    override fun invoke(index: Int): DeliveryCostBean.PlatForm? = items[index].let { null }
}
