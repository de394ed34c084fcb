package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.service.ForegroundServiceState;

import org.jetbrains.annotations.NotNull;

/**
 * Listener that subscribes to foreground service state changes.
 */
public interface ForegroundServiceStateListener {

    /**
     * State change callback.
     */
    void onStateChanged(@NotNull ForegroundServiceState state);

    /**
     * Name of the listener.
     */
    @NotNull
    String getName();
}
