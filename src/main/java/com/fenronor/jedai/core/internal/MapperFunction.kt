/*
 * Wraps a Kotlin function as a Mapper whose mapFrom simply invokes that function on the given
 * value.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.mapper.Mapper
import kotlin.jvm.internal.FunctionAdapter

internal class MapperFunction(private val function: (Any?) -> Any?) : Mapper, FunctionAdapter {
    override fun mapFrom(value: Any?): Any? {
        return function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers are equal when they delegate to equal functions, and hashCode uses the same
     * delegate so that equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Mapper && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
