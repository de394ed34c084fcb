/*
 * Holds one stored entry: an id, a collection name, a string payload, a timestamp and its
 * broken-down date and time fields.
 */
package com.fenronor.jedai.core.data_collection.datasource

import kotlinx.serialization.Serializable

/**
 * The generated serializer keys each field by its property name, so renaming a property changes
 * the encoded form.
 */
@Serializable
data class DataCollectionDBModel(
    val id: String,
    val collection: String,
    val payload: String,
    val timestamp: Long,
    val timestampLocal: Long,
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Long,
    val minute: Int,
    val second: Int
)
