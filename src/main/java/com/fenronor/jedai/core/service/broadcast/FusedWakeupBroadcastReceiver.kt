/*
 * Receives fused location broadcasts and manages the registration that sends them. requestUpdates
 * loads stored settings, builds a LocationRequest and registers a broadcast PendingIntent that
 * targets this receiver; clearUpdates removes that same PendingIntent, and restart runs clear then
 * request. Each broadcast wakes the API, forwards the newest location accurate to 200 meters or
 * better, and refreshes the config snapshot. saveConfigs and loadConfig keep settings in private
 * shared preferences and pass them to the API. Text constants are built at run time by private
 * decoder functions, each locked on its own shared state object.
 */
package com.fenronor.jedai.core.service.broadcast

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.fenronor.jedai.common.getPendingIntentFlags
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.internal.CipherCounter
import com.fenronor.jedai.core.internal.CipherState
import com.fenronor.jedai.core.internal.DecodeState
import com.fenronor.jedai.core.internal.LocationSettings
import com.fenronor.jedai.core.internal.LocationUpdater
import com.fenronor.jedai.core.internal.SeedState
import com.fenronor.jedai.core.internal.ShiftBuffer
import com.fenronor.jedai.core.internal.XorKey
import com.fenronor.jedai.core.logger.JedAILogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

@Keep
class FusedWakeupBroadcastReceiver : BroadcastReceiver() {

    /**
     * Runs every step inside runCatching, so an exception from any API call ends the remaining
     * steps and is only logged. The wakeup call and the config refresh run for every broadcast,
     * whatever its action.
     */
    override fun onReceive(context: Context, intent: Intent) {
        logger.fine { decodeBlock(receiveLogBlockKeys, intArrayOf(), 38) }
        runCatching {
            logger.fine { decodeKeyedXor("", 55849, RECEIVE_LOG_KEY) }
            JedAIApiWrapperThreadSafe.getInstance().onWakeup()
            // Only a broadcast whose action matches the decoded name is searched for a location.
            // Other actions still reach the wakeup and refresh calls.
            if (intent.action == decodeIndexedXor(receiverChars, RECEIVER_CHARS_KEY, 13, '\u0000', 13)) {
                // extractResult gives null when the intent carries no LocationResult, and then
                // nothing is forwarded. Locations are scanned from the end of the list, so with
                // accuracies [50, 300] the 300 m fix is skipped and the 50 m one is used.
                LocationResult.extractResult(intent)?.locations?.let { locations ->
                    // Newest location that is accurate to 200 meters or better
                    locations.lastOrNull { it.accuracy <= 200f }?.let { location ->
                        logger.info { "FusedWakeupBroadcastReceiver received location $location" }
                        JedAIApiWrapperThreadSafe.getInstance().onLocationChanged(location)
                    } ?: logger.info { decodeBits(noLocationLogChars, intArrayOf(), "", true) }
                }
            }
            // The refresh runs after any location was forwarded. A null snapshot skips it without
            // error.
            JedAIApiWrapperThreadSafe.getInstance().getConfigSnapshot()?.holder()?.refresh()
        }.onFailure {
            // Only the message is logged, not the stack trace.
            logger.error { "onReceive: finished with exception: [${it.message}]" }
        }
    }

