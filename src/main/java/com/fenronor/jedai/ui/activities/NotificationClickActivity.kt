/*
 * Receives notification-click intents, passes each one to the UI module's notification helper and
 * finishes straight away. This happens both on first launch and when a running instance is reused
 * through onNewIntent; the !! throws if the UI module is not initialized.
 */
package com.fenronor.jedai.ui.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fenronor.jedai.ui.JedaiUiWrapper

class NotificationClickActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        JedaiUiWrapper.instance!!.jedaiUiNotificationHelper.handleIntent(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        JedaiUiWrapper.instance!!.jedaiUiNotificationHelper.handleIntent(intent)
        finish()
    }
}
