/*
 * Builds the Compose form for choosing a new login: a login field, a field to repeat it, a list of
 * rule indicators and a Save button. NewLoginScreen attaches this content to a ComposeView. Screen
 * holds all field and rule state and recomputes the rule flags from the first field's text on
 * every recomposition. The top-level validators each return true when their rule passes. Save
 * sends the first field's text to the view model, whose progress state drives a centered spinner.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.Button
import com.altevik.android.okko_driver.ui.theme.Header
import com.altevik.android.okko_driver.ui.theme.passwordValidTextStyle
import com.altevik.android.okko_driver.ui.theme.progressColor
import com.altevik.android.okko_driver.ui.theme.textFieldColors
import com.altevik.android.okko_driver.ui.theme.textFieldModifier
import com.altevik.android.okko_driver.ui.theme.dpToSp

class NewLoginScreen(
    val viewModel: NewLoginViewModel,
    private val composeView: ComposeView,
) {
    fun draw() {
        composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed. For a
            // fragment that is its view lifecycle, so a recreated view starts with fresh field
            // state.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                AlteVikAppTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background,
                    ) { Screen(viewModel) }
                }
            }
        }
    }
}

@Composable
internal fun Screen(model: NewLoginViewModel) {
    // Both fields start empty, so a save before the user types anything sends an empty login,
    // which the fragment ignores.
    val repeatLoginTextState = remember { mutableStateOf(TextFieldValue("")) }
    val loginTextState = remember { mutableStateOf(TextFieldValue("")) }
    val submitEnabled = remember { mutableStateOf(false) }
    val loginValid = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Collected from the view model's progress flow. It is true between a submit and its delayed
    // result, and the spinner below follows it.
    val isLoading = model.progressState.collectAsState()
    val digits = remember { mutableStateOf(true) }
    val noStartFromDigit = remember { mutableStateOf(true) }
    val noSpecSymbols = remember { mutableStateOf(true) }
    val noCyrillic = remember { mutableStateOf(true) }

    // Runs during every recomposition, and each keystroke in either field changes a state read
    // here, so the flags always match the current text. Example: "1ivan" fails only
    // cantStartFromDigit, so loginValid and submitEnabled are false even if both fields hold the
    // same text.
    with(loginTextState.value.text) {
        noSpecSymbols.value = cantContainsSpecSymbol(this)
        noStartFromDigit.value = cantStartFromDigit(this)
        noCyrillic.value = cantContainCyrillic(this)
        loginValid.value = noStartFromDigit.value && noSpecSymbols.value && noCyrillic.value && digits.value
        // Submit needs every rule to pass and an exact, case-sensitive match between the two
        // fields. With both fields empty at the start it starts enabled.
        submitEnabled.value = loginValid.value && this == repeatLoginTextState.value.text
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Header(
                R.string.new_login,
                R.string.new_login_subtitle
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Both fields get the same FocusRequester. Only the repeat field attaches it, and the
            // login field's Next action requests it, so Next moves to the repeat field.
            LoginField(loginTextState, focusRequester, loginValid)
            Spacer(modifier = Modifier.height(16.dp))
            RepeatLoginField(repeatLoginTextState, focusRequester)
            Spacer(modifier = Modifier.height(20.dp))
            // Each row reads the flags computed above, so its icon switches as the user types.
            ValidGreed(digits, noStartFromDigit, noSpecSymbols, noCyrillic)
            Spacer(modifier = Modifier.weight(1f))
            // The lambda reads loginTextState when clicked rather than when composed, so it sends
            // the latest text. The repeat field's text is never sent.
            Button(R.string.save, submitEnabled) { model.newLogin(loginTextState.value.text) }
        }
        // Drawn after the Column inside the Box, so the spinner sits on top of the form at its
        // center.
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                color = progressColor
            )
        }
    }
}

@Composable
fun LoginField(
    loginTextState: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    loginValid: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // imeAction follows loginValid, so the keyboard offers Next only while every rule
            // passes. With ImeAction.None the onNext handler below is not reached.
            TextField(
                value = loginTextState.value,
                onValueChange = { newValue ->
                    onLoginTextChanged(loginTextState, newValue)
                },
                modifier = Modifier.textFieldModifier(),
                readOnly = false,
                textStyle = MaterialTheme.typography.labelSmall,
                label = { Text(text = stringResource(id = R.string.new_login)) },
                isError = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = if (loginValid.value) ImeAction.Next else ImeAction.None
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        onLoginImeAction(focusRequester, this)
                    }
                ),
                singleLine = true,
                colors = textFieldColors()
            )
        }
    }
}

@Composable
fun RepeatLoginField(
    repeatLoginTextState: MutableState<TextFieldValue>,
    focusRequester: FocusRequester
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Has no rule checks of its own; its text matters only through the equality test in
            // Screen. Unlike the login field, it sets no onNext handler.
            TextField(
                value = repeatLoginTextState.value,
                onValueChange = { newValue ->
                    onRepeatLoginTextChanged(
                        repeatLoginTextState,
                        newValue
                    )
                },
                modifier = Modifier.textFieldModifier().focusRequester(
                    focusRequester
                ),
                readOnly = false,
                textStyle = MaterialTheme.typography.labelSmall,
                label = { Text(text = stringResource(id = R.string.new_login)) },
                isError = false,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions.Default,
                singleLine = true,
                colors = textFieldColors()
            )
        }
    }
}

/**
 * Lists the four rule rows in a fixed order, each pairing a flag from Screen with its caption.
 */
