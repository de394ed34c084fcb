/*
 * Declares storage for Activity records keyed by the long id that register returns, with lookup by
 * id, in-place update of a record's values and access to the current activity.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.activity.Activity;

public interface ActivityRepository {
    long register(@NonNull Activity activity);
    void update(long uId, int instanceType, int confidence, int videoInstance);
    boolean contains(long uId);
    Activity getActivity(long uId);
    Activity getCurrentActivity();
}
