/*
 * Callback contract: implementations receive a non-null String-to-String map through apply.
 */
package com.fenronor.jedai.core.internal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface HeaderConsumer {
    void apply(@NotNull Map<String, String> map);
}
