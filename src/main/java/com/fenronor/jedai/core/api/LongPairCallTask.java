/*
 * Defers one of four two-long calls on JedAIApiWrapperThreadSafe: the kind picks runLongPairCallN,
 * first and second are passed in that order, and its result is returned.
 */
package com.fenronor.jedai.core.api;

public final class LongPairCallTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    public final long first;
    public final long second;
    public final int kind;

    public LongPairCallTask(JedAIApiWrapperThreadSafe api, long first, long second, int kind) {
        this.kind = kind;
        this.api = api;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runLongPairCall0(api, this.first, this.second);
            case 1:
                return JedAIApiWrapperThreadSafe.runLongPairCall1(api, this.first, this.second);
            case 2:
                return JedAIApiWrapperThreadSafe.runLongPairCall2(api, this.first, this.second);
            // Kind 3 and any other unmatched value, for example 4 or -1, fall through to
            // runLongPairCall3.
            default:
                return JedAIApiWrapperThreadSafe.runLongPairCall3(api, this.first, this.second);
        }
    }
}
