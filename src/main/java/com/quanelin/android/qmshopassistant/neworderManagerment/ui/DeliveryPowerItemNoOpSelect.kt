/*
 * A function object that accepts a platform option and ignores it, usable wherever a select
 * callback is required.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean

private object DeliveryPowerItemNoOpSelect : Function1<DeliveryCostBean.PlatForm, Unit> {
    override fun invoke(p1: DeliveryCostBean.PlatForm) {
        //do nothing
    }
}
