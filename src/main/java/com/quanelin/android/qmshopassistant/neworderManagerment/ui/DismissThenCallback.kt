/*
 * Callable that dismisses the given tips pop and then runs the callback, in that order, on every
 * call.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop

class DismissThenCallback(private val pop: BaseSimpleTipsPop, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        pop.dismiss()
        callback()
    }
}
