package com.fenronor.jedai.core.reporter;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * An interface for a report creator.
 */
public interface IScheduledReportsInventory {
    /**
     * get report factory based on factory id.
     *
     * @param factoryId The factory unique id
     * @return The IReportFactory object related to the given id
     */
    IReportFactory get(@NonNull String factoryId);

    @NotNull
    String getName();
}
