/*
 * Maps a list index to its item's content type; an out-of-range index throws.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

class ItemContentTypeLookup(
    private val contentType: (String) -> Any?,
    private val items: List<String>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
