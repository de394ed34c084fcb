/*
 * Supplies a failure message with the report factory's id, built only when invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.reporter.IReportFactory

internal class FailedReportMessage(private val reportFactory: IReportFactory) : () -> String { override fun invoke()= "Failed to create a report ${reportFactory.id}" }
