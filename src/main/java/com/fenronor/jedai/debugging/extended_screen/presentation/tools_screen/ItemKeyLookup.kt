/*
 * Maps a list index to the key of that item; out-of-range indexes throw.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

class ItemKeyLookup(
    private val key: (String) -> Any,
    private val items: List<String>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
