/*
 * Wraps one ExoPlayer for audio and exposes duration, position and a paused flag as StateFlows for
 * observers. Callers first call prepare with a URL, which loads the item without starting it. play
 * then starts playback and a coroutine ticker that copies the player position into positionMs
 * every 200 ms, and pause stops that ticker. A player listener fills durationMs once the player
 * reaches STATE_READY and raises the paused flag when playback ends. release stops the ticker and
 * frees the player, after which the instance can no longer play.
 */
package com.altevik.android.presentation.ui.module.messages.survey.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AudioPlayerManager(context: Context) {
    private val player = ExoPlayer.Builder(context).build()
    /**
     * The ticker runs on Dispatchers.Main, so each position read happens on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var tickerJob: Job? = null

    private val _durationMs = MutableStateFlow(0L)
    val durationMs: StateFlow<Long> = _durationMs

    private val _positionMs = MutableStateFlow(0L)
    val positionMs: StateFlow<Long> = _positionMs

    /**
     * Starts true because nothing plays until play is called.
     */
    private val _onPauseEvent = MutableStateFlow(true)
    val onPauseEvent: StateFlow<Boolean> = _onPauseEvent
    private fun startTicker() {
        // Keeps a repeated start from launching a second, parallel ticker.
        if (tickerJob?.isActive == true) return
        // Publishes the playback position every 200 ms while playing
        tickerJob = scope.launch {
            while (isActive) {
                _positionMs.value = player.currentPosition
                delay(200)
            }
        }
    }

    private fun stopTicker() {
        tickerJob?.cancel()
        tickerJob = null
    }

    init {
        player.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)
                    || events.contains(Player.EVENT_MEDIA_METADATA_CHANGED)) {

                    if (player.playbackState == Player.STATE_READY) {
                        val dur = player.duration
                        // An unknown duration, which ExoPlayer reports as a negative value, is
                        // published as 0.
                        _durationMs.value = if (dur > 0) dur else 0L
                    }

                    if (player.playbackState == Player.STATE_ENDED) {
                        _onPauseEvent.value = true
                    }
                }
            }
        })
    }

    fun prepare(url: String) {
        stopTicker()
        _positionMs.value = 0
        _durationMs.value = 0
        // Start position 0 makes each newly loaded item begin from the top.
        player.setMediaItem(MediaItem.fromUri(url), 0L)
        player.playWhenReady = false
        player.prepare()
    }

    fun play() {
        // Repeat calls while already playing leave the flag and ticker untouched.
        if (!player.isPlaying) {
            player.play()
            _onPauseEvent.value = false
            startTicker()
        }
    }

    fun pause() {
        if (player.isPlaying) {
            player.pause()
            _onPauseEvent.value = true
        }
        // Stops the ticker even when not playing, then re-reads the position so observers see the
        // exact stop point, not the last 200 ms sample.
        stopTicker()
        _positionMs.value = player.currentPosition
    }

    fun resetToStart() {
        player.seekTo(0)
        _positionMs.value = 0
    }

    fun release() {
        stopTicker()
        player.release()
    }
}
