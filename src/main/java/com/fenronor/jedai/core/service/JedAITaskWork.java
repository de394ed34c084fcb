/*
 * Named unit of work; the name is non-null and doWork carries out the work.
 */
package com.fenronor.jedai.core.service;

import org.jetbrains.annotations.NotNull;

public interface JedAITaskWork {
    @NotNull
    String getName();
    void doWork();
}
