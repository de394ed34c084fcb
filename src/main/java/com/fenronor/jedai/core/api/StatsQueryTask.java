/*
 * Defers a stats query on JedAIApiWrapperThreadSafe that takes the type either as Stats.Type or as
 * a String. The constructor used fixes kind, and onFutureTaskResult then picks runStatsQuery0 or
 * runStatsQuery1 from it.
 */
package com.fenronor.jedai.core.api;

import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;

public final class StatsQueryTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    public final Object type;
    public final String filterFormula;
    public final String filterClass;
    public final TimeRange range;
    public final int kind;

    public StatsQueryTask(JedAIApiWrapperThreadSafe api, Stats.Type type, String filterFormula, String filterClass, TimeRange range) {
        this.kind = 0;
        this.api = api;
        this.type = type;
        this.filterFormula = filterFormula;
        this.filterClass = filterClass;
        this.range = range;
    }

    /**
     * Fields are filled rotated, and the call below rotates them back, so runStatsQuery1 gets
     * type, formula, class and range in constructor order. For example, ("a","b","c") is stored as
     * filterFormula="a", filterClass="b", type="c" and passed on as "a","b","c".
     */
    public StatsQueryTask(JedAIApiWrapperThreadSafe api, String type, String filterFormula, String filterClass, TimeRange range) {
        this.kind = 1;
        this.api = api;
        this.filterFormula = type;
        this.filterClass = filterFormula;
        this.type = filterClass;
        this.range = range;
    }

    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runStatsQuery0(api, (Stats.Type) this.type,
                        this.filterFormula, this.filterClass, this.range);
            default:
                return JedAIApiWrapperThreadSafe.runStatsQuery1(api, this.filterFormula, this.filterClass, (String) this.type, this.range);
        }
    }
}
