/*
 * Interface mapping one HistoricalReportDataCollector to another; the input is non-null.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface ReportDataTransformer {
    HistoricalReportDataCollector transform(@NotNull HistoricalReportDataCollector collector);
}
