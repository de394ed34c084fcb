/*
 * Key function that ignores its argument and always returns null.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

class NullItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?) = null
}
