/*
 * Contract for a component that reports a microsegments snapshot to the
 * MicrosegmentsSnapshotReportHandler it is given.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.config.MicrosegmentsSnapshotReportHandler;

import org.jetbrains.annotations.NotNull;

public interface MicrosegmentsReport {
  void report(@NotNull MicrosegmentsSnapshotReportHandler handler);
}
