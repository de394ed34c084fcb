/*
 * Defers one of two calls on JedAIApiWrapperThreadSafe that take a String and a TimeRange. Kind 0
 * selects runStringRange0, any other kind runStringRange1, and both values are passed as stored.
 */
package com.fenronor.jedai.core.api;

import com.fenronor.jedai.common.stats.TimeRange;

public final class StringRangeTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    public final String text;
    public final TimeRange range;
    public final int kind;

    public StringRangeTask(JedAIApiWrapperThreadSafe api, String text, TimeRange range, int kind) {
        this.kind = kind;
        this.api = api;
        this.text = text;
        this.range = range;
    }

    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runStringRange0(api, this.text, this.range);
            default:
                return JedAIApiWrapperThreadSafe.runStringRange1(api, this.text, this.range);
        }
    }
}
