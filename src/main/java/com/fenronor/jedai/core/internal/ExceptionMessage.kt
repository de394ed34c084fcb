/*
 * Lazily builds a failure message from a throwable's message when invoked.
 */
package com.fenronor.jedai.core.internal

import unnamed.MiscUtils

internal class ExceptionMessage(
    private val e: Throwable
) : () -> Any {
    override fun invoke() = MiscUtils.concatTwo("Request failed with exception: ", e.message)
}
