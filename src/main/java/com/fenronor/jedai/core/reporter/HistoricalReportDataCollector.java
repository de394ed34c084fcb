/*
 * Callback contract that accepts one value of type T per collect call.
 */
package com.fenronor.jedai.core.reporter;

public interface HistoricalReportDataCollector<T> {
    void collect(T value);
}
