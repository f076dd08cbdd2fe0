/*
 * Turns a Kotlin function into a LiveData Observer that passes each value to the function.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * instance compare as equal.
 */
package com.melbelio.poi

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(
    private val function: Function1<T, Unit>
) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        val isTypeObserver = other is Observer<*>
        val isTypeFunctionAdapter = other is FunctionAdapter
        if (!(isTypeObserver && isTypeFunctionAdapter)) {
            return false
        }
        return functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
