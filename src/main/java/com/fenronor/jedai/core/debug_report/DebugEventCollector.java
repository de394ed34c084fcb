/*
 * Callback contract for named debug events: a single countable occurrence, or the start and the
 * end of an interval reported by two separate calls.
 */
package com.fenronor.jedai.core.debug_report;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public interface DebugEventCollector {

    @Keep
    void onCountableEvent(@NotNull String eventName);

    @Keep
    void onStartIntervalEvent(@NotNull String eventName);

    @Keep
    void onEndIntervalEvent(@NotNull String eventName);
}
