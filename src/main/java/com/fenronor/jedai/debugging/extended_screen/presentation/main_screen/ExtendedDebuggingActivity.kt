/*
 * Records a visit to the debugging page with the SDK, builds the screen's dependency component,
 * then checks that the SDK handler is reachable. It shows the main screen when it is, or otherwise
 * a warning dialog that closes the activity.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.main_screen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.debugging.extended_screen.di.DebuggingScreenInjector
import com.fenronor.jedai.debugging.extended_screen.ui.theme.MainTheme

class ExtendedDebuggingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Safe call: if getInstance returns null, no page visit is recorded.
        JedAI.getInstance()?.enterPage("EdgeDebugScreen")

        DebuggingScreenInjector.build(this)
        val component = DebuggingScreenInjector.get(this)

        // The SDK counts as initialized only if its handler can be obtained
        val isInitiated = try {
            JedAIApiWrapperThreadSafe.getInstance().getJedAIHandler()
            true
        } catch (e: Exception) {
            false
        }

        // isInitiated is fixed for this onCreate call, so recomposition never switches between the
        // two screens.
        setContent {
            if (isInitiated)
                MainTheme { MainScreen(component) }
            else
                MainTheme { WarningDialog { finish() } }
        }
    }
}
