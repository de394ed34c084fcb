package com.fenronor.jedai.core.sdk_state;

import androidx.annotation.Keep;

/**
 * State of the SDK as its listeners see it: RUNNING once started and enabled by its config,
 * SUSPENDED while started but held back by its config, DISABLED while stopped.
 */
@Keep
public enum SdkState {
    RUNNING,
    SUSPENDED,
    DISABLED
}