    @Keep
    companion object {

        private val logger: JedAILogger = JedAILogger.getLogger(FusedWakeupBroadcastReceiver::class.java)
        /**
         * The fixed request code, together with the explicit intent and action in
         * pendingIntentFor, makes each call produce a matching PendingIntent. This lets
         * clearUpdates remove what requestUpdates registered.
         */
        private const val REQUEST_CODE = 261210627

        // Tables and keys of the obfuscated string constants
        private val receiverChars = charArrayOf()
        private const val RECEIVER_CHARS_KEY = -6446958814444823991L
        /**
         * loadConfig and saveConfigs both decode the preference file name and key names with this
         * one table. Changing it would make saved settings unreadable.
         */
        private val configBlockKeys = intArrayOf()
        /**
         * decodeShifted adds its offset argument to each char and then subtracts this. For
         * example, offset 230 gives a net shift of +106.
         */
        private const val SHIFT_OFFSET = 124
        private val receiveLogBlockKeys = intArrayOf()
        private const val RECEIVE_LOG_KEY = 1788643999361245991L
        private val noLocationLogChars = charArrayOf()
        private const val REQUEST_LOG_KEY = 5671233643141912727L
        private val disabledLogChars = charArrayOf()
        private const val DISABLED_LOG_KEY = 9010426084715424344L
        private const val CLEAR_LOG_KEY = 2152388094814105704L

        /**
         * FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent instead of creating a
         * second one. getPendingIntentFlags may add further flags to it.
         */
        private fun pendingIntentFor(context: Context) = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent(context, FusedWakeupBroadcastReceiver::class.java).apply { action = decodeShifted(230, true, 13, 4, "") },
            getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        /**
         * Stored values are read only after saveConfigs has set the override flag. Before that,
         * the defaults 240, 105 and true go to the API. A stored key that is missing also falls
         * back to the same default.
         */
        private fun loadConfig(context: Context) {
            context.getSharedPreferences(decodeBlock(configBlockKeys, intArrayOf(), 17), Context.MODE_PRIVATE)?.apply {
                val overridden = getBoolean(decodeBlock(configBlockKeys, intArrayOf(), 26), false)
                val api = JedAIApiWrapperThreadSafe.getInstance()
                // The same decoded key is written by saveConfigs, so both functions must keep
                // matching arguments here.
                val interval = if (overridden) getLong(decodeShifted(227, false, 16, 9, ""), 240L) else 240L
                val priority = if (overridden) getInt(decodeBlock(configBlockKeys, intArrayOf(), 20), 105) else 105
                val enabled = if (overridden) getBoolean(decodeBlock(configBlockKeys, intArrayOf(), 14), true) else true
                api.setBroadcastingConfig(interval, priority, enabled)
            }
        }

        /**
         * A null argument leaves the previously stored value untouched. The override flag is set
         * on every call, so loadConfig then reads every value from storage.
         */
        @Keep
        @SuppressLint("ApplySharedPref")
        fun saveConfigs(
            context: Context,
            fastUpdateIntervalInMilliseconds: Long?,
            priority: Int?,
            shouldUseForegroundLocation: Boolean?,
        ) {
            context.getSharedPreferences(decodeBlock(configBlockKeys, intArrayOf(), 17), Context.MODE_PRIVATE).edit().also {
                fastUpdateIntervalInMilliseconds?.let { value ->
                    it.putLong(decodeShifted(227, false, 16, 9, ""), value)
                }
                priority?.let { value ->
                    it.putInt(decodeBlock(configBlockKeys, intArrayOf(), 20), value)
                }
                shouldUseForegroundLocation?.let { value ->
                    it.putBoolean(decodeBlock(configBlockKeys, intArrayOf(), 14), value)
                }
                it.putBoolean(decodeBlock(configBlockKeys, intArrayOf(), 26), true)
                // commit writes synchronously. The following loadConfig therefore reads the values
                // just put, and they reach the API straight away.
                it.commit()
                loadConfig(context)
            }
        }

        @SuppressLint("MissingPermission")
        fun requestUpdates(context: Context, fusedLocationProvider: FusedLocationProviderClient) {

            // Logs the request before any settings are loaded.
            logger.fine { decodeSeeded(REQUEST_LOG_KEY, "", 1) }

            // Pushes the stored settings to the API before LocationSettings is consulted for the
            // request.
            loadConfig(context)

            // When the settings report disabled, no request is made and only a log line is
            // written. Existing registrations are left in place.
            LocationSettings.instance().takeIf { it.isEnabled() }?.let { config ->
                val request = LocationRequest.create().apply {
                    // The configured value is in seconds. For example, 240 becomes 240000 ms for
                    // both interval and fastestInterval, so updates are neither throttled faster
                    // nor batched slower than that.
                    val intervalMillis = config.intervalSeconds() * 1000L
                    interval = intervalMillis
                    fastestInterval = intervalMillis
                    // Zero displacement means updates are not filtered by distance moved.
                    smallestDisplacement = 0f
                    priority = config.priority()
                }
                LocationUpdater.requestLocationUpdates(fusedLocationProvider, request, pendingIntentFor(context))
            } ?: logger.fine { decodeIndexedXor(disabledLogChars, DISABLED_LOG_KEY, 0, 6957.toChar(), 71) }
        }

        fun clearUpdates(context: Context, fusedLocationProvider: FusedLocationProviderClient) {
            logger.fine { decodeKeyedXor("", 44711, CLEAR_LOG_KEY) }
            // Removes the registration by its PendingIntent, so it matches only what
            // pendingIntentFor built in requestUpdates.
            LocationUpdater.removeLocationUpdates(fusedLocationProvider, pendingIntentFor(context))
        }

        @Keep
        fun restart(context: Context) {
            // Clearing comes first. Reversing the order would remove the registration that
            // requestUpdates just made.
            LocationServices.getFusedLocationProviderClient(context).apply {
                clearUpdates(context, this)
                requestUpdates(context, this)
            }
        }

        // Decoders of the obfuscated string constants

        private fun decodeIndexedXor(table: CharArray, key: Long, start: Int, mask: Char, length: Int): String =
            synchronized(CipherCounter.lock) {
                // The loop index lives in the shared CipherCounter, which is why the whole loop
                // runs under its lock. Without the lock, two callers would overwrite each other's
                // position.
                val chars = CharArray(length)
                CipherCounter.index = 0
                while (CipherCounter.index < length) {
                    val i = CipherCounter.index
                    // Char i is table[start + i] xor (i * key) xor mask, truncated to 16 bits. At
                    // i = 0 only the mask applies.
                    chars[i] = (table[start + i].code.toLong() xor (i * key) xor mask.code.toLong()).toInt().toChar()
                    CipherCounter.index = i + 1
                }
                String(chars).intern()
            }

        /**
         * Each pair of data ints forms a 64-bit block, split into two 32-bit halves. The block
         * goes through a 16-round Feistel network with 18 round keys taken in reverse order. Each
         * pair yields four output chars, and the result is cut to length. data.size must be even.
         */
        private fun decodeBlock(keyTable: IntArray, data: IntArray, length: Int): String =
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                val result = CharArray(data.size shl 1)
                // The key table is cloned so that reversing it never alters the shared constant.
                val keys = keyTable.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    val i = CipherState.index
                    block[0] = (data[i] shr 16).toChar()
                    block[1] = data[i].toChar()
                    block[2] = (data[i + 1] shr 16).toChar()
                    block[3] = data[i + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    // The clone is reversed before the rounds and reversed back after them. Each
                    // block therefore starts from the same key order.
                    CipherState.reverseKeys(keys)
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor keys[round]
                        val mixed = CipherState.roundFunction(CipherState.left) xor CipherState.right
                        CipherState.right = CipherState.left
                        CipherState.left = mixed
                    }
                    // Undoes the last round's swap, then applies the two remaining keys to the
                    // halves.
                    val previousLeft = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = previousLeft xor keys[16]
                    CipherState.left = CipherState.left xor keys[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.reverseKeys(keys)
                    val next = CipherState.index
                    result[next shl 1] = block[0]
                    result[(next shl 1) + 1] = block[1]
                    result[(next shl 1) + 2] = block[2]
                    result[(next shl 1) + 3] = block[3]
                    CipherState.index = next + 2
                }
                String(result, 0, length).intern()
            }

