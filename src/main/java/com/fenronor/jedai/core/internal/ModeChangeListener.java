package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface ModeChangeListener {
    /**
     * Called when the mode changes.
     *
     * @param mode the new mode
     */
    void onModeChanged(@NotNull Modes.Mode mode);
}
