/*
 * Declares a single callback that takes a Broadcast annotated as never null.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface BroadcastHandler {
    void handle(@NotNull Broadcast broadcast);
}
