/*
 * Shows a full-screen interstitial campaign from a JSON notification payload in the launching
 * intent, and finishes at once if the extra, the payload or its interstitial part is absent.
 * bindPayload reveals and tints the close button after a skip delay. loadImage decodes the image
 * file and either shows a landscape image directly or hands portrait and square fitting to
 * ImagePreDrawListener. A tap on the image, a tap on the close button or the optional auto-close
 * timer each send a JedAIJema event and end the activity. Back presses are swallowed, so only
 * these paths close it.
 */
package com.fenronor.jedai.ui.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.jema.JedAIJema
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent
import com.fenronor.jedai.ui.JedaiUiWrapper
import com.fenronor.jedai.ui.databinding.ActivityInterstitialCampaignBinding
import com.fenronor.jedai.ui.model.InterstitialPayload
import com.fenronor.jedai.ui.model.NotificationPayload
import com.fenronor.jedai.ui.notifications.notification_handlers.NotificationClickHandlerHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

internal class InterstitialActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener or coroutine is created, and read by
     * ImagePreDrawListener.
     */
    lateinit var binding: ActivityInterstitialCampaignBinding
    private val logger: JedAILogger = JedAILogger.getLogger("com.fenronor.jedai.ui.activities.InterstitialActivity")
    private val integrationLogger: JedAILogger = JedAILogger.getIntegrationLogger()
    /**
     * Payload fields not in the model are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterstitialCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        if (intent.hasExtra("click.extra.jama_ui")) {
            val payloadJson = intent.getStringExtra("click.extra.jama_ui")

            payloadJson?.let {
                val payload = json.decodeFromString(NotificationPayload.serializer(), it)
                // The action, user object and campaign identifier come from the outer payload, not
                // from its interstitial part.
                payload.interstitialPayload?.let { interstitialPayload ->
                    val action = payload.action
                    val userObject = payload.userObject
                    val campaignIdentifier = payload.campaignIdentifier

                    bindPayload(interstitialPayload, campaignIdentifier)
                    loadImage(interstitialPayload, campaignIdentifier, action, userObject)

                    // The delay is in milliseconds. lifecycleScope cancels this timer when the
                    // activity is destroyed, so no timeout event is sent after that.
                    interstitialPayload.autoCloseTimeout?.let { delayTime ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(delayTime)

                            JedAIJema.sendEvent(
                                JemaUserInteractionEvent.NotificationTimeoutEvent(campaignIdentifier)
                            )
                            finish()
                        }
                    }
                } ?: run {
                    finish()
                }
            } ?: run {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The !! throws if the UI wrapper instance is null.
        JedaiUiWrapper.instance!!.jedaiUiNotificationHelper.cleanup()
    }


    private fun loadImage(payload: InterstitialPayload, campaignIdentifier: String, action: String?, userObject: Map<String, Any>) {
        payload.image?.let {
            // decodeFile yields null for a missing or undecodable file. The return then leaves no
            // image and no click listener, so only the close button or the timer can end the
            // activity.
            val originalBitmap: Bitmap = BitmapFactory.decodeFile(it) ?: return

            val originalWidth = originalBitmap.width
            val originalHeight = originalBitmap.height


            // Landscape images need no view size and are centred at once. Square and portrait ones
            // are fitted after measuring; for example, 600x800 gives a target ratio of 0.75.
            if (originalWidth > originalHeight) {
                binding.interstitialImage.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.interstitialImage.setImageBitmap(originalBitmap)
            } else {
                val targetAspectRatio = originalWidth.toDouble() / originalHeight.toDouble()
                binding.interstitialImage.viewTreeObserver.addOnPreDrawListener(
                    ImagePreDrawListener(
                        imageView = binding.interstitialImage,
                        targetAspectRatio = targetAspectRatio,
                        activity = this,
                        bitmap = originalBitmap
                    )
                )
            }

            binding.interstitialImage.setOnClickListener { view ->
                onNotificationClicked(
                    campaignIdentifier,
                    payload,
                    action,
                    userObject,
                    view
                )
            }
        }
    }

    private fun bindPayload(payload: InterstitialPayload, campaignIdentifier: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The close button is made visible only after the skip delay from the payload.
            delay(payload.skipTimeout())
            binding.closeButton.visibility = View.VISIBLE
        }

        payload.tintColor?.let {
            // parseColor throws IllegalArgumentException for a string it cannot parse.
            var colorInt = Color.parseColor(it)

            val luminance = ColorUtils.calculateLuminance(colorInt)
            // Dark tints are replaced by white. For example, #000080 has a luminance of about
            // 0.016, so the button turns white.
            if (luminance < 0.4) {
                colorInt = ContextCompat.getColor(this, android.R.color.white)
            }

            // SRC_IN paints the button's drawable in colorInt while keeping its own alpha shape.
            binding.closeButton.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    colorInt,
                    BlendModeCompat.SRC_IN
                )
        }

        binding.closeButton.setOnClickListener { view ->
            onDismissClicked(campaignIdentifier, view)
        }
    }

    private fun onDismissClicked(campaignIdentifier: String, view: View) {
        JedAIJema.sendEvent(
            JemaUserInteractionEvent.NotificationDismissedEvent(campaignIdentifier)
        )
        // Calls the base back handling directly, bypassing this class's override that ignores back
        // presses, so that the activity closes.
        super.onBackPressed()
        logger.fine { "InApp campaign dismissed" }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back presses are ignored
        return
    }

    private fun onNotificationClicked(
        campaignIdentifier: String,
        interstitialPayload: InterstitialPayload,
        action: String?,
        userObject: Map<String, Any>,
        view: View,
    ) {
        JedAIJema.sendEvent(
            JemaUserInteractionEvent.NotificationClickedEvent(campaignIdentifier)
        )

        logClick(interstitialPayload)

        // This is true only when there is an action and the helper reports that it handled the
        // URI; a null action gives false.
        val consumed = action?.let { JedaiUiWrapper.instance!!.jedaiUiNotificationHelper.handleUri(it) } ?: false

        // Fails when the UI module has not been initialized
        JedaiUiWrapper.instance!!
        // The handler is optional; if none is registered, no one is notified, but the activity
        // still finishes.
        NotificationClickHandlerHolder.handler?.onNotificationClickAction(
            consumed,
            action,
            userObject
        )
        finish()
    }

    private fun logClick(payload: InterstitialPayload){
        // The whole payload goes into the message, which is sent to both the class logger and the
        // integration logger.
        val message = "Notification clicked for campaign: ${payload.campaignIdentifier} with payload: $payload"
        logger.info {message}
        integrationLogger.info { message }
    }

}
