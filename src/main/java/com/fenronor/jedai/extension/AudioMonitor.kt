package com.fenronor.jedai.extension

import android.content.ContentValues
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioPlaybackConfiguration
import android.os.Handler
import android.os.Looper
import android.os.PowerManager

/**
 * Records audio playback sessions into audio_data while DeepMs runs (enable_write_Audio).
 */
object AudioMonitor {

    private var callback: AudioManager.AudioPlaybackCallback? = null

    @JvmStatic
    fun registerAudioCallbacks(context: Context) {
        val appContext = context.applicationContext
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        unregisterAudioCallbacks(appContext)
        val playbackCallback = object : AudioManager.AudioPlaybackCallback() {
            override fun onPlaybackConfigChanged(configs: MutableList<AudioPlaybackConfiguration>) {
                recordPlayback(appContext, audioManager, configs, false)
            }
        }
        callback = playbackCallback
        audioManager.registerAudioPlaybackCallback(playbackCallback, Handler(Looper.getMainLooper()))
    }

    @JvmStatic
    fun unregisterAudioCallbacks(context: Context) {
        val playbackCallback = callback ?: return
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.unregisterAudioPlaybackCallback(playbackCallback)
        callback = null
    }

    /** Records the sessions playing right now, as seen at a pulse. */
    @JvmStatic
    fun checkPlaybackState(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return
        recordPlayback(context.applicationContext, audioManager, audioManager.activePlaybackConfigurations, true)
    }

    @JvmStatic
    fun deviceTypeName(type: Int): String = when (type) {
        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "Speaker"
        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "Earpiece"
        AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "WiredHeadphones"
        AudioDeviceInfo.TYPE_WIRED_HEADSET -> "WiredHeadset"
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "BluetoothA2dp"
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "BluetoothSco"
        AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_USB_HEADSET -> "Usb"
        AudioDeviceInfo.TYPE_HDMI -> "Hdmi"
        else -> "Other"
    }

    /** The screen state, or fallback when the power service can't tell. */
    @JvmStatic
    fun isScreenInteractive(context: Context, fallback: Boolean): Boolean = try {
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
    } catch (e: Exception) {
        fallback
    }

    private fun recordPlayback(
        context: Context,
        audioManager: AudioManager,
        configs: List<AudioPlaybackConfiguration>,
        onStart: Boolean
    ) {
        if (StatsDatabase.stateFlagC == 0) {
            return
        }
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .joinToString(",") { deviceTypeName(it.type) }
        val screenState = if (isScreenInteractive(context, true)) "on" else "off"
        val stats = StatsDatabase.getInstance(context)
        for (config in configs) {
            val attributes = config.audioAttributes
            val values = ContentValues()
            values.put("timestamp_start", DeepMs.currentLocalTimeMillis())
            values.put("on_start", if (onStart) 1 else 0)
            values.put("session", config.hashCode())
            values.put("content_type", attributes.contentType)
            values.put("stream_type", attributes.volumeControlStream)
            values.put("audio_usage", attributes.usage)
            values.put("audio_devices", devices)
            values.put("screen_state", screenState)
            values.put("music_level", audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
            values.put("num_streams", configs.size)
            stats.insertAsync("audio_data", values)
        }
    }
}
