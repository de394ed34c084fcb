/*
 * A function object that returns an empty list on every call.
 */
package com.fenronor.jedai.core.internal

internal object EmptyListProvider : () -> List<Any> {
    override fun invoke(): List<Any> = emptyList()
}
