/*
 * Maps a list index to its item's content type by calling contentType on items[index]; an index
 * outside items throws.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

private class ToolDebugItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
