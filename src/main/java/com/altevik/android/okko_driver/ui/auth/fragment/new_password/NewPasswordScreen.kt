/*
 * Builds the set-new-password screen in Compose and places it inside a ComposeView.
 * NewPasswordScreen.draw sets the view's content to the PasswordChange.Screen extension. That
 * extension keeps the typed and repeated passwords in remembered state, runs the four regex checks
 * again on every recomposition, and passes the results to the checklist and the Save button.
 * PasswordField and RepeatPasswordField share one FocusRequester, so the keyboard's Next action
 * can move from the first field to the second. Pressing Save sends the current text back through
 * the listener's onPasswordEntered.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_password

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme
import androidx.annotation.StringRes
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.Header
import com.altevik.android.okko_driver.ui.theme.Button
import com.altevik.android.okko_driver.ui.theme.PasswordView
import com.altevik.android.okko_driver.ui.theme.accentMainColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.passwordValidTextStyle
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.textFieldColors
import com.altevik.android.okko_driver.ui.theme.textFieldModifier

/**
 * Wraps an existing ComposeView and shows nothing until draw is called. The listener plays two
 * roles: it is the receiver that renders the screen and the target that gets the saved password.
 */
class NewPasswordScreen(
    private val composeView: ComposeView,
    private val listener: PasswordChange
) {

    /**
     * The view must end up in a view tree that has a LifecycleOwner, because the strategy below
     * ties disposal of the composition to that owner.
     */
    fun draw(){
        composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AlteVikAppTheme {
                    // A surface container using the 'background' color from the theme
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // Screen is an extension on PasswordChange, so the listener supplies both
                        // the receiver for the UI and the onPasswordEntered callback that Save
                        // calls.
                        listener.Screen()
                    }
                }
            }
        }
    }
}

/**
 * The text lives in the caller's state so the caller can validate it, while the show/hide flag is
 * local and starts masked. passwordValid chooses the keyboard action: the IME offers Next only
 * when every check passes, and Next moves focus to whichever field attached focusRequester, which
 * in Screen is the repeat field.
 */
@Composable
fun PasswordField(
    passwordTextState: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    passwordValid: MutableState<Boolean>
) {
    // Remembered per field instance, so toggling visibility here does not change the repeat field.
    val passwordVisible = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // value and onValueChange both go through passwordTextState, so the caller's state holds
        // the only copy of the text, together with the cursor and selection that TextFieldValue
        // carries.
        TextField(
            value = passwordTextState.value,
            onValueChange = { passwordTextState.value = it },
            modifier = Modifier.textFieldModifier(),
            textStyle = MaterialTheme.typography.labelSmall,
            label = { Text(text = stringResource(id = R.string.new_password)) },
            colors = textFieldColors(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = if (passwordValid.value) ImeAction.Next else ImeAction.None
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusRequester.requestFocus()
            }),
            singleLine = true,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        )
        // Receives the same MutableState that selects the visual transformation above, so any
        // write it makes switches the field between masked and plain text.
        PasswordView(passwordVisible)
    }
}

/**
 * Attaches focusRequester, which makes this field the target of the first field's Next action. No
 * imeAction or keyboard handler is set here, so the keyboard falls back to its default action.
 */
@Composable
fun RepeatPasswordField(
    passwordTextState: MutableState<TextFieldValue>,
    focusRequester: FocusRequester
) {
    val passwordVisible = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        TextField(
            value = passwordTextState.value,
            onValueChange = { passwordTextState.value = it },
            modifier = Modifier
                .textFieldModifier()
                .focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.labelSmall,
            label = { Text(text = stringResource(id = R.string.repeat_password)) },
            colors = textFieldColors(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password
            ),
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            singleLine = true,
        )
        PasswordView(passwordVisible)
    }
}

/**
 * The state is held in remember, so it survives recomposition but is lost when the composition is
 * disposed. Validity is never stored apart from the text; it is worked out again from passwordText
 * and repeatText each time this function runs.
 */
