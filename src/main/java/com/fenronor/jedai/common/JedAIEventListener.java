package com.fenronor.jedai.common;

import org.jetbrains.annotations.NotNull;

/**
 * Implement this interface in your app to receive JedAI events
 */


@FunctionalInterface
public interface JedAIEventListener {

    /**
     * Receiving new JedAI event
     */
    void onEvent(@NotNull JedAIEvent event);
}
