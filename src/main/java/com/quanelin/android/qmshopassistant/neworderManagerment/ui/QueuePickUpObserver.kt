/*
 * Wraps a plain lambda as a LiveData Observer whose equality and hash follow the wrapped lambda.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class QueuePickUpObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val observer = other as? Observer<*>
        val adapter = other as? FunctionAdapter
        // Equal only when the other object is both an Observer and a FunctionAdapter and wraps an
        // equal function.
        return observer != null && adapter != null && functionDelegate == adapter.functionDelegate
    }

    override fun hashCode(): Int {
        // Matches equals by hashing only the wrapped function.
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
