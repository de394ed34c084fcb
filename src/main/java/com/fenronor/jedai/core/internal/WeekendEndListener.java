/*
 * Listener that receives a single non-null string for each event it is notified of.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface WeekendEndListener {
    void onEvent(@NotNull String str);
}
