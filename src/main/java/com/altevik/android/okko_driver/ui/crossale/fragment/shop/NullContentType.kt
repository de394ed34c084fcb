/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

internal object NullContentType : Function1<Any, Nothing?> {
    override fun invoke(it: Any): Nothing? = null
}
