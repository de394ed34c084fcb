/*
 * Contract for access to an SQLite database. It offers a non-null database, writable and readable
 * variants, an open-state check, error handling, and clear and reset operations whose exact
 * effects depend on the implementation.
 */
package com.fenronor.jedai.core.storage.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public interface DatabaseHelper {

    @NotNull
    SQLiteDatabase getDatabase();

    @Keep
    SQLiteDatabase getWritableDatabaseSafe();

    @Keep
    SQLiteDatabase getReadableDatabaseSafe();

    void handleError(Throwable t);

    boolean isOpen();

    void clear();

    void reset();
}
