/*
 * Renders a button label, looked up from a string resource id, as text inside a row using the
 * shared button text style.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.ui.theme.buttonTextStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp

@Composable
fun RowScope.LogInButtonContent(@StringRes label: Int) {
    // The explicit fontSize takes precedence over any size in buttonTextStyle, because Text merges
    // its direct parameters over the style.
    Text(
        text = stringResource(label),
        fontSize = dpToSp(16.dp),
        style = buttonTextStyle,
    )
}
