package com.fenronor.jedai.core.common;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Interface for an object that is stored to and restored from a database table.
 */
@Keep
public interface DataModel {

    /**
     * Get a ContentValues object of the concrete fields.
     *
     * @return non-null
     */
    @NonNull
    @Keep
    ContentValues toContentValues();

    /**
     * Restore data into a DataModel dataObject.
     *
     * @param cursor {@link Cursor} from a table query.
     */
    @Keep
    void restore(@NonNull Cursor cursor);
}
