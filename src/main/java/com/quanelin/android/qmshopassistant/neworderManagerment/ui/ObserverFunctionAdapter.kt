/*
 * Adapts a plain function into a LiveData Observer whose identity follows that function, so two
 * adapters around one function count as one observer.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把一个函数包装成 Observer，
 * equals 和 hashCode 以被包装的函数为准
 */
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not
        // only this class.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        return function.invoke(t)
    }
}
