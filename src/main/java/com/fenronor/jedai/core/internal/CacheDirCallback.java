/*
 * Single-method callback interface that is handed a non-null CacheDirInfo.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface CacheDirCallback {
    void onCacheDir(@NotNull CacheDirInfo info);
}
