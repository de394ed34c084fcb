/*
 * Plays a muted, looping video resource into an offer banner's TextureView on its own
 * HandlerThread, and reports the outcome through two callbacks. getVideoResource returns -1 for
 * every offer id, so showVideoBanner always calls onCantShowVideo. On the playing branch,
 * onShowVideo runs at once, but setup waits for the texture to become available. It then runs on
 * the media thread, which is also where any failure calls onCantShowVideo. When the texture is
 * destroyed, release is posted and the thread quits.
 */
package com.altevik.android.presentation.ui.util

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView
import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.presentation.ui.widget.aspect_ratio.OfferBannerTextureView
import java.io.IOException

private fun getVideoResource(offerId: String?): Int {
    return -1
}

/**
 * Only the original exception's text and message are stored as custom keys. The recorded exception
 * is a generic IllegalStateException, and the original stack trace goes only to logcat through
 * printStackTrace.
 */
private fun logVideoBannerError(e: Throwable) {
    Crashlytics.setCustomKey("preMethod", e.toString())
    e.message?.let { Crashlytics.setCustomKey("message", it) }
    Crashlytics.recordException(IllegalStateException("Video banner Error"))
}

fun showVideoBanner(
    context: Context,
    offerId: String?,
    bannerVideo: OfferBannerTextureView?,
    onShowVideo: () -> Unit,
    onCantShowVideo: () -> Unit
) {
    val videoResource = getVideoResource(offerId)
    if (videoResource == -1) {
        onCantShowVideo()
    } else {
        onShowVideo()

        val mediaHandlerThread = HandlerThread("MediaPlayerThread")
        mediaHandlerThread.start()
        val handler = Handler(mediaHandlerThread.looper)

        // One player is shared by the setup and destroy callbacks. Both run on the same handler
        // thread, so prepare, start and release never overlap.
        val mp = MediaPlayer()
        bannerVideo?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                handler.post {
                    try {
                        val uri = Uri.parse("android.resource://" + context.packageName + "/" + videoResource)
                        mp.setDataSource(context, uri)

                        val s = Surface(surface)
                        mp.setSurface(s)
                        // Zero volume on both channels keeps the banner silent.
                        mp.setVolume(0f, 0f)
                        mp.isLooping = true
                        // prepare is synchronous and blocks the media thread, not the UI thread.
                        mp.prepare()
                        mp.start()
                    } catch (e: IOException) {
                        onCantShowVideo()

                        e.printStackTrace()
                        logVideoBannerError(e)
                    } catch (e: IllegalArgumentException) {
                        onCantShowVideo()

                        e.printStackTrace()
                        logVideoBannerError(e)
                    } catch (e: IllegalStateException) {
                        onCantShowVideo()

                        e.printStackTrace()
                        logVideoBannerError(e)
                    }
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                handler.post { mp.release() }
                // quitSafely still lets the release posted just before it run before the looper
                // stops.
                mediaHandlerThread.quitSafely()
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
    }
}
