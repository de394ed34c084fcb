/*
 * Plays short notification sounds through a SoundPool that initialize builds and loads once. The
 * public playSound maps a SoundType to a raw resource, then the private overload blocks on a
 * one-shot latch until initialize has finished, whether or not it succeeded. It then plays the
 * loaded sound at the notification stream's relative volume, unless the ringer is silent or on
 * vibrate. initialize must be called from some thread, or every playSound call blocks forever.
 */
package com.altevik.android.presentation.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.altevik.android.R
import com.altevik.android.domain.model_kt.sounds.SoundType
import java.util.concurrent.CountDownLatch
import timber.log.Timber

class SoundPlayer(private val context: Context) {

    private var soundPool: SoundPool? = null
    /**
     * The finally block in initialize releases this latch, so waiting callers resume even when
     * loading throws.
     */
    private val readyLatch = CountDownLatch(1)
    /**
     * Maps a raw resource id to the sound id returned by SoundPool.load, and is filled only in
     * initialize.
     */
    private val soundMap = hashMapOf<Int, Int>()
    private val soundsStream = AudioManager.STREAM_NOTIFICATION
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    /**
     * Lets playSound skip the latch after a successful initialize. After a failure it stays false,
     * so later calls await the already released latch and pass straight through.
     */
    @Volatile
    private var isInitialized = false

    fun playSound(soundType: SoundType?) {

        // A null SoundType or any other type falls back to the main sound.
        val res =
            when (soundType) {
                SoundType.SOUND_CARD -> R.raw.fishka_card
                SoundType.SOUND_POINTS -> R.raw.fishka_points
                SoundType.SOUND_BIRTHDAY -> R.raw.fishka_hb
                else -> R.raw.fishka_main
            }

        playSound(res)
    }

    private fun playSound(soundResId: Int) {
        awaitInitialization()

        val soundId = soundMap[soundResId]

        if (soundId != null) {
            val ringerMode = audioManager?.ringerMode
            // Silent or vibrate mode returns quietly without logging the warning.
            if (ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                return
            }

            // Scales playback to the stream's current level: for example, level 7 of a maximum 15
            // gives about 0.467, and a missing AudioManager gives 0.
            val currentVolume = audioManager?.getStreamVolume(soundsStream)?.toFloat() ?: 0f
            val maxVolume = audioManager?.getStreamMaxVolume(soundsStream)?.toFloat() ?: 0f
            val volume = if (maxVolume > 0) {
                currentVolume / maxVolume
            } else {
                0f
            }

            // SoundPool.play returns 0 on failure, so only a nonzero stream id counts as started.
            val streamId = soundPool?.play(soundId, volume, volume, 1, 0, 1f)
            if (streamId != null && streamId != 0) {
                return
            }
        }
        // Reached when the resource has no loaded id or play gave null or 0.
        Timber.w("Attempted to play a sound that was not loaded: $soundResId")
    }

    private fun awaitInitialization() {
        if (!isInitialized) {
            try {
                readyLatch.await()
            } catch (e: InterruptedException) {
                // Restores the interrupt flag and still goes on to the play attempt.
                Thread.currentThread().interrupt()
                Timber.w("SoundPlayer initialization await was interrupted")
            }
        }
    }

    fun initialize() {
        // After a failure, a second call rebuilds the pool, and the extra countDown has no effect.
        if (isInitialized) return

        try {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            // At most 5 sounds can play at once.
            soundPool = SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(audioAttributes)
                .build()

            val soundsToLoad = listOf(
                R.raw.fishka_main,
                R.raw.fishka_card,
                R.raw.fishka_points,
                R.raw.fishka_hb,
            )

            soundsToLoad.forEach { resId ->
                val soundId = soundPool?.load(context, resId, 1)
                if (soundId != null) {
                    soundMap[resId] = soundId
                }
            }

            isInitialized = true
        } catch (e: Exception) {
            Timber.e(e, "SoundPlayer initialization failed")
        } finally {
            readyLatch.countDown()
        }
    }

}
