package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Listener for received JedAI events.
 */
public interface ManifestListener {
    /**
     * Method triggered when a new event is received
     * @param event incoming event
     */
    void onReceive(@NotNull JedAIEvent.Message event);

}