@Composable
fun PasswordChange.Screen() {
    val repeatText = remember { mutableStateOf(TextFieldValue("")) }
    val passwordText = remember { mutableStateOf(TextFieldValue("")) }
    val isButtonEnabled = remember { mutableStateOf(false) }
    val requester = remember {
        FocusRequester()
    }
    val isLowerValid = remember {
        mutableStateOf(false)
    }
    val isUpperValid = remember {
        mutableStateOf(false)
    }
    val isSpecValid = remember {
        mutableStateOf(false)
    }
    val isDigitValid = remember {
        mutableStateOf(false)
    }
    val isAllValid = remember {
        mutableStateOf(false)
    }

    // Reading the text here subscribes this composable to passwordText, so every keystroke reruns
    // the checks below.
    val password = passwordText.value.text
    // The password must contain lower and upper case latin letters, a digit and a special symbol
    with(password) {
        isLowerValid.value = containsLowerCaseLatin(this)
        isUpperValid.value = containsUpperCaseLatin(this)
        isSpecValid.value = containsSpecSymbol(this)
        isDigitValid.value = containsDigit(this)
        isAllValid.value =
            isLowerValid.value && isUpperValid.value && isSpecValid.value && isDigitValid.value
        // Save is enabled only when all four checks pass and the repeat matches exactly. For
        // example, "Abc1!" with repeat "Abc1!" gives true, but repeat "abc1!" gives false because
        // String equality is case-sensitive. Reading repeatText here also makes typing in the
        // repeat field rerun this block.
        isButtonEnabled.value = isAllValid.value && this == repeatText.value.text
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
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
            Header(
                title = R.string.change_password,
                subTitle = R.string.change_password_subtitle,
            )
            Spacer(Modifier.height(24.dp))
            // The Next action is gated by isAllValid rather than isButtonEnabled, so the user can
            // move to the repeat field before the two entries match.
            PasswordField(passwordText, requester, isAllValid)
            // Only reads the four flags to draw the checklist; they are written above.
            ValidGreed(isUpperValid, isLowerValid, isDigitValid, isSpecValid)
            RepeatPasswordField(repeatText, requester)
            Spacer(modifier = Modifier.weight(1f))
            Button(
                label = R.string.save,
                enableState = isButtonEnabled
            ) {
                // password is the text read during the latest composition, which equals the
                // field's current text because every edit recomposes this function.
                onPasswordEntered(password)
            }

        }
    }
}

/**
 * Two-column checklist: upper and lower case on the left, digit and special symbol on the right.
 */
@Composable
private fun ValidGreed(
    isUpperValid: MutableState<Boolean>,
    isLowerValid: MutableState<Boolean>,
    isDigitValid: MutableState<Boolean>,
    isSpecValid: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier,
        ) {
            ValidItem(isUpperValid, R.string.big_latin_liter)
            Spacer(modifier = Modifier.height(4.dp))
            ValidItem(isLowerValid, R.string.small_latin_liter)

        }

        Spacer(modifier = Modifier.width(8.dp))
        Column() {
            ValidItem(isDigitValid, R.string.digit)
            Spacer(modifier = Modifier.height(4.dp))
            ValidItem(isSpecValid, R.string.spec_simbol)
        }
    }
}

@Composable
private fun ValidItem(
    isCorrect: MutableState<Boolean>,
    @StringRes text: Int
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon and its tint follow the same flag: a check mark in the accent colour when true,
        // a cross in red when false. The 24dp size minus 7dp padding on each side leaves a 10dp
        // glyph.
        Image(
            painter = painterResource(if (isCorrect.value) R.drawable.ic_correct else R.drawable.ic_wrong),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(7.dp),
            colorFilter = ColorFilter.tint(if (isCorrect.value) accentMainColor else red)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = text),
            fontSize = dpToSp(12.dp),
            lineHeight = dpToSp(20.dp),
            style = passwordValidTextStyle
        )

    }
}

/**
 * containsMatchIn needs only one match anywhere in the text, so "a1" passes here. An empty string
 * fails all four checks, which keeps Save disabled.
 */
fun containsDigit(text: String): Boolean = Regex("[0-9]").containsMatchIn(text)

fun containsLowerCaseLatin(text: String): Boolean = Regex("[a-z]").containsMatchIn(text)

/**
 * Counts any character that is not an ASCII letter, digit or space. So "ab!" passes, and so do
 * non-Latin letters such as Cyrillic, while "ab c" does not.
 */
fun containsSpecSymbol(text: String): Boolean = Regex("[^a-zA-Z0-9 ]").containsMatchIn(text)

/**
 * Only ASCII A to Z count, so accented or non-Latin capitals do not satisfy this check.
 */
fun containsUpperCaseLatin(text: String): Boolean = Regex("[A-Z]").containsMatchIn(text)
