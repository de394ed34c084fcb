/*
 * Supplies system services, threads, listeners and interface bindings to the object graph, with
 * several methods returning their argument unchanged so an implementation is exposed under another
 * type. selectListener reads a config flag and calls get() on only one of two Lazy providers, so
 * only that one is created. Service names and the thread name come from decodeString, which holds
 * a shared lock while it runs a key stream and interns its result. createHandler starts the thread
 * it receives, so each HandlerThread can be passed to it only once.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import com.fenronor.jedai.common.playback.PlaybackConfig

import dagger.Lazy

class SystemServicesModule {

    /**
     * The offset argument is 1 - 1 = 0, because thread CPU time is never below -1. The cast fails
     * if the lookup returns null or another type.
     */
    fun getSensorManager(context: Context): SensorManager = context
        .getSystemService(
            decodeString(
                1 - SystemClock.currentThreadTimeMillis().compareTo(
                    -0x1L
                ),
                "", "", "", (TextUtils.indexOf("", '0') + 27944).toChar()
            ).intern()
        )
            as SensorManager

    fun requireSystemTime(time: SystemTimeProvider): AppEnabledStateRegistry = time

    /**
     * Only the chosen provider's get() is called, so the other dependency is never created here.
     */
    fun selectListener(
        config: PlaybackConfig,
        tokenProvider: Lazy<TokenProvider>,
        disconnectService: Lazy<DisconnectService>
    ): CanceledListener = if (config.isPlaybackMode) disconnectService.get() else tokenProvider.get()

    /**
     * combineMeasuredStates(0, 0) yields 0, so the offset is 0.
     */
    fun getLocationManager(context: Context): LocationManager = context
        .getSystemService(
            decodeString(
                View.combineMeasuredStates(0x0, 0x0),
                "", "", "", (48 - AndroidCharacter.getMirror('0').code).toChar()
            ).intern()
        )
            as LocationManager

    fun createCallbackRunner(context: Context): CallbackRunner = CallbackRunner(context)

    fun requireNotifications(notifications: PushSubscriber): PushNotificationHandler = notifications

    fun createUpdateHolder(helper: ContainsHelper?): UpdateHolderB = UpdateHolderB(helper)

    fun requireSnapshotReport(snapshot: SnapshotExporter): SnapshotReporter = snapshot

    /**
     * indexOf over an empty range returns -1, so the offset is -1 + 1 = 0.
     */
    fun createHandlerThread(): HandlerThread = HandlerThread(
        decodeString(
            TextUtils.indexOf("", '0', 0x0, 0x0) + 0x1,
            "", "", "", (57745 - MotionEvent.axisFromString("")).toChar()
        ).intern()
    )

    fun requireBroadcast(broadcast: BroadcastSender): BroadcastDispatcher = broadcast

    /**
     * start() must run before looper is read, because the looper exists only once the thread runs.
     * A second start() on the same thread throws.
     */
    fun createHandler(thread: HandlerThread): Handler = Handler(
        thread.apply(HandlerThread::start).looper
    )

    fun requireInstrumentation(instrumentation: InstrumentationStarter): InstrumentationProvider = instrumentation

    companion object {
        /**
         * These three values are XORed into every decoded character.
         */
        private var xorKey = -1946793407
        private var charKey = '\u0000'
        private var longKey = 0L

        // s2 seeds the key stream, s the mixing state and s1 holds the encoded characters.
        private fun decodeString(i: Int, s: String, s1: String, s2: String, c2: Char): String {
            // The lock serializes decoding because the index and current character live in
            // DecoderState.
            synchronized(DecoderState.lock) {
                val cs2 = s2.toCharArray()
                val cs1 = s1.toCharArray()
                val cs = s.toCharArray()
                cs2[0] = (cs2[0].code xor c2.code).toChar()
                // s needs at least four characters and s2 at least four, since indices up to 3 are
                // read and written.
                cs[2] = (cs[2].code + i).toChar()
                val decodedArray = CharArray(cs1.size)

                DecoderState.index = 0
                while (DecoderState.index < decodedArray.size) {
                    val index = DecoderState.index
                    // At index 0, key1 is 2 and key2 is 3, so each step reads one state slot and
                    // overwrites the one after it.
                    val key1 = (index + 2) % 4
                    val key2 = (index + 3) % 4
                    // The modulo keeps the mixed value below 65535, within the Char range.
                    val next: Int =
                        (cs2[index % 4].code * 32718 + cs[key1].code) % 65535
                    DecoderState.current = next.toChar()
                    cs[key2] = ((cs2[key2].code * 32718 + cs[key1].code) % 65535).toChar()
                    cs2[key2] = next.toChar()
                    // The output has exactly as many characters as s1.
                    decodedArray[index] =
                        (next xor cs1[index].code xor longKey.toInt() xor xorKey
                            xor charKey.code).toChar()
                    DecoderState.index = index + 1
                }
                return String(decodedArray)
            }
        }
    }
}
