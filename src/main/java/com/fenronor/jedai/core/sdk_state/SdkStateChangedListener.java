/*
 * Callback through which a change of SDK state is passed as a non-null SdkState.
 */
package com.fenronor.jedai.core.sdk_state;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public interface SdkStateChangedListener {

    void onSdkStateChanged(@NotNull SdkState sdkState);
}
