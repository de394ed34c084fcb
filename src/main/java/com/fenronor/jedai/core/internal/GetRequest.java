/*
 * Six no-result operations, two of which take a non-null set of Callback objects.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import java.util.Set;

public interface GetRequest {

    void PlaceV1$Manifest();

    void PlaceV1$Manifest(@NonNull Set<Callback> callbacks);

    void clearVersion(@NonNull Set<Callback> callbacks);

    void getSize1();

    void getVersion();

    void setVersion();
}
