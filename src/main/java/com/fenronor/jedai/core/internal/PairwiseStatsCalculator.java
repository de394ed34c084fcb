/*
 * Extends StatsCalculator with a calculation that compares two non-null StatsSnapshot values and
 * returns the resulting StatsEntry list.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PairwiseStatsCalculator extends StatsCalculator {
    List<StatsEntry> calculate(@NotNull StatsSnapshot first, @NotNull StatsSnapshot second);
}
