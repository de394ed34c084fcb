/*
 * Renders the login-entry step of the auth flow with Jetpack Compose inside a host ComposeView.
 * EnterLoginScreen.draw installs the content, wrapping Screen in the app theme and a full-size
 * Surface. Screen owns the typed text and a validity flag, lends the text state to LoginField for
 * editing, and picks the title from the AuthFlow value. When the Button action runs, the current
 * text goes unchanged to the caller's onNextClick.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.enter_login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme
import com.altevik.android.okko_driver.ui.theme.Button
import com.altevik.android.okko_driver.ui.theme.Header
import com.altevik.android.okko_driver.ui.theme.textFieldColors
import com.altevik.android.okko_driver.ui.theme.textFieldModifier

/**
 * Keeps the view, flow and callback until draw is called; nothing is rendered at construction.
 */
class EnterLoginScreen(
    private val composeView: ComposeView,
    private val flow: AuthFlow,
    private val onNextClick: (String) -> Unit,
) {
    fun draw() {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches, so the content survives a detach and reattach within one
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AlteVikAppTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        Screen(flow, onNextClick)
                    }
                }
            }
        }
    }
}

/**
 * The caller owns the state: each keystroke writes the new TextFieldValue back into
 * loginTextState, so the caller reads the text without a change callback.
 */
@Composable
fun LoginField(loginTextState: MutableState<TextFieldValue>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // ImeAction.Next with KeyboardActions.Default adds no custom handler, so the Next key
            // gets only the default IME behaviour.
            TextField(
                value = loginTextState.value,
                onValueChange = {
                    loginTextState.value = it
                },
                modifier = Modifier.textFieldModifier(),
                readOnly = false,
                textStyle =MaterialTheme.typography.labelSmall,
                label = { Text(stringResource(R.string.login)) },
                isError = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions.Default,
                singleLine = true,
                colors = textFieldColors(),
            )
        }
    }
}

@Composable
internal fun Screen(flow: AuthFlow, onNextClick: (String) -> Unit) {
    // remember keeps the text across recompositions but not across configuration changes, since it
    // is not saveable.
    val loginState = remember { mutableStateOf(TextFieldValue("")) }
    val validLogin = remember { mutableStateOf(false) }
    // This is recomputed on each recomposition from the current text. Six or more characters
    // counts as valid, so "abcde" gives false and "abcdef" gives true, and spaces count toward the
    // length.
    validLogin.value = loginState.value.text.length > 5

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only RenewPassword and ChangePassword get their own titles. Any other AuthFlow value
            // falls back to the default title, and the subtitle is the same for all.
            val titleId = when (flow) {
                AuthFlow.RenewPassword -> R.string.renew_password_title
                AuthFlow.ChangePassword -> R.string.change_password_title
                else -> R.string.login_title_default
            }
            Header(titleId, R.string.changle_login_subtitle)
            Spacer(modifier = Modifier.height(24.dp))

            LoginField(loginState)
            Spacer(modifier = Modifier.weight(1f))

            // validLogin is handed to the theme Button as state, and a click sends the untrimmed
            // text to onNextClick.
            Button(R.string.next, validLogin) {
                onNextClick.invoke(loginState.value.text)
            }
        }
    }
}
