/*
 * Turns a per-item content-type function into a lookup by index over the given items.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

internal class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