        /**
         * Each char of source is shifted by offset minus SHIFT_OFFSET, rotated left by rotation,
         * and then optionally reversed. With length 5 and rotation 2, "abcde" becomes "cdeab", and
         * reversing then gives "baedc".
         */
        private fun decodeShifted(offset: Int, reverse: Boolean, length: Int, rotation: Int, source: String): String {
            val chars = source.toCharArray()
            return synchronized(ShiftBuffer.lock) {
                var result = CharArray(length)
                ShiftBuffer.index = 0
                while (ShiftBuffer.index < length) {
                    val i = ShiftBuffer.index
                    ShiftBuffer.current = chars[i]
                    result[i] = ShiftBuffer.current + offset
                    result[i] = result[i] - SHIFT_OFFSET
                    ShiftBuffer.index = i + 1
                }
                if (rotation > 0) {
                    ShiftBuffer.rotation = rotation
                    val copy = result.copyOf()
                    System.arraycopy(copy, 0, result, length - ShiftBuffer.rotation, ShiftBuffer.rotation)
                    System.arraycopy(copy, ShiftBuffer.rotation, result, 0, length - ShiftBuffer.rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftBuffer.index = 0
                    while (ShiftBuffer.index < length) {
                        val i = ShiftBuffer.index
                        reversed[i] = result[length - i - 1]
                        ShiftBuffer.index = i + 1
                    }
                    result = reversed
                }
                String(result).intern()
            }
        }

        /**
         * Char i is (c xor seed * i) xor key, truncated to 16 bits. The seed does not affect char
         * 0.
         */
        private fun decodeKeyedXor(source: String, seed: Int, key: Long): String {
            val chars = source.toCharArray()
            return synchronized(XorKey.lock) {
                XorKey.seed = seed
                val result = CharArray(chars.size)
                XorKey.index = 0
                while (XorKey.index < chars.size) {
                    val i = XorKey.index
                    result[i] = ((chars[i].code xor (XorKey.seed * i)).toLong() xor key).toInt().toChar()
                    XorKey.index++
                }
                String(result).intern()
            }
        }

        /**
         * data holds start, length, subtract and rotation, which select a slice of table. Each
         * decoded char is twice the table char, plus the matching source byte when that byte is 1,
         * minus the previous decoded char. Rotation, reversal and subtraction are then applied in
         * that order.
         */
        private fun decodeBits(table: CharArray, data: IntArray, source: String, reverse: Boolean): String {
            val bytes = source.toByteArray(charset(""))
            return synchronized(DecodeState.lock) {
                val start = data[0]
                val length = data[1]
                val subtract = data[2]
                val rotation = data[3]
                var chars = CharArray(length)
                System.arraycopy(table, start, chars, 0, length)
                val decoded = CharArray(length)
                DecodeState.index = 0
                var previous = '\u0000'
                while (DecodeState.index < length) {
                    val i = DecodeState.index
                    decoded[i] = if (bytes[i] == 1.toByte()) {
                        ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    // Each char depends on the one before it, so the chars must be decoded in
                    // order from the first.
                    previous = decoded[i]
                    DecodeState.index = i + 1
                }
                chars = decoded
                if (rotation > 0) {
                    val copy = chars.copyOf()
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        val i = DecodeState.index
                        reversed[i] = chars[length - i - 1]
                        DecodeState.index = i + 1
                    }
                    chars = reversed
                }
                if (subtract > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        val i = DecodeState.index
                        chars[i] = chars[i] - subtract
                        DecodeState.index = i + 1
                    }
                }
                String(chars).intern()
            }
        }

        /**
         * SeedState.expand builds an array whose first four chars act as a rolling key. Each later
         * char at index i is xored with expanded[i % 4] and with (i - 4) * key. Only the chars
         * after the first four are returned.
         */
        private fun decodeSeeded(key: Long, source: String, seed: Int): String {
            val chars = source.toCharArray()
            return synchronized(SeedState.lock) {
                val expanded = SeedState.expand(key, chars, seed)
                SeedState.index = 4
                while (SeedState.index < expanded.size) {
                    val i = SeedState.index
                    SeedState.position = i - 4
                    expanded[i] = (expanded[i].code.toLong() xor expanded[i % 4].code.toLong() xor (SeedState.position * key)).toInt().toChar()
                    SeedState.index = i + 1
                }
                String(expanded, 4, expanded.size - 4).intern()
            }
        }
    }
}
