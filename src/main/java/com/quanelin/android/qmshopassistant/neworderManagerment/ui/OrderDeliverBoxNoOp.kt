/*
 * A file-private function object that takes nothing and does nothing.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

private object OrderDeliverBoxNoOp : Function0<Unit> {
    override fun invoke() {
        //do nothing
    }
}
