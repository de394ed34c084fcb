/*
 * Shows the driver login form in Jetpack Compose inside a ComposeView that the caller supplies.
 * draw() attaches the content, and Screen() lays out the branding, the login and password fields,
 * the remember-me row and the buttons. The login and password text live in state objects held by
 * the view model, while the progress flag and the saved-account list are collected from its flows.
 * A value of "addAccount" in authAction swaps the back-to-Fishka button for a top close button.
 * Picking a saved account that has a stored password calls loginClick at once, without using the
 * login button.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.AccountItem
import com.altevik.android.okko_driver.ui.theme.accentMainColor
import com.altevik.android.okko_driver.ui.theme.accentMainDisabledColor
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.checkBoxTextStyle
import com.altevik.android.okko_driver.ui.theme.forgotPasswordTextStyle
import com.altevik.android.okko_driver.ui.theme.grayColor
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme
import com.altevik.android.okko_driver.ui.theme.PasswordView
import com.altevik.android.okko_driver.ui.theme.progressColor
import com.altevik.android.okko_driver.ui.theme.Title
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.textFieldColors
import com.altevik.android.okko_driver.ui.theme.textFieldModifier

/**
 * Binds one view model to one ComposeView. The three lambdas hand forgot-password, close and the
 * saved-account request back to the host, and analytics records each tracked click.
 */
