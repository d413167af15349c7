/*
 * Wraps OrderDeliverBoxVm as a select callback: each invoke hands the chosen platform option
 * straight to vm.itemSelectClick.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.quanelin.android.qmshopassistant.neworderManagerment.api.OrderDeliverBoxVm
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean

private class OrderDeliverBoxItemSelect(private val vm: OrderDeliverBoxVm) : Function1<DeliveryCostBean.PlatForm, Unit> {
    override fun invoke(p1: DeliveryCostBean.PlatForm) {
        vm.itemSelectClick(p1)
    }

}