@Composable
fun ValidGreed(
    digits: MutableState<Boolean>,
    noStartFromDigit: MutableState<Boolean>,
    noSpecSymbols: MutableState<Boolean>,
    noCyrillic: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ValidItem(digits, R.string.cant_contein_digits)
        Spacer(modifier = Modifier.height(4.dp))
        ValidItem(noStartFromDigit, R.string.cant_start_from_digit)
        Spacer(modifier = Modifier.height(4.dp))
        ValidItem(noSpecSymbols, R.string.cant_conteins_specs_and_spaces)
        Spacer(modifier = Modifier.height(4.dp))
        ValidItem(noCyrillic, R.string.cant_contains_cyrilic)
    }
}

@Composable
private fun ValidItem(state: MutableState<Boolean>, textRes: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon alone shows pass or fail. contentDescription is null, so accessibility services
        // skip the image and read only the caption.
        Image(
            painter = painterResource(id = if (state.value) R.drawable.ic_login_suggestioin_valid else R.drawable.ic_login_suggestioin_wrong),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = stringResource(id = textRes),
            fontSize = 12.dp.dpToSp(),
            lineHeight = 20.dp.dpToSp(),
            style = passwordValidTextStyle
        )
    }
}

/**
 * Moves focus to whichever field carries this requester, which in Screen is the repeat field.
 */
fun onLoginImeAction(focusRequester: FocusRequester, scope: KeyboardActionScope) {
    focusRequester.requestFocus()
}

/**
 * Same pass-through as onLoginTextChanged, for the repeat field. A mismatch is caught only by the
 * comparison in Screen.
 */
fun onRepeatLoginTextChanged(
    messageTextState: MutableState<TextFieldValue>,
    newValue: TextFieldValue
) {
    messageTextState.value = newValue
}

fun cantContainCyrillic(text: String): Boolean {
    // ё and Ё are listed separately because they lie outside the Unicode ranges а-я and А-Я.
    // Returns true when no such letter occurs, so "ivan" gives true and "иван" false; an empty
    // string gives true.
    val r = Regex("[а-яА-ЯёЁ]")
    return !r.containsMatchIn(text)
}

fun cantContainsSpecSymbol(text: String): Boolean {
    // A non-word character or whitespace counts only when it does not follow a Cyrillic letter
    val regex =
        Regex("(?<!([а-яА-ЯёЁ]))[^\\w\\s]|(?<!([а-яА-ЯёЁ]))\\s")
    // Examples: "ivan_k" returns true because the underscore is a word character, while "ivan.k"
    // and "ivan k" return false. An empty string returns true.
    return !regex.containsMatchIn(text)
}

fun cantStartFromDigit(text: String): Boolean {
    // Without MULTILINE, ^ anchors only at the start of the whole text, so only the first
    // character is tested. "1ivan" gives false, "ivan1" true, and an empty string true.
    val regex = Regex("^[0-9]")
    return !regex.containsMatchIn(text)
}

/**
 * Stores the whole TextFieldValue, keeping cursor and selection, and filters nothing. Characters
 * that break a rule stay in the field and only switch the matching indicator to the wrong icon.
 */
fun onLoginTextChanged(messageTextState: MutableState<TextFieldValue>, newValue: TextFieldValue) {
    messageTextState.value = newValue
}
