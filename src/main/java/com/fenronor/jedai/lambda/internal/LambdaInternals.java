/*
 * Holds one shared instance, a logger for this class, and the entries of every Stats.Type
 * constant.
 */
package com.fenronor.jedai.lambda.internal;

import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.core.logger.JedAILogger;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class LambdaInternals {
  public static final LambdaInternals INSTANCE = new LambdaInternals();
  public static final JedAILogger logger = JedAILogger.Companion.getLogger(LambdaInternals.class);

  public static final class StatsTypeHolder {
    /**
     * The nested holder delays building these enum entries until the field is first read, because
     * the JVM initializes a class only on first use.
     */
    public static final EnumEntries<Stats.Type> statsTypes = EnumEntriesKt.enumEntries(Stats.Type.values());
  }
}
