/*
 * Builds SQL index statements by filling a fixed template.
 */
package com.fenronor.jedai.common.contracts;

import java.util.Locale;

final class Utils {

    public Utils() {
    }

    private static final String CREATE_INDEX_QUERY = "CREATE INDEX IF NOT EXISTS %s_%s_IDX ON %s (%s);";

    public static String getCreateIndexesQuery(String tableName, String columnNames) {
        // The index name is the table plus the columns with commas removed, e.g. "trips", "a,b"
        // gives "CREATE INDEX IF NOT EXISTS trips_ab_IDX ON trips (a,b);".
        return String.format(
                Locale.ENGLISH,
                CREATE_INDEX_QUERY,
                //index name
                tableName,
                columnNames.replace(",", ""),
                //table
                tableName,
                //columns
                columnNames);
    }
}
