/*
 * Declares how StoredRecord lists are fetched by version and id, and how a record's version is
 * read.
 */
package com.fenronor.jedai.core.internal

public interface SerializerSource {
    public fun itemsBetween(version: Long, id: Long): List<StoredRecord>
    public fun versionOf(item: StoredRecord): Long
}
