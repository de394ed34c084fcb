/*
 * Reads and writes one manifest URL string in the app's private shared preferences file, always
 * through the application context so no activity is held.
 */
package com.fenronor.jedai.debugging.jema_debug.common

import android.content.Context

private const val COMMON_PREFS = "CommonApplicationNameSpace"

private const val MANIFEST_URL = "JemaManifestUrl"

object SharedPreferencesCommonUtils {

    /**
     * Returns null when no URL has been stored yet.
     */
    fun getCurrentManifestUrl(context: Context): String? = (context.applicationContext.getSharedPreferences(
        COMMON_PREFS,
        Context.MODE_PRIVATE)
        ?: throw IllegalStateException("SharedPreferencesUtils need to be initialized first"))
        .getString(MANIFEST_URL, null)

    /**
     * apply() commits the edit asynchronously, so a read right after a store sees the new value in
     * memory before it reaches disk.
     */
    fun storeManifestUrl(context: Context, url: String) =
        context.applicationContext.getSharedPreferences(
            COMMON_PREFS,
            Context.MODE_PRIVATE)?.edit()?.putString(MANIFEST_URL, url)?.apply()
            ?: throw IllegalStateException("SharedPreferencesUtils need to be initialized first")

}
