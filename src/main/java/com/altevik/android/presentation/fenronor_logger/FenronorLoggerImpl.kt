/*
 * Sends logger events to the shared AnalyticUtilsImpl sender. Each event carries an auth_token
 * parameter holding a SHA-256 hex digest of the stored token, or a fixed note when none is stored,
 * plus the caller's non-null pairs. Every value is cut to at most 99 characters.
 */
package com.altevik.android.presentation.fenronor_logger

import android.text.TextUtils
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.logger.FenronorLogger
import com.altevik.android.domain.model.Pair
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import java.security.MessageDigest
import java.util.HashMap

class FenronorLoggerImpl(private val sharedPrefsDataManager: SharedPrefsDataManager): FenronorLogger {

    override fun event(event: String, vararg keyValue: Pair<String, String>) {
        AnalyticUtilsImpl.getInstance().sendEvent(event, paramsWithToken(keyValue))
    }

    private fun paramsWithToken(params: Array<out Pair<String, String>?>?): HashMap<String, Any> {
        val validValue: (String) -> String = { value ->
                val truncatedValue = if (value.length > 99) {
                    value.substring(0, 99)
                } else {
                    value
                }
            truncatedValue
        }

        val fenronorParams = HashMap<String, Any>()
        val token = sharedPrefsDataManager.getToken()
        // auth_token is set before the caller's pairs, so a pair with that key replaces it.
        fenronorParams["auth_token"] = validValue(
            if (TextUtils.isEmpty(token)) "token is empty"
            else tokenDigest(token!!))

        // A null array or null entries are skipped.
        params?.forEach {
            if (it != null) {
                val key = it.fst
                val value = it.snd
                if (key != null && value != null) {
                    fenronorParams[key] = validValue(value)
                }
            }
        }

        return fenronorParams
    }

    /**
     * The 32 digest bytes become 64 lowercase hex characters, two per byte, which stay under the
     * 99-character cut.
     */
    private fun tokenDigest(token: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(token.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    companion object
}
