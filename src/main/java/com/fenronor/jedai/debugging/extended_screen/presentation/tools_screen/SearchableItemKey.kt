package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

/**
 * Builds the lazy list key for an index by passing the index and its item to the supplied key
 * function.
 */
internal class SearchableItemKey(
    private val key: (index: Int, item: String) -> Any,
    private val items: List<String>
) :
    ((Int) -> Any) {
    override fun invoke(it: Int): Any {
        return key(it, items[it])
    }
}
