/*
 * Takes a non-null list of MicroSegment values in one call.
 */
package com.fenronor.jedai.core.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MicroSegmentsCallback {
  void onSegmentsReady(@NotNull List<MicroSegment> microSegments);
}