class LoginScreen(
    internal val viewModel: LoginViewModel,
    private val composeView: ComposeView,
    private val forgotPasswordAction: () -> Unit,
    private val closeAction: () -> Unit,
    private val showSavedCredentials: () -> Unit,
    internal val analytics: OkkoDriverAnalytics
) {

    /**
     * Lays out the whole screen as a Box: a scrolling column of content, then an optional close
     * button and a progress spinner. Children declared later in the Box draw over earlier ones.
     * draw() passes the class property as the argument, so the parameter and the viewModel used by
     * LoginField and TopImages are the same object.
     */
    @Composable
    internal fun Screen(viewModel: LoginViewModel) {

        // Subtracts 32 to allow for the 16dp horizontal padding on each side of LoginField.
        // LoginField uses the result as the drop-down width, so a 360dp-wide screen gives a 328dp
        // menu.
        val screenWidth = LocalConfiguration.current.screenWidthDp - 32

        // remember keeps the view model's own state objects across recompositions, so every
        // keystroke writes straight into state the view model holds.
        val loginTextState = remember { viewModel.loginState }
        val passwordTextState = remember { viewModel.passwordState }
        // Remember-me starts unchecked each time this composition is created, because the view
        // model does not hold it.
        val rememberMeState = remember { mutableStateOf(false) }
        // The value is overwritten on every recomposition, so the remembered initial false only
        // matters before the first assignment below.
        val isLoginEnabled = remember { mutableStateOf(false) }
        val progressState = viewModel.progressState.collectAsState()
        val passwordFocusRequester = remember { FocusRequester() }
        val options = viewModel.savedDriversState.collectAsState()

        // Reading both texts here makes Screen recompose on each edit. The login button is enabled
        // only when both fields are non-empty, and a single space counts as content. For example,
        // "a" and "" gives false, while "a" and "b" gives true.
        isLoginEnabled.value =
            loginTextState.value.text.length > 0 && passwordTextState.value.text.length > 0

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Read once per composition of Screen. The same string test also controls the back
            // button, the close button and the big image in TopImages.
            val authAction = viewModel.authAction
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                TopImages()
                Spacer(modifier = Modifier.height(12.dp))

                BigTitle()
                Spacer(modifier = Modifier.height(50.dp))

                Title(R.string.enter_to_the_system)
                Spacer(modifier = Modifier.height(16.dp))

                LoginField(
                    loginTextState,
                    passwordFocusRequester,
                    showSavedCredentials,
                    screenWidth,
                    options,
                    passwordTextState,
                )
                Spacer(modifier = Modifier.height(16.dp))

                PasswordField(
                    passwordTextState = passwordTextState,
                    focusRequester = passwordFocusRequester
                )
                Spacer(modifier = Modifier.height(8.dp))

                SubRows(
                    rememberMeState = rememberMeState,
                    onForgotButtonClicked = forgotPasswordAction,
                )

                Spacer(modifier = Modifier.weight(1.0f))

                // The lambda reads both texts and the checkbox when it is tapped, not when it is
                // composed, so loginClick gets what is on screen at that moment. The analytics
                // event is logged before the view model call.
                LogInButton(
                    title = R.string.enter,
                    enableState = isLoginEnabled,
                    onClick = {
                        analytics.click(Click.LOGIN_LOGIN_CLICK)
                        viewModel.loginClick(
                            loginTextState.value.text,
                            passwordTextState.value.text,
                            rememberMeState.value
                        )
                    }
                )

                // The back-to-Fishka button is left out in add-account mode, where the close
                // button takes its role.
                if (authAction != "addAccount") {
                    Spacer(modifier = Modifier.height(12.dp))

                    BackToFishkaButton(
                        text = stringResource(id = R.string.back_to_fishka),
                        onClick = {
                            analytics.click(Click.LOGIN_BACK_TO_FISHKA_CLICK)
                            viewModel.returnToFishka()
                        }
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))
            }

            // Declared after the column, so the close button draws over the top-end corner of the
            // scrolling content.
            if (authAction == "addAccount") {
                TopCloseButton(
                    onClick = closeAction
                )
            }

            // The spinner is declared last, so it draws centred over everything else while the
            // view model reports progress.
            if (progressState.value) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp),
                    color = progressColor
                )
            }
        }
    }

    /**
     * The strategy ties disposal of the composition to the destruction of the view tree's
     * lifecycle owner. This call must run before anything is shown. Calling it again replaces the
     * content through setContent.
     */
    fun draw() {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AlteVikAppTheme {
                Screen(viewModel)
            }
        }
    }

    /**
     * Declared on ColumnScope so the logo can centre itself horizontally inside Screen's column.
     */
    @Composable
    private fun ColumnScope.BigTitle() {
        Image(
            painter = painterResource(id = R.drawable.logo_okko_driver),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
        )
    }

    /**
     * Places decorative images in one row. A fixed 46dp spacer comes first, then the small oval
     * pushed down by 48dp of top padding. A weighted spacer pushes the big oval and its 30dp
     * trailing gap to the end. In add-account mode only the small oval is drawn.
     */
    @Composable
    private fun TopImages() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            Spacer(modifier = Modifier.width(46.dp))

            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(top = 48.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_fishka_branding_oval_2_green_small),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize()
                )
            }

            Spacer(modifier = Modifier.weight(1.0f))

            if (viewModel.authAction != "addAccount") {
                Image(
                    painter = painterResource(id = R.drawable.ic_fishka_branding_oval_3_green_big),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(30.dp))
            }
        }
    }

    /**
     * Puts the remember-me checkbox at the start and the forgot-password link at the end, using
     * SpaceBetween. The link calls the host's forgotPasswordAction, which Screen passes in.
     */
    @Composable
    private fun SubRows(
        rememberMeState: MutableState<Boolean>,
        onForgotButtonClicked: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            RememberMeCheckBox(rememberMeState)

            Text(
                text = stringResource(R.string.forgot_password),
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clickable(onClick = onForgotButtonClicked),
                style = forgotPasswordTextStyle,
                fontSize = 16.dp.dpToSp()
            )
        }
    }

    /**
     * The checkbox writes into the state object owned by Screen, so loginClick later reads the
     * same value.
     */
    @Composable
    private fun RememberMeCheckBox(
        rememberMeState: MutableState<Boolean>
    ) {
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onCheckedChange flips the current value rather than using the value passed to the
            // lambda. The analytics event fires on every toggle, both on and off.
            Checkbox(
                checked = rememberMeState.value,
                onCheckedChange = {
                    rememberMeState.value = !rememberMeState.value
                    analytics.click(Click.LOGIN_REMEMBER_ME_CLICK)
                },
                modifier = Modifier,
                colors = CheckboxDefaults.colors(
                    checkedColor = accentMainColor,
                    uncheckedColor = grayColor,
                    checkmarkColor = whiteColor
                )
            )
            Text(
                text = stringResource(id = R.string.remember_me),
                style = checkBoxTextStyle,
                fontSize = 16.dp.dpToSp()
            )

            Spacer(modifier = Modifier.width(8.dp))
        }
    }

    /**
     * Declared on BoxScope so the icon aligns to the top-end of Screen's outer Box rather than
     * inside the column. The 40dp square image is the tap target.
     */
    @Composable
    private fun BoxScope.TopCloseButton(onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 10.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close",
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .clickable(onClick = onClick),
                contentScale = ContentScale.FillBounds
            )
        }
    }

    /**
     * passwordHidden starts false, and false selects PasswordVisualTransformation, so the text is
     * masked at first. PasswordView receives the same state object, so any change it makes
     * switches the transformation on the next recomposition.
     */
    @Composable
    fun PasswordField(
        passwordTextState: MutableState<TextFieldValue>,
        focusRequester: FocusRequester
    ) {

        val passwordHidden = remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // The focusRequester modifier links this field to the Next IME action in LoginField,
            // so Next moves focus here.
            TextField(
                value = passwordTextState.value,
                onValueChange = { passwordTextState.value = it },
                modifier = Modifier.textFieldModifier().focusRequester(focusRequester),
                textStyle = MaterialTheme.typography.labelSmall,
                label = { Text(text = stringResource(id = R.string.password)) },
                visualTransformation = if (passwordHidden.value)
                    VisualTransformation.None
                else
                    PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                singleLine = true,
                colors = textFieldColors(),
            )

            PasswordView(passwordHidden)
        }
    }

    /**
     * Shows the login text field with a trailing arrow that opens a drop-down of saved accounts.
     * Choosing an entry either logs in directly or fills the login and clears the password,
     * depending on whether a password is stored.
     */
    @Composable
    fun LoginField(
        loginTextState: MutableState<TextFieldValue>,
        passwordFocus: FocusRequester,
        showSavedCredentials: () -> Unit,
        screenWidth: Int,
        options: State<List<AccountItem>?>,
        passwordTextState: MutableState<TextFieldValue>
    ) {
        // Expansion state is local to this field and starts collapsed each time LoginField enters
        // composition.
        val dropDownExpanded = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Box(modifier = Modifier.fillMaxWidth()) {

                TextField(
                    value = loginTextState.value,
                    onValueChange = { loginTextState.value = it },
                    modifier = Modifier.textFieldModifier(),
                    textStyle = MaterialTheme.typography.labelSmall,
                    label = { Text(text = stringResource(id = R.string.login)) },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { passwordFocus.requestFocus() }),
                    singleLine = true,
                    colors = textFieldColors()
                )

                Box(modifier = Modifier
                    .size(24.dp, 48.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = 20.dp,
                            color = Color.Green
                        ),
                        onClick = {
                            // With no saved accounts yet, ask for them and open the menu
                            if (options.value.isNullOrEmpty()) {
                                // Asks the host to load saved accounts and marks the menu expanded
                                // in advance. For example, a first tap with a null list sets
                                // expanded to true. When two accounts arrive, the menu appears
                                // already open, and the next tap closes it through the else
                                // branch.
                                showSavedCredentials()
                                dropDownExpanded.value = true
                            } else {
                                // With accounts already loaded, each tap just toggles the menu
                                // open or closed.
                                dropDownExpanded.value = !dropDownExpanded.value
                            }
                        }
                    )) {
                    // The arrow icon tracks the expansion flag: ic_show_suggestion while expanded
                    // and ic_close_suggestion while collapsed.
                    Image(
                        painter = painterResource(id = if (dropDownExpanded.value) R.drawable.ic_show_suggestion else R.drawable.ic_close_suggestion),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(24.dp),
                    )
                }
            }

            // With a null or empty list the menu is not composed at all, even if dropDownExpanded
            // is true. That is why the flag set above shows nothing until accounts arrive.
            if (options.value != null && options.value!!.isNotEmpty()) {
                DropdownMenu(
                    expanded = dropDownExpanded.value,
                    onDismissRequest = { dropDownExpanded.value = false },
                    modifier = Modifier
                        .width(screenWidth.dp)
                        .background(whiteColor)
                ) {
                    // Adds one row per account, in the order of the list emitted by
                    // savedDriversState.
                    for (driver in options.value!!) {
                        // Calls the top-level SavedDriverRow declared at the end of this file.
                        com.altevik.android.okko_driver.ui.auth.fragment.login.SavedDriverRow(
                            driver = driver,
                            onItemClick = {
                                loginTextState.value = TextFieldValue(driver.userLogin)
                                if (driver.pass.isNotEmpty()) {
                                    dropDownExpanded.value = false
                                    viewModel.loginClick(driver.userLogin, driver.pass, true)
                                } else {
                                    // With no stored password, the password field is cleared so
                                    // the user types a new one for the chosen login.
                                    passwordTextState.value = TextFieldValue("")
                                    dropDownExpanded.value = false
                                }
                            },
                            onDeleteClick = {
                                if (options.value != null && options.value!!.isNotEmpty()) {
                                    // Deletion goes through the view model. The row disappears
                                    // only once a new list is emitted through savedDriversState.
                                    viewModel.deleteDriverAccount(driver)
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses accentMainColor when enabled and accentMainDisabledColor when enableState is false. The
     * text stays white in both states. title is a string resource id resolved at composition.
     */
    @Composable
    fun LogInButton(
        title: Int,
        enableState: MutableState<Boolean>,
        onClick: () -> Unit
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .height(52.dp)
                .background(
                    color = MaterialTheme.colorScheme.primary
                ),
            enabled = enableState.value,
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentMainColor,
                contentColor = whiteColor,
                disabledContainerColor = accentMainDisabledColor,
                disabledContentColor = whiteColor
            )
        ) {
            Text(text = stringResource(id = title))
        }
    }

    /**
     * Modifiers apply in order. The 52dp height comes first, then the 16dp side margins, then the
     * green border and background with 6dp corners, then the inner 10dp/6dp padding around the
     * content.
     */
    @Composable
    private fun BackToFishkaButton(
        text: String,
        onClick: () -> Unit
    ) {
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(start = 16.dp, end = 16.dp)
                .border(1.dp, color = green, shape = RoundedCornerShape(6.dp))
                .background(color = backgroundColor2, shape = RoundedCornerShape(6.dp))
                .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
        ) {
            Text(text = text)
        }
    }
}

/**
 * Draws one saved account as a 48dp row in the drop-down. The whole row selects the account, and
 * the 24dp trash icon at the end has its own clickable. Because the icon's handler is the
 * innermost one, it gets taps on the icon first, so those taps delete instead of selecting.
 */
@Composable
fun SavedDriverRow(
    driver: AccountItem,
    onItemClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable { onItemClick() }
    ) {
        Text(
            text = driver.userLogin,
            textAlign = TextAlign.Start,
            fontSize = 15.sp,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .wrapContentSize(align = Alignment.Center)
        )

        Image(
            painter = painterResource(id = R.drawable.ic_trash),
            contentDescription = "trash",
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .clickable {
                    onDeleteClick()
                }
                .align(Alignment.CenterEnd),
            contentScale = ContentScale.FillBounds
        )

    }
}
