/*
 * Callback contract that receives a non-null DatabaseEvent.Change.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface DatabaseChangeListener {
    void onChange(@NotNull DatabaseEvent.Change event);
}
