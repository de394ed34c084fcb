/*
 * Drives an ExoPlayer for video and publishes duration, position and a nullable paused flag as
 * StateFlows, while player() hands out the underlying ExoPlayer itself. setSource loads a URL and
 * remembers it. start resumes playback or, when the player holds no media items, reloads the
 * remembered URL with autoplay. Either path starts a ticker that copies the position every 200 ms.
 * A listener records the duration on STATE_READY, and on STATE_ENDED it stops the ticker,
 * publishes the final position and marks playback paused.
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

class VideoPlayerController(context: Context) {
    private val player = ExoPlayer.Builder(context).build()
    private val scope = CoroutineScope(Dispatchers.Main)
    private var tickerJob: Job? = null

    /**
     * Remembered so start can reload the source when the player has no media items.
     */
    private var currentUrl: String? = null

    private val _durationMs = MutableStateFlow(0L)
    val durationMs: StateFlow<Long> = _durationMs

    private val _positionMs = MutableStateFlow(0L)
    val positionMs: StateFlow<Long> = _positionMs

    /**
     * null until the first start, pause or end; true means paused or ended, false means playing.
     */
    private val _onPauseEvent = MutableStateFlow<Boolean?>(null)
    val onPauseEvent: StateFlow<Boolean?> = _onPauseEvent
    private fun startTicker() {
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
                    || events.contains(Player.EVENT_MEDIA_METADATA_CHANGED) ) {
                    if (player.playbackState == Player.STATE_READY) {
                        val dur = player.duration
                        _durationMs.value = if (dur > 0) dur else 0L
                    } else if (player.playbackState == Player.STATE_ENDED) {
                        stopTicker()
                        _positionMs.value = player.currentPosition
                        _onPauseEvent.value = true
                    }
                }
            }
        })
    }

    fun setSource(url: String, autoPlay: Boolean = false) {
        stopTicker()
        currentUrl = url
        _positionMs.value = 0
        _durationMs.value = 0
        player.setMediaItem(MediaItem.fromUri(url))
        // Stays false unless autoPlay calls play, which sets it back to true.
        player.playWhenReady = false
        player.prepare()
        if (autoPlay) player.play()
    }

    fun start() {
        // Example: after setSource, the item count is 1, so start only plays; with an empty
        // playlist and a remembered URL it reloads from 0 instead.
        if (player.mediaItemCount == 0 && currentUrl != null) {
            setSource(currentUrl!!, autoPlay = true)
        } else {
            player.playWhenReady = true
            player.play()
        }
        _onPauseEvent.value = false
        startTicker()
    }

    fun pause() {
        player.pause()
        _onPauseEvent.value = true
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

    /**
     * Returns the shared instance; calls made directly on it bypass the flows kept here.
     */
    fun player(): ExoPlayer = player
}
