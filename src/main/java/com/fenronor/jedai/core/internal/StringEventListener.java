/*
 * Listener with three callbacks, for add, remove and update, each given a non-null string id.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface StringEventListener {

    void onAdd(@NotNull String id);

    void onRemove(@NotNull String id);

    void onUpdate(@NotNull String id);

}
