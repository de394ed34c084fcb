/*
 * A function object that, when invoked, joins a fixed daily usage report prefix with the
 * IOException's message through MiscUtils.concatTwo.
 */
package com.fenronor.jedai.core.internal

import java.io.IOException

import unnamed.MiscUtils

internal class UsageReportErrorMessage(private val ex: IOException) : () -> Any? {
    override fun invoke(): String = MiscUtils.concatTwo(
        "Exception thrown during writing of daily usage json report ",
        ex.message,
    )
}
