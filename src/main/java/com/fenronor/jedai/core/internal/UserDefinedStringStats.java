/*
 * Contract for counting, fetching by id and recording user-defined strings.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface UserDefinedStringStats {

    long count(@NotNull UserDefinedString userDefinedString);

    UserDefinedString fetch(long id);

    void record(@NotNull UserDefinedString userDefinedString);

}
