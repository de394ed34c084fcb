/*
 * Defers one of two calls that pass a SdkStateChangedListener to JedAIApiWrapperThreadSafe. Kind 0
 * runs runSdkStateListener0, any other kind runs runSdkStateListener1, and that call's result is
 * returned.
 */
package com.fenronor.jedai.core.api;

import com.fenronor.jedai.core.sdk_state.SdkStateChangedListener;

public final class SdkStateListenerTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    /**
     * Stored and passed on unchanged, so a null listener reaches the static method as null.
     */
    public final SdkStateChangedListener listener;
    public final int kind;

    public SdkStateListenerTask(JedAIApiWrapperThreadSafe api, SdkStateChangedListener listener, int kind) {
        this.kind = kind;
        this.api = api;
        this.listener = listener;
    }

    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runSdkStateListener0(api, this.listener);
            default:
                return JedAIApiWrapperThreadSafe.runSdkStateListener1(api, this.listener);
        }
    }
}
