package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda

/**
 * The cleanup result message lambda.
 *
 * @property client - the table that was cleaned up
 * @property criteria - the cleanup criteria
 * @property affectedRows - the number of affected rows
 *
 */
internal class TableCleanupMessage(
    private val client: DatabaseTable,
    private val criteria: String,
    private val affectedRows: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val getTableName = client.getTableName()
        return StringBuilder()
            .append("Table ")
            .append(getTableName)
            .append(" cleanup is done (criteria: ")
            .append(criteria)
            .append("; affected rows: ")
            .append(affectedRows)
            .append(")")
            .toString()
    }

}
