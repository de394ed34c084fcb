/*
 * Contract for a report-sending component. Its send overloads accept a historical collector with
 * its kind, optionally with two connection configs, or a stream report, and each returns a
 * boolean. Further members validate a header provider with a tag, give counts, sizes, readiness
 * and per-request key sets, and build a collector.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DataModel;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface RetryCounter {
    boolean send(@NotNull HistoricalReportDataCollector historicalReportDataCollector, @NotNull ReportKind reportKind);

    boolean send(@NotNull StreamReport streamReport);

    boolean send(@NotNull HistoricalReportDataCollector historicalReportDataCollector, @NotNull ReportKind reportKind, @NotNull ConnectionConfig connectionConfig, @NotNull ConnectionConfig connectionConfig2);

    boolean validate(@NotNull IRequestHeaderProvider iRequestHeaderProvider, @NotNull RequestTag requestTag);

    long count();

    long size(@NotNull ReportRequest reportRequest, @NotNull DataModel dataModel);

    boolean isReady();

    @NotNull
    Set<String> keys(@NotNull ReportRequest reportRequest);

    HistoricalReportDataCollector collect(long value, @NotNull ReportKind reportKind);
}
