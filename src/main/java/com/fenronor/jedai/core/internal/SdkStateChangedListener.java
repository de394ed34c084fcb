/*
 * Interface for a stats source. Callers check isEnabled, list names or all Stats, push an update
 * for a name with a tag, period and TimeRange, and query a tag over a range by StatsQueryType,
 * either as a map or, with two extra strings, as a StatsQueryResult.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface SdkStateChangedListener {
  boolean isEnabled();
  @NotNull List<String> getNames();
  @NotNull List<Stats> getAllStats();
  void update(@NotNull String name, String tag, String period, TimeRange range);
  @NotNull Map<String, Stats> getStats(
      @NotNull String statsTag, @NotNull TimeRange range, @NotNull StatsQueryType attributionTag);
  long getDuration(Stats stats);
  StatsQueryResult queryStats(
      @NotNull String statsTag, String check,  String uncheck, @NotNull TimeRange range, @NotNull StatsQueryType attributionTag);
}
