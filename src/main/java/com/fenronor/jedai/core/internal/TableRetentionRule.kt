package com.fenronor.jedai.core.internal

/**
 * Rule for deleting rows of [tableName] whose [timestampColumn] is older than [keepTime] ms.
 **/

data class TableRetentionRule(
    val tableName: String,
    val timestampColumn: String,
    val keepTime: Long = 540L * 24 * 60 * 60 * 1000 // 540 days
)
