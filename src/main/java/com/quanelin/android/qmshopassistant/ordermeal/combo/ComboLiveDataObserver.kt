/*
 * Adapts a plain function to a LiveData Observer and forwards each value to it. Equality and hash
 * come from the wrapped function, so two adapters around the same function compare equal.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ComboLiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
