/*
 * Declares one method that maps a string-keyed table of microsegment configs to a string-keyed map
 * of pairs, each holding a stats type and a collection of time ranges. The result is marked never
 * null.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.config.JedAISDKConfig;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;

import java.util.Collection;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface StatsProvider {
    @NotNull
    Map<String, Pair<Stats.Type, Collection<TimeRange>>> computeStats(Map<String, JedAISDKConfig.FenronorDefaultConfig.Report.Microsegments.MS> microSegmentsConfig);
}
