/*
 * Looks up LocationSettingsStates for a non-null string key.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

public interface SettingsLookup {
    LocationSettingsStates lookup(@NonNull String key);
}
