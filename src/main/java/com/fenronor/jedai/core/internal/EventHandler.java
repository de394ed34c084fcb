package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Base interface of jedAi event handler.
 *
 * @param <T> specific type of event
 */
public interface EventHandler<T extends JedAIEvent> {
    /**
     * Handles given Jedai event
     * @param event event to handle
     */
    void handle(@NotNull T event);
}
