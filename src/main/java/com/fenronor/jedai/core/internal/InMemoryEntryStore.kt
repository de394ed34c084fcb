/*
 * Holds entries in an in-memory map; put overwrites a key's earlier entry, and get returns null
 * when the key is absent.
 */
package com.fenronor.jedai.core.internal

class InMemoryEntryStore : EntryStore {

    private val entries = mutableMapOf<String, StoredEntry>()

    override fun get(key: String): StoredEntry? {
        return entries[key]
    }

    override fun put(key: String, entry: StoredEntry) {
        entries[key] = entry
    }
}
