/*
 * Plays a sound resource either at once or after the device is shaken, detecting shakes through
 * the accelerometer. setSound builds the MediaPlayer on a background thread; with autoStart it
 * starts playback, otherwise it registers the sensor listener, which calls onUserShook once when
 * the change between consecutive readings exceeds SHAKE_THRESHOLD. When playback completes, the
 * player is stopped and released and onRollOfTheDiceComplete is reported. The lifecycle callbacks
 * re-register the listener on resume until a shake has been reported, unregister it on pause and
 * release everything on destroy.
 */
package com.altevik.android.eyeforaneye.ui.player

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.altevik.android.eyeforaneye.constants.SHAKE_THRESHOLD
import com.altevik.android.eyeforaneye.ui.fragment.game.ShakeListener
import java.net.SocketException
import kotlin.math.pow
import kotlin.math.sqrt

class ShakePlayer(
    private val shakeListener: ShakeListener,
    private val context: Context
) : DefaultLifecycleObserver {

    private var melodyResId: Int? = null
    /**
     * Time in milliseconds of the last reading above the threshold; every reading within
     * SHAKE_TIMEOUT_MS of it is dropped.
     */
    private var lastShakeTimestamp: Long = 0
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var lastZ: Float = 0f
    /**
     * False until the first reading after registration, so the first delta is never measured
     * against stale or zero values.
     */
    private var isInitialized: Boolean = false
    private var sensorManager: SensorManager? = null
    /**
     * Set once onUserShook has fired and never reset here, so an instance reports at most one
     * shake and onResume stops re-registering.
     */
    private var played: Boolean = false
    private val SHAKE_TIMEOUT_MS = 500L

    init {
        initSensorManager()
    }

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values

            if (!isInitialized) {
                lastX = x
                lastY = y
                lastZ = z
                isInitialized = true
            } else {
                val currentTime = System.currentTimeMillis()
                // Returning before the last values are updated means the first reading after the
                // timeout is compared with the values from before the shake.
                if (currentTime - lastShakeTimestamp < SHAKE_TIMEOUT_MS) return

                val deltaX = x - lastX
                val deltaY = y - lastY
                val deltaZ = z - lastZ

                lastX = x
                lastY = y
                lastZ = z

                // Magnitude of the change between two samples, not absolute acceleration, so
                // steady gravity cancels out; deltas of 3, 4 and 0 give 5.
                val acceleration = sqrt(deltaX.pow(2) + deltaY.pow(2) +deltaZ.pow(2))

                if (acceleration > SHAKE_THRESHOLD) {
                    lastShakeTimestamp = currentTime
                    if (!played) {
                        played = true
                        shakeListener.onUserShook()
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Volatile so the reset in runSetSound's finally, done on the worker thread, is seen by later
     * setSound callers.
     */
    @Volatile
    private var isCreating: Boolean = false

    private fun initSensorManager() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Ignored while a player exists or one is being created; once stop() nulls the player, a new
     * call can build another.
     */
    fun setSound(resId: Int, autoStart: Boolean) {
        if (mediaPlayer == null && !isCreating) {
            isCreating = true
            this.melodyResId = resId
            Thread { runSetSound(resId, autoStart) }.start()
        }
    }

    private fun runSetSound(sound: Int, isMelodyFeature: Boolean) {
        try {
            // If create returns null, the let below is skipped, so neither playback nor the sensor
            // listener starts.
            mediaPlayer = MediaPlayer.create(context, sound)
            mediaPlayer?.setOnCompletionListener {
                stop()
                shakeListener.onRollOfTheDiceComplete()
            }
            mediaPlayer?.let { player -> handleSoundPrepared(isMelodyFeature, player) }
        } catch (e: Exception) {
            shakeListener.onShakePlayerError()
        } finally {
            isCreating = false
        }
    }

    private fun handleSoundPrepared(isMelodyFeature: Boolean, player: MediaPlayer) {
        if (isMelodyFeature) {
            this.play()
        } else {
            this.registerSensorListener()
        }
    }

    fun playAnimationSound() {
        Thread { runPlayAnimationSound() }.start()
    }

    private fun runPlayAnimationSound() {
        this.play()
    }

    private fun play() {
        // Unregistering first keeps a shake during playback from triggering again.
        unregisterSensorListener()
        mediaPlayer?.start()
    }

    private fun registerSensorListener() {
        // Cleared so the first reading after each registration becomes the new baseline.
        isInitialized = false
        sensorManager?.registerListener(
            sensorListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    private fun stop() {
        unregisterSensorListener()
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (_: IllegalStateException) {

        } catch (_: SocketException) {

        } catch (_: InterruptedException) {

        }
        // Nulled even when stop or release throws, so setSound can create a fresh player later.
        mediaPlayer = null
    }

    private fun unregisterSensorListener() {
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!played) this.registerSensorListener()
    }

    override fun onPause(owner: LifecycleOwner) {
        this.unregisterSensorListener()
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.stop()
        super.onDestroy(owner)
    }

    fun stopWithPause() {
        Thread { runStopWithPause() }.start()
    }

    private fun runStopWithPause() {
        // Runs on its own thread, so this one-second wait before stopping doesn't block the
        // caller.
        Thread.sleep(1000)
        this.stop()
    }

}
