/*
 * Declares how tracked activity data is managed: replacing or extending it from a non-null list of
 * strings, clearing or resetting it, counting it, and receiving event and failure callbacks for a
 * TrackedActivity.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import java.util.List;

public interface ActivityTracker {
    void addAll(@NonNull List<String> list);

    void clear();

    int count();

    void onEvent(TrackedActivity activity);

    void onFailure(TrackedActivity activity);

    void reset();

    void setAll(@NonNull List<String> list);
}
