package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

/**
 * Gives every list index a null content type, though looking up an index out of range in items
 * still throws.
 */
internal class SearchableItemContentType(private val items: List<String>) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        items[it]
        return null
    }
}
