/*
 * Content-type function that ignores its item and always returns null.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

private object ToolDebugItemsNullType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
