/*
 * A function object taking no arguments whose invoke does nothing.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

private object DeliveryPowerItemInfoNoOp : Function0<Unit> {
    override fun invoke() {
        //do nothing
    }
}
