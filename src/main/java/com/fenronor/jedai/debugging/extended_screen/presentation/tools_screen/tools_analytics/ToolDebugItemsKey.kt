/*
 * Maps a list index to the key that key computes from items[index]; an out-of-range index throws.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

private class ToolDebugItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
