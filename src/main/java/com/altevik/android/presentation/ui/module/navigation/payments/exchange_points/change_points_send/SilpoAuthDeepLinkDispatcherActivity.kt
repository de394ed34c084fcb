/*
 * Receives the browser redirect after partner sign-in, takes the auth code from it and forwards it
 * to ChangePointsProcessActivity for the Silpo partner. It then finishes, so it never stays on the
 * back stack.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity

class SilpoAuthDeepLinkDispatcherActivity : AppCompatActivity() {

    companion object

    /**
     * Accepts only a VIEW intent with scheme altevik and host silpologin that carries a code query
     * parameter. Anything else finishes the activity with nothing opened.
     */
    private fun handleIntent(intent: Intent?) {
        val data = intent
            ?.takeIf { it.action == Intent.ACTION_VIEW }
            ?.data
            ?.takeIf { it.scheme == "altevik" && it.host == "silpologin" }

        val silpoAuthCode = data?.getQueryParameter("code")

        if (silpoAuthCode == null) {
            finish()
            return
        }

        openNextScreen(silpoAuthCode)
    }

    private fun openNextScreen(silpoAuthCode: String) {
        // When this is the only activity in its task, NavigationActivity is placed under the
        // process screen so Back leads into the app. Otherwise CLEAR_TOP with SINGLE_TOP lets an
        // existing process screen in the task receive the intent instead of creating a second
        // copy.
        if (isTaskRoot) {
            TaskStackBuilder.create(this)
                .addNextIntent(Intent(this, NavigationActivity::class.java))
                .addNextIntent(ChangePointsProcessActivity.newIntent(this, PointsPartner.Silpo, silpoAuthCode))
                .startActivities()
        } else {
            startActivity(ChangePointsProcessActivity.newIntent(this, PointsPartner.Silpo, silpoAuthCode)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    /**
     * Handles a redirect delivered to an instance that is already running.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
