/*
 * Produces a list of report items from a report config and a historical data collector.
 */
package com.fenronor.jedai.core.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ReportFetcher {
    List<ReportItem> fetch(@NotNull ReportConfig config, @NotNull HistoricalReportDataCollector collector);
}
