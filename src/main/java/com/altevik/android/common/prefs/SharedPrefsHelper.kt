/*
 * Wraps one SharedPreferences instance so callers can read and write typed values by key, and
 * choose for each write whether it is committed synchronously or applied in the background.
 * Instances come only from the companion factories. get opens the app's private preferences file.
 * getSecured tries an encrypted store built on a master key and falls back to SecurePreferences if
 * that setup throws. Each write method opens its own editor, so several puts in a row are not
 * atomic as a group.
 */
package com.altevik.android.common.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.securepreferences.SecurePreferences
import java.io.IOException
import java.security.GeneralSecurityException
import timber.log.Timber

/**
 * The private constructor means callers obtain instances through get or getSecured.
 */
class SharedPrefsHelper private constructor(private val sharedPreferences: SharedPreferences) {

    fun putBoolean(key: String, value: Boolean, blocking: Boolean = false) {
        with(sharedPreferences.edit()) {
            putBoolean(key, value)
            // commit writes to disk before returning, and its success result is discarded here.
            // apply updates memory at once and persists later.
            if (blocking) commit() else apply()
        }
    }

    /**
     * Unlike the put methods, blocking has no default here, so every caller must pick one.
     */
    fun clear(blocking: Boolean) {
        with(sharedPreferences.edit()) {
            clear()
            if (blocking) commit() else apply()
        }
    }

    fun getBoolean(key: String, defValue: Boolean = false) = sharedPreferences.getBoolean(key, defValue)

    fun getFloat(key: String, defValue: Float) = sharedPreferences.getFloat(key, defValue)

    fun getInt(key: String, defValue: Int = 0) = sharedPreferences.getInt(key, defValue)

    fun getLong(key: String, defValue: Long = 0L) = sharedPreferences.getLong(key, defValue)

    fun getString(key: String, defValue: String? = null) = sharedPreferences.getString(key, defValue)

    fun putFloat(key: String, value: Float, blocking: Boolean = false) {
        with(sharedPreferences.edit()) {
            putFloat(key, value)
            if (blocking) commit() else apply()
        }
    }

    fun putInt(key: String, value: Int, blocking: Boolean = false) {
        with(sharedPreferences.edit()) {
            putInt(key, value)
            if (blocking) commit() else apply()
        }
    }

    fun putLong(key: String, value: Long, blocking: Boolean = false) {
        with(sharedPreferences.edit()) {
            putLong(key, value)
            if (blocking) commit() else apply()
        }
    }

    fun putString(key: String, value: String?, blocking: Boolean = false) {
        with(sharedPreferences.edit()) {
            // Null or empty values delete the key instead of storing them. For example,
            // putString("k", "") followed by getString("k") returns the default, null.
            if (value.isNullOrEmpty()) remove(key)
            else putString(key, value)
            if (blocking) commit() else apply()
        }
    }

    fun remove(key: String, blocking: Boolean = false) {
        with(sharedPreferences.edit()) {
            remove(key)
            if (blocking) commit() else apply()
        }
    }

    companion object {
        @JvmStatic
        fun get(context: Context, sharedPrefsName: String): SharedPrefsHelper {
            // Using applicationContext means the preferences are not obtained through a
            // short-lived caller context.
            val sharedPreferences = context.applicationContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
            return SharedPrefsHelper(sharedPreferences)
        }

        @JvmStatic
        fun getSecured(context: Context, sharedPrefsName: String): SharedPrefsHelper {
            // This stays null if building the key or the encrypted file throws.
            var encryptedSharedPreferences: SharedPreferences? = null

            try {
                val masterKey = MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()
                // AES256_SIV encrypts key names deterministically, so the same key name always
                // maps to the same stored entry. AES256_GCM encrypts the values.
                encryptedSharedPreferences = EncryptedSharedPreferences.create(
                        context,
                        sharedPrefsName,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: GeneralSecurityException) {
                // Failures are only logged at debug level, and control falls through to the
                // fallback below.
                Timber.tag("SharedPrefsHelper").d(e, "getSecured: GeneralSecurityException")
            } catch (e: IOException) {
                Timber.tag("SharedPrefsHelper").d(e, "getSecured: IOException")
            }

            // When the encrypted store could not be created, the Elvis operator returns a helper
            // backed by SecurePreferences with the same name.
            encryptedSharedPreferences
                    ?:
                    // fallback if secure preferences not created
                    return SharedPrefsHelper(SecurePreferences(context.applicationContext, sharedPrefsName))

            // It is known to be non-null at this point, so the value is smart-cast.
            return SharedPrefsHelper(encryptedSharedPreferences)
        }
    }
}
