/*
 * Inserts cursor records and reads back a record and the last timestamp.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface LocationHistoryApi {

    long insert(@NotNull CursorRecord record);

    CursorRecord getRecord();

    long getLastTimestamp();
}
