/*
 * Callback contract with two hooks: onResult receives a non-null CompletionResult, and onComplete
 * takes no arguments.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface CompletionCallback {
    void onResult(@NotNull CompletionResult document);

    void onComplete();
}
