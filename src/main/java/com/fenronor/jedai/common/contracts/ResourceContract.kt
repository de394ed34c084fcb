/*
 * Holds the SQL for the Resource table of four text columns, plus one index statement per column
 * built by Utils.getCreateIndexesQuery.
 */
package com.fenronor.jedai.common.contracts

object ResourceContract {

    /**
     * UNIQUE spans all four columns, so a row conflicts only when every value matches; SQLite
     * treats NULLs as distinct, so rows holding a NULL never collide.
     */
    const val CREATE_RESOURCE_TABLE_72 =
        """
          CREATE TABLE IF NOT EXISTS Resource (
                Name TEXT,
                Type TEXT,
                Class TEXT,
                Source TEXT,
                UNIQUE (Name, Type, Class, Source)
                );
        """

    val CREATE_INDEXES_RESOURCE_TABLE_72 = arrayOf(
        Utils.getCreateIndexesQuery("Resource", "Name"),
        Utils.getCreateIndexesQuery("Resource", "Type"),
        Utils.getCreateIndexesQuery("Resource", "Class"),
        Utils.getCreateIndexesQuery("Resource", "Source")
    )
}
