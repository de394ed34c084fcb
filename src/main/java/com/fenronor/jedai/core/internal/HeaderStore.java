/*
 * Interface for loading and saving StoredHeaders keyed by a non-null string.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface HeaderStore {
    StoredHeaders load(@NotNull String key);

    void save(@NotNull String key, @NotNull StoredHeaders headers);
}
