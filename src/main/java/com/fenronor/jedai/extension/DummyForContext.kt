package com.fenronor.jedai.extension

import android.app.Activity
import android.os.Bundle

/**
 * The full-screen intent target of ActivityFromBackground's "Companion device" notification. It
 * only brings the app's process to the foreground for a moment, so it closes at once.
 */
class DummyForContext : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
