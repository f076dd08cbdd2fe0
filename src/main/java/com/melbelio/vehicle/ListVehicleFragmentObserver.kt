/*
 * Adapts a Kotlin function to a LiveData Observer by calling it with each value. Equality and hash
 * code come from the wrapped function, so two wrappers around the same function compare equal and
 * hash alike.
 */
package com.melbelio.vehicle

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ListVehicleFragmentObserver(private val function: Function1<Any?, *>) :
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function as kotlin.Function<*>
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
