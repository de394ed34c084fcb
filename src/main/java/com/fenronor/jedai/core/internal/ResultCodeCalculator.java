/*
 * Stats calculator contract that turns a stats type and two stats maps into a list of results.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ResultCodeCalculator extends StatsCalculator {
    List<StatsResult> calculate(@NotNull Stats.Type type, @NotNull StatsMap stats1, @NotNull StatsMap stats2);
}
