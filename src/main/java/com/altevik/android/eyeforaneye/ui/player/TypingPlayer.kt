/*
 * Plays a looping typing beep and stops it, each on a new background thread. playWanted holds the
 * latest request, so a start thread that runs after a stop request does nothing;
 * synchronized(this) keeps creating and releasing the shared MediaPlayer from overlapping.
 */
package com.altevik.android.eyeforaneye.ui.player

import android.content.Context
import android.media.MediaPlayer
import com.altevik.android.eyeforaneye.R
import java.net.SocketException

class TypingPlayer {

    private var mediaPlayer: MediaPlayer? = null

    @Volatile
    private var playWanted = false

    fun playTypingSound(context: Context) {
        playWanted = true
        Thread { runPlayTypingSound(context) }.start()
    }

    private fun runPlayTypingSound(context: Context) {
        try {
            synchronized(this) {
                if (!playWanted) return
                // Releasing the previous player means repeated starts leave only one looping
                // player.
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(context.applicationContext, R.raw.type_beep)
                mediaPlayer?.isLooping = true
                mediaPlayer?.start()
            }
        } catch (e: IllegalStateException) {
        } catch (e: SocketException) {
        } catch (e: InterruptedException) {
        }
    }

    fun stopTypingSound() {
        playWanted = false
        Thread { runStopTypingSound() }.start()
    }

    private fun runStopTypingSound() {
        try {
            synchronized(this) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } catch (e: IllegalStateException) {
        } catch (e: SocketException) {
        } catch (e: InterruptedException) {
        }
    }

}
