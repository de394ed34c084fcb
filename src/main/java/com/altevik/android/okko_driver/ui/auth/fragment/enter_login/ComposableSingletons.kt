/*
 * Holds one composable lambda that renders the localized login hint; as a val of an object it is
 * created once and the same instance is reused rather than rebuilt.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.enter_login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.Hint

/**
 * Composable lambdas used by EnterLoginScreen.
 */
internal object ComposableSingletons {
    val loginHint: @Composable () -> Unit = {
        Hint(
            text = stringResource(R.string.login)
        )
    }
}
