/*
 * Typed key-value storage backed by Android SharedPreferences. Writes go through one shared editor
 * and are applied asynchronously, while reads query the preferences directly.
 */
package com.fenronor.jedai.fenronor_api.storage

import android.content.SharedPreferences

class PluginPreferences(private val sharedPreferences: SharedPreferences) : Storage {

    /**
     * One editor is created up front and reused by every setter; each setter applies its change
     * right away.
     */
    private val editor = sharedPreferences.edit()

    override fun setString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    override fun setInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    override fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    /**
     * A missing key reads as 0 here, the same as a stored 0; getLong and getBoolean behave the
     * same way with 0L and false.
     */
    override fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    override fun setLong(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    override fun getLong(key: String): Long {
        return sharedPreferences.getLong(key, 0L)
    }

    override fun isExists(key: String): Boolean = sharedPreferences.contains(key)

    override fun setBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    /**
     * Checks contains first, so an absent key gives null instead of the false default.
     */
    override fun getBooleanOrNull(key: String): Boolean? = if(isExists(key)){
        getBoolean(key)
    } else null

    override fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    override fun delete(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}
