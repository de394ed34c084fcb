/*
 * Six void operations, with overloads taking a LocationSettingsStates, an isBlePresent, or a
 * non-null string.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

public interface LocationSettingsResult {

    void PlaceV1$Manifest();

    void clearVersion(LocationSettingsStates locationSettingsStates);

    void clearVersion(isBlePresent blePresent);

    void getSize1();

    void setVersion();

    void setVersion(@NonNull String value);
}
