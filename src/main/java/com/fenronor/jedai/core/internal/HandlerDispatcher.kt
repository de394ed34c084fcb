/*
 * Runs work on a Handler's looper and adapts a Kotlin function to the Mapper interface. dispatch
 * runs a Runnable inline only when the caller is already on the handler's looper and
 * ignoreCurrentRun is false; otherwise it posts the Runnable to the handler's queue. MapperAdapter
 * forwards mapFrom to the wrapped function. It bases equals and hashCode on that same function, so
 * adapters around one function compare equal.
 */
package com.fenronor.jedai.core.internal

import android.os.Handler
import android.os.Looper
import com.fenronor.jedai.common.mapper.Mapper
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class HandlerDispatcher(_looper: Handler) {

    fun dispatch(runnable: Runnable, ignoreCurrentRun: Boolean) {
        // Called on the handler's thread with false, the runnable finishes before dispatch
        // returns. With true, it waits in the queue until the current message is done.
        if (Looper.myLooper() == handler.looper && !ignoreCurrentRun) {
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }

    @JvmField
    val handler: Handler = _looper

    internal class MapperAdapter(private val function: Function1<Any?, Any?>) : Mapper, FunctionAdapter {

        override fun equals(other: Any?): Boolean {
            val step = opCounterB + 65
            opCounterA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (other is Mapper && other is FunctionAdapter) {
                // Equality is decided by the wrapped functions alone, so adapter identity does not
                // matter.
                val areEqual = getFunctionDelegate() == other.getFunctionDelegate()
                val next = opCounterA + 87
                opCounterB = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return areEqual
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> {
            val counter = opCounterA
            opCounterB = (counter + 79) % 128
            val delegate: Function<*> = function
            opCounterB = (counter + 75) % 128
            return delegate
        }

        override fun hashCode(): Int {
            opCounterA = (opCounterB + 113) % 128
            // The hash comes from the same delegate that equals compares, which keeps the two
            // consistent in hash-based collections.
            val hash = getFunctionDelegate().hashCode()
            opCounterB = (opCounterA + 107) % 128
            return hash
        }

        override fun mapFrom(data: Any?): Any? {
            opCounterB = (opCounterA + 79) % 128
            val mapped = function(data)
            val step = opCounterB + 71
            opCounterA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return mapped
        }

        companion object {
            private var opCounterB: Int = 0
            private var opCounterA: Int = 1
        }
    }
}
