/*
 * Stores a wrapper, one long and a kind, and defers a call: onFutureTaskResult passes the wrapper
 * and the long to runLongCallN, where N is the kind, and returns its result.
 */
package com.fenronor.jedai.core.api;

public final class LongCallTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    public final long value;
    public final int kind;

    public LongCallTask(JedAIApiWrapperThreadSafe api, long value, int kind) {
        this.kind = kind;
        this.api = api;
        this.value = value;
    }

    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runLongCall0(api, this.value);
            case 1:
                return JedAIApiWrapperThreadSafe.runLongCall1(api, this.value);
            case 2:
                return JedAIApiWrapperThreadSafe.runLongCall2(api, this.value);
            case 3:
                return JedAIApiWrapperThreadSafe.runLongCall3(api, this.value);
            case 4:
                return JedAIApiWrapperThreadSafe.runLongCall4(api, this.value);
            // Kind 5 and any unmatched value, such as 6 or -1, all run runLongCall5.
            default:
                return JedAIApiWrapperThreadSafe.runLongCall5(api, this.value);
        }
    }
}
