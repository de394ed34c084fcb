/*
 * Abstract converter declaring three non-null mappings: source file to string file, file lines to
 * debug events, and gzip file to unzipped content.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.debug_report.DebugEventCollector;

import org.jetbrains.annotations.NotNull;

public abstract class Last1KConverter {
    @NotNull
    public abstract StringFile toStringFile(@NotNull SourceFile source);

    @NotNull
    public abstract DebugEventCollector toDebugEvents(@NotNull FileLines lines);

    @NotNull
    public abstract UnGzipped toUnGzip(@NotNull GzipFile file);
}
