/*
 * Defers one of four two-argument calls on JedAIApiWrapperThreadSafe. Both arguments are kept as
 * Serializable and cast back to the types the chosen kind expects when onFutureTaskResult runs.
 */
package com.fenronor.jedai.core.api;

import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;

import java.io.Serializable;

public final class PairedCallTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    /**
     * Typed Serializable so one field can hold a String, Stats.Type, TimeRange, Point or Class;
     * the kind decides which cast applies.
     */
    public final Serializable first;
    public final Serializable second;
    public final int kind;

    public PairedCallTask(JedAIApiWrapperThreadSafe api, Serializable first, Serializable second, int kind) {
        this.kind = kind;
        this.api = api;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runPairedCall0(api, (String) this.first, (String) this.second);
            case 1:
                return JedAIApiWrapperThreadSafe.runPairedCall1(api, (Stats.Type) this.first, (TimeRange) this.second);
            case 2:
                return JedAIApiWrapperThreadSafe.runPairedCall2(api, (Point) this.first, (Point) this.second);
            // Any kind beyond 2 casts second to the raw Class type, so a wrong pairing fails with
            // ClassCastException here, not at construction.
            default:
                return JedAIApiWrapperThreadSafe.runPairedCall3(api, (String) this.first, (Class) this.second);
        }
    }
}
