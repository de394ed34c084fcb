/*
 * Callback pair that brackets work with begin and end, each given a non-null Approval.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface ReportLifecycle {
    void begin(@NotNull Approval approval);

    void end(@NotNull Approval approval);
}
