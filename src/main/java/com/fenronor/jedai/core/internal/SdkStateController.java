package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.sdk_state.SdkState;
import com.fenronor.jedai.core.sdk_state.SdkStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the current {@link SdkState} and the listeners notified of its changes.
 */
public
interface SdkStateController {

    void setActive(boolean active);

    boolean addListener(@NotNull SdkStateChangedListener listener);

    boolean removeListener(@NotNull SdkStateChangedListener listener);

    @NotNull SdkState getState();
}
