/*
 * Holds twelve values describing one report as a kotlinx serializable record, with value-based
 * equality where equals and hashCode both use every field, so instances with identical values
 * compare equal and hash alike.
 */
package com.fenronor.jedai.core.reporter

import kotlinx.serialization.Serializable

/**
 * The kotlinx serialization plugin generates a serializer covering all twelve constructor
 * properties, even though they are private.
 */
@Serializable
class MetaData(
    private val timestamp: Long,
    private val version: String,
    private val build: String,
    private val device: String,
    private val model: String,
    private val os: String,
    private val locale: String,
    private val code: Int,
    private val sessionId: String,
    private val tag: String,
    private val count: Int,
    private val source: String
) {
    /**
     * Builds one string from all fields in declaration order, timestamp first and source last,
     * with no labels.
     */
    override fun toString(): String =
        "" + timestamp +
            "" + version +
            "" + build +
            "" + device +
            "" + model +
            "" + os +
            "" + locale +
            "" + code +
            "" + sessionId +
            "" + tag +
            "" + count +
            "" + source +
            ""

    override fun hashCode(): Int {
        // Seeds with the Long's hash, then folds each field in with the 31 multiplier; the Int
        // fields code and count are added as their own value.
        var result = timestamp.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + build.hashCode()
        result = 31 * result + device.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + code
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + count
        result = 31 * result + source.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The type check also rejects null before any field is read.
        if (this === other) return true
        if (other !is MetaData) return false

        if (timestamp != other.timestamp) return false
        if (version != other.version) return false
        if (build != other.build) return false
        if (device != other.device) return false
        if (model != other.model) return false
        if (os != other.os) return false
        if (locale != other.locale) return false
        if (code != other.code) return false
        if (sessionId != other.sessionId) return false
        if (tag != other.tag) return false
        if (count != other.count) return false
        if (source != other.source) return false

        return true
    }
}
