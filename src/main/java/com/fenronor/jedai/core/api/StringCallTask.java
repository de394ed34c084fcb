/*
 * Defers one of four single-String calls on JedAIApiWrapperThreadSafe: onFutureTaskResult passes
 * the stored text to the runStringCallN chosen by kind and returns its result.
 */
package com.fenronor.jedai.core.api;

public final class StringCallTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    public final String text;
    public final int kind;

    public StringCallTask(JedAIApiWrapperThreadSafe api, String text, int kind) {
        this.kind = kind;
        this.api = api;
        this.text = text;
    }

    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runStringCall0(api, this.text);
            case 1:
                return JedAIApiWrapperThreadSafe.runStringCall1(api, this.text);
            case 2:
                return JedAIApiWrapperThreadSafe.runStringCall2(api, this.text);
            // Kind 3 and every unmatched value, such as 4, run runStringCall3.
            default:
                return JedAIApiWrapperThreadSafe.runStringCall3(api, this.text);
        }
    }
}
