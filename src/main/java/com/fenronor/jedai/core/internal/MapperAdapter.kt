/*
 * Lets a plain Kotlin function stand in wherever a Mapper is expected, forwarding mapFrom to it.
 * Equality and hashing both go through the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.mapper.Mapper
import kotlin.jvm.internal.FunctionAdapter

internal class MapperAdapter(private val function: (Any?) -> Any?) : Mapper, FunctionAdapter {
    override val functionDelegate : Function<*>
        get() = function

    override fun equals(other : Any?) : Boolean {
        if (other is Mapper) {
            if (other is FunctionAdapter) {
                // Only a Mapper that is also a FunctionAdapter can match; every other case returns
                // false.
                return functionDelegate == other.functionDelegate
            }
            return false
        }
        return false
    }

    override fun hashCode() : Int {
        return functionDelegate.hashCode()
    }

    override fun mapFrom(obj : Any?) : Any? = function(obj)
}
