package com.fenronor.jedai.core.metrics.stats.statscalculator;

import androidx.annotation.Keep;

/**
 * An interface to calculate stats.
 */
@Keep
public interface StatsCalculator {
}
