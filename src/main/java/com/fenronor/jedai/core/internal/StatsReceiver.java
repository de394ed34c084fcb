/*
 * Specialises FusedWakeupBroadcastReceiver to Stats and String type arguments, adding no members.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.stats.Stats;

public interface StatsReceiver extends FusedWakeupBroadcastReceiver<Stats, String> {}
