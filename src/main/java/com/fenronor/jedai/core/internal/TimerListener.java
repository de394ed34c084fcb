/*
 * Single-method callback interface receiving non-null TimerEvents events.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface TimerListener {
    void onEvent(@NotNull TimerEvents.Event event);
}
