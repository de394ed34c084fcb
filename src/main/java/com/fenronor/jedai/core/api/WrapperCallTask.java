/*
 * Defers one of thirty no-argument calls on JedAIApiWrapperThreadSafe. The constructor records
 * only the wrapper and a kind; onFutureTaskResult later passes the wrapper to the static
 * runWrapperCallN whose N equals the kind and returns that method's result unchanged. Nothing is
 * called at construction, so the work happens on whatever thread invokes onFutureTaskResult.
 */
package com.fenronor.jedai.core.api;

public final class WrapperCallTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    /**
     * Selects the target call: values 0 to 28 map one-to-one, and every other value maps to 29.
     */
    public final int kind;

    public WrapperCallTask(JedAIApiWrapperThreadSafe api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    /**
     * Typed as Object so one task class can carry the results of many different calls; a caller
     * needing a specific type has to cast the result.
     */
    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runWrapperCall0(api);
            case 1:
                return JedAIApiWrapperThreadSafe.runWrapperCall1(api);
            case 2:
                return JedAIApiWrapperThreadSafe.runWrapperCall2(api);
            case 3:
                return JedAIApiWrapperThreadSafe.runWrapperCall3(api);
            case 4:
                return JedAIApiWrapperThreadSafe.runWrapperCall4(api);
            case 5:
                return JedAIApiWrapperThreadSafe.runWrapperCall5(api);
            case 6:
                return JedAIApiWrapperThreadSafe.runWrapperCall6(api);
            case 7:
                return JedAIApiWrapperThreadSafe.runWrapperCall7(api);
            case 8:
                return JedAIApiWrapperThreadSafe.runWrapperCall8(api);
            case 9:
                return JedAIApiWrapperThreadSafe.runWrapperCall9(api);
            case 10:
                return JedAIApiWrapperThreadSafe.runWrapperCall10(api);
            case 11:
                return JedAIApiWrapperThreadSafe.runWrapperCall11(api);
            case 12:
                return JedAIApiWrapperThreadSafe.runWrapperCall12(api);
            case 13:
                return JedAIApiWrapperThreadSafe.runWrapperCall13(api);
            case 14:
                return JedAIApiWrapperThreadSafe.runWrapperCall14(api);
            case 15:
                return JedAIApiWrapperThreadSafe.runWrapperCall15(api);
            case 16:
                return JedAIApiWrapperThreadSafe.runWrapperCall16(api);
            case 17:
                return JedAIApiWrapperThreadSafe.runWrapperCall17(api);
            case 18:
                return JedAIApiWrapperThreadSafe.runWrapperCall18(api);
            case 19:
                return JedAIApiWrapperThreadSafe.runWrapperCall19(api);
            case 20:
                return JedAIApiWrapperThreadSafe.runWrapperCall20(api);
            case 21:
                return JedAIApiWrapperThreadSafe.runWrapperCall21(api);
            case 22:
                return JedAIApiWrapperThreadSafe.runWrapperCall22(api);
            case 23:
                return JedAIApiWrapperThreadSafe.runWrapperCall23(api);
            case 24:
                return JedAIApiWrapperThreadSafe.runWrapperCall24(api);
            case 25:
                return JedAIApiWrapperThreadSafe.runWrapperCall25(api);
            case 26:
                return JedAIApiWrapperThreadSafe.runWrapperCall26(api);
            case 27:
                return JedAIApiWrapperThreadSafe.runWrapperCall27(api);
            case 28:
                return JedAIApiWrapperThreadSafe.runWrapperCall28(api);
            // Reached for kind 29 and for any value outside 0 to 28, such as 30 or -5, which
            // therefore also run runWrapperCall29 instead of throwing. A new call needs its own
            // case before this default, or its kind would be taken by runWrapperCall29.
            default:
                return JedAIApiWrapperThreadSafe.runWrapperCall29(api);
        }
    }
}
