/*
 * Contract for starting, stopping, flushing and loading report production. Overloads take a report
 * factory, a scheduled-reports inventory or a flag, and setters cover a tag and a label. Only the
 * variants taking an IReportFactory declare IOException.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.reporter.IReportFactory;
import com.fenronor.jedai.core.reporter.IScheduledReportsInventory;

import java.io.IOException;

public interface ReportController {
    void start();

    void start(IReportFactory factory) throws IOException;

    void start(IScheduledReportsInventory inventory);

    void start(boolean enabled);

    void stop();

    void setTag(@NonNull String tag);

    boolean isEnabled();

    void flush();

    void load();

    void load(IReportFactory factory, boolean value) throws IOException;

    void resetLabel();

    void setLabel(@NonNull String label);
}
