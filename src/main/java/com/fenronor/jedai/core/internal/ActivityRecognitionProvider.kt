/*
 * Routes activity-recognition requests from two static entry points to one implementation, created
 * lazily on first use and chosen by ProviderFlags.isEnabled. That first call runs createApi, which
 * decodes a name from the cipher table, logs it and returns ActivityRecognitionApiImpl or
 * FallbackActivityRecognitionApi. Because api is a lazy val, a flag change after the first request
 * has no effect.
 */
package com.fenronor.jedai.core.internal

import android.app.PendingIntent
import android.graphics.ImageFormat
import android.graphics.PointF
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.logger.JedAILogger
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.tasks.Task

object ActivityRecognitionProvider {

    private const val CIPHER_KEY = 2817086535375376940L
    private val cipherChars = charArrayOf()

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first requests still build only
     * one api instance.
     */
    private val api by lazy { createApi() }
    private val logger by lazy<JedAILogger> { JedAILogger.getLogger(ActivityRecognitionProvider::class.java) }

    private fun createApi(): ActivityRecognitionApi {
        val enabled = ProviderFlags.isEnabled
        val log = logger
        val apiName = if (enabled) {
            decrypt(
                ImageFormat.getBitsPerPixel(0) + 9,
                View.combineMeasuredStates(0, 0),
                KeyEvent.getDeadChar(0, 0).toChar()
            ).intern()
        } else {
            decrypt(
                (KeyEvent.getMaxKeyCode() shr 16) + 7,
                PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 8,
                (ViewConfiguration.getTapTimeout() shr 16).toChar()
            ).intern()
        }
        log.info("About to provide API for ActivityRecognitionClient: $apiName")
        // Branches on the same enabled value read above, so the logged name and the returned
        // implementation always agree.
        return if (enabled) ActivityRecognitionApiImpl() else FallbackActivityRecognitionApi()
    }

    // Decodes an obfuscated string constant from the cipher table.
    private fun decrypt(length: Int, offset: Int, mask: Char): String = synchronized(XorStringState.lock) {
        val chars = CharArray(length)
        // The loop counter lives in shared XorStringState, which is why the whole loop runs under
        // its lock and resets it first.
        XorStringState.index = 0
        while (XorStringState.index < length) {
            val index = XorStringState.index
            // Each char is the table char at offset + index, XORed with index * CIPHER_KEY and
            // with mask, then cut to 16 bits by toInt().toChar(). At index 0 the key term is 0, so
            // the result is just the table char XOR mask.
            chars[index] = (cipherChars[offset + index].code.toLong() xor (index * CIPHER_KEY) xor mask.code.toLong())
                .toInt().toChar()
            XorStringState.index = index + 1
        }
        String(chars)
    }

    @JvmStatic
    fun requestActivityUpdates(
            client: ActivityRecognitionClient?,
            pendingIntent: PendingIntent?
    ): Task<Void>? {
        // client and pendingIntent may be null and go unchanged to whichever api was chosen.
        return api.requestActivityUpdates(client, pendingIntent)
    }

    @JvmStatic
    fun requestTransitionUpdates(
            client: ActivityRecognitionClient?,
            request: ActivityTransitionRequest,
            pendingIntent: PendingIntent?
    ): Task<Void>? {
        return api.requestTransitionUpdates(client, request, pendingIntent)
    }
}
