package com.fenronor.jedai.fenronor_api.storage

/**
 * Key-value storage of the facade's settings (the API key, the enabled flag and the signal
 * access switches).
 */
interface Storage {
    fun setString(key: String, value: String)
    fun setInt(key: String, value: Int)
    fun getString(key: String): String?
    fun getInt(key: String): Int
    fun setLong(key: String, value: Long)
    fun getLong(key: String): Long
    fun isExists(key: String): Boolean
    fun setBoolean(key: String, value: Boolean)
    fun getBooleanOrNull(key: String): Boolean?
    fun getBoolean(key: String): Boolean
    fun delete(key: String)
}
