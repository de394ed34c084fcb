/*
 * Supplies a message with the report factory's toString() text, built only when invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.reporter.IReportFactory

internal class GenerateReportMessage(private val reportFactory: IReportFactory) : ()-> String { override fun invoke() = "generateReport, report factory: $reportFactory" }
