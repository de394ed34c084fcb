/*
 * Callback contract with start, result and finish hooks and a non-null tag.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

public interface ResultHandler<T> {

    void onResult(@NonNull T result);

    void onStart();

    void onFinish();

    @NonNull
    String getTag();

}
