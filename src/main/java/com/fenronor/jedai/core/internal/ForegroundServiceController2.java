/*
 * Contract for a controller of a foreground service: it reports the service state and whether it
 * is active or running, starts, stops and refreshes it, and adds or removes listeners given with a
 * callback or by a Terminable.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.service.ForegroundServiceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ForegroundServiceController2 {

    @NotNull
    ForegroundServiceState getState();

    boolean isActive();

    void refresh();

    void start(@NotNull ForegroundServiceStateListener serviceStateListener, @NotNull Function0<Unit> callback);

    void stop(@NotNull Terminable terminable);

    void removeListener(@NotNull ForegroundServiceStateListener serviceStateListener, @NotNull Function0<Unit> callback);

    /**
     * Overload that removes by Terminable rather than by a listener and callback pair.
     */
    void removeListener(@NotNull Terminable terminable);

    boolean isRunning();

    void addListener(@NotNull ForegroundServiceStateListener serviceStateListener, @NotNull Function0<Unit> callback);
}
