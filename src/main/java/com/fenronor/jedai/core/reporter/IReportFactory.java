package com.fenronor.jedai.core.reporter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * An interface for a report factory
 */
public interface IReportFactory {
    @NotNull
    String getId();

    Report generate() throws IOException;
}
