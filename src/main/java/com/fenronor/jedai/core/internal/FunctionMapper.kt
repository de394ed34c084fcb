/*
 * Wraps a function as a Mapper that forwards each mapFrom call to it, with equality and hash based
 * on the wrapped function.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.mapper.Mapper
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to the Mapper interface.
internal class FunctionMapper(private val function: (Any?) -> Any?) : Mapper, FunctionAdapter {
    override fun mapFrom(from: Any?): Any? = function(from)

    /**
     * Equal only to another Mapper adapter whose wrapped function is equal.
     */
    override fun equals(other: Any?) = if (other is Mapper && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else {
        false
    }

    override fun hashCode() = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function
}
