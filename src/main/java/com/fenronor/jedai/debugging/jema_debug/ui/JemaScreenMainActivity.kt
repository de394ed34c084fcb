/*
 * Hosts the debug screens in a navigation host and, when started with a campaign id extra, opens
 * that campaign's details. campaignIntent builds the launch intent carrying the id. onCreate sets
 * the layout, builds the injector for this activity and then checks the extra. A non-blank id is
 * reported to JedAIJema as a notification click at once, while navigation is deferred to a
 * coroutine tied to the activity lifecycle.
 */
package com.fenronor.jedai.debugging.jema_debug.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.fenronor.jedai.debugging.JemaDebugNavGraphDirections
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.jema_debug.di.JemaDebugInjector
import com.fenronor.jedai.debugging.jema_debug.model.ArgsCampaignId
import com.fenronor.jedai.jema.JedAIJema
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent
import kotlinx.coroutines.launch

private const val KEY_CAMPAIGN_ID = "campaignId"

class JemaScreenMainActivity : AppCompatActivity() {

    companion object {
        fun campaignIntent(context: Context, campaignId: String, channelId: String): Intent {
            return Intent(context, JemaScreenMainActivity::class.java).apply {
                putExtra(KEY_CAMPAIGN_ID, campaignId)
            }
        }
    }

    private fun tryNavigateToCampaign() {
        // A missing or blank id stops here, so no event is sent and no navigation happens.
        intent?.extras?.getString(KEY_CAMPAIGN_ID)?.takeIf { !it.isNullOrBlank() }?.let { campaignId ->
            JedAIJema.sendEvent(JemaUserInteractionEvent.NotificationClickedEvent(campaignId))
            lifecycleScope.launch {
                // The block runs each time the activity reaches STARTED, so navigation waits until
                // the nav host can take it; the flag keeps it to the first start only.
                var navigated = false
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    if (!navigated) {
                        navigated = true
                        navigate(JemaDebugNavGraphDirections.actionGlobalCampaignDetailsFragment(ArgsCampaignId(campaignId)))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jema_screen_main)
        JemaDebugInjector.build(this)
        tryNavigateToCampaign()
    }

    /**
     * Looks up the controller of the main_nav_host fragment in the content view, so setContentView
     * must have run first.
     */
    internal fun navigate(uri: NavDirections) = this.findNavController(R.id.main_nav_host).navigate(uri)
}
