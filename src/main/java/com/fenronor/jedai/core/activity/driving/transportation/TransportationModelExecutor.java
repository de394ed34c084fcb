/*
 * Contract for running a model on an Entry array: both methods take the same non-null input and
 * must return a non-null ModelResult.
 */
package com.fenronor.jedai.core.activity.driving.transportation;

import com.fenronor.jedai.core.activity.driving.transportation.model.Entry;
import com.fenronor.jedai.core.internal.ModelResult;

import org.jetbrains.annotations.NotNull;

public interface TransportationModelExecutor {

    @NotNull
    ModelResult executeModel(@NotNull Entry[] entries);

    @NotNull
    ModelResult executeAlternativeModel(@NotNull Entry[] entries);
}
