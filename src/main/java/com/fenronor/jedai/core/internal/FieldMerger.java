/*
 * Named merge step that reports readiness and validity, then merges a Combinable.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

public interface FieldMerger {
    boolean canMerge();

    String getName();

    boolean isValid();

    boolean merge(@NonNull Combinable combinable);
}
