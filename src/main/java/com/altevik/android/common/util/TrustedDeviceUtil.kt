/*
 * Decides whether this device appears in a list of authorized devices and records the result in
 * SharedPrefsDataManager. solveTrusted compares both device-id variants against the list, then
 * stores which variant matched and the trust flag. The deviceId getter later reads that stored
 * choice to decide which id to return.
 */
package com.altevik.android.common.util

import android.content.Context
import android.text.TextUtils
import com.altevik.android.common.models.AuthorizedDeviceModel
import com.altevik.android.common.prefs.SharedPrefsDataManager

class TrustedDeviceUtil(
    private val context: Context,
    private val sharedPrefsDataManager: SharedPrefsDataManager
) {

    private fun setUseNewDeviceId(useNewDeviceId: Boolean) {
        sharedPrefsDataManager.setUseNewDeviceId(useNewDeviceId)
    }

    private fun useNewDeviceId(): Boolean = sharedPrefsDataManager.useNewDeviceId()

    val deviceId: String
        get() = if (useNewDeviceId()) getNewDeviceId() else getOldDeviceId()

    /**
     * Falls back to the installation id only when the old id is empty, so whenever the old id is
     * non-empty both variants are equal.
     */
    fun getNewDeviceId(): String {
        val deviceId = getOldDeviceId()
        return if (TextUtils.isEmpty(deviceId)) {
            sharedPrefsDataManager.getInstallationId()
        } else deviceId
    }

    fun getOldDeviceId(): String {
        return AppUtil.getDeviceId(context)
    }

    val isDeviceTrusted: Boolean
        get() = sharedPrefsDataManager.isDeviceTrusted()

    /**
     * Returns its argument so that solveTrusted can store the result and return it in one step.
     */
    fun setDeviceTrusted(isTrusted: Boolean): Boolean {
        sharedPrefsDataManager.setDeviceIsTrusted(isTrusted)
        return isTrusted
    }

    fun solveTrusted(authorizedDeviceModels: List<AuthorizedDeviceModel>): Boolean {
        val oldDeviceId = getOldDeviceId()
        val newDeviceId = getNewDeviceId()

        var newMod = false
        var oldMod = false

        for (authorizedDeviceModel in authorizedDeviceModels) {
            val id = authorizedDeviceModel.deviceId

            if (oldDeviceId ==(id)) {
                oldMod = true
            }

            // a match on the new id wins, no need to look further
            if (newDeviceId == (id)) {
                newMod = true
                break
            }
        }

        // Because both ids are equal when the old id is non-empty, any match then sets newMod too,
        // and this branch wins.
        if (newMod) {
            setUseNewDeviceId(true)
            return setDeviceTrusted(true)
        } else if (oldMod) {
            setUseNewDeviceId(false)
            return setDeviceTrusted(true)
        }

        // With no match, the new id is still selected, and false is stored and returned.
        setUseNewDeviceId(true)
        return setDeviceTrusted(false)
    }
}
