/*
 * Builds a phone-number login screen with Compose and puts it into a host ComposeView once
 * update() is called. Screen() keeps the typed number and its validity in remembered state and
 * reads the view model's progressState to show a loading spinner. Each edit goes through
 * onPhoneChanged, which filters the text with phoneValueFilter and then checks it with
 * isPhoneValid. The validity result is what enables the login button. Clicks are handed straight
 * to authCallback: the login button sends the stored text to onPhone, and the optional fingerprint
 * button calls onFingerPrintClick. Formatting for display is kept apart from the stored text by
 * phoneVisualisation.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.isPhoneValid
import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.phoneValueFilter
import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.phoneVisualisation
import com.altevik.android.presentation.ui.module.new_auth.theme.AlteVikAppTheme
import com.altevik.android.presentation.ui.module.new_auth.theme.cursor
import com.altevik.android.presentation.ui.module.new_auth.theme.labelPlumbMediumUltraSmall
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground5
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground6
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground7
import com.altevik.android.presentation.ui.module.new_auth.theme.primary
import com.altevik.android.presentation.ui.module.new_auth.theme.white

/**
 * The class holds only its constructor values. The phone text and validity live in remembered
 * composition state, so they last only as long as the composition that update() creates.
 */
class LoginPhoneScreen(
    private val composeView: ComposeView,
    private val viewModel: LoginPhoneViewModel,
    private val isBiometryLoginPossible: Boolean,
    private val authCallback: OnAuth
) {
    // схема компоновки
    @Composable
    private fun Screen() {
        // The column scrolls vertically, so its content stays reachable when it is taller than the
        // space the Surface gives it.
        Column( //вертикальная компоновка
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()), // прокрутка экрана
            verticalArrangement = Arrangement.Top, // позиция эдемента компоновки
            horizontalAlignment = Alignment.Start // позиция элемента в колонке
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // горизонтальная компоновка с логотипом
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp),

                horizontalArrangement = Arrangement.Center, // позиция эдемента компоновки
                verticalAlignment = Alignment.Top
            ) {
                // кругляш маленький
                Image(
                    painter = painterResource(id = R.drawable.ic_fishka_branding_oval_2_small),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                )
                // логотип
                Image(
                    painter = painterResource(id = R.drawable.ic_logo_fishka_2),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 48.dp)
                        .align(Alignment.CenterVertically),
                )
                //кругляш большой
                Image(
                    painter = painterResource(id = R.drawable.ic_fishka_branding_oval_3_big),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            val label = stringResource(R.string.set_phone_number)
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge,
            )

            // Validity starts false, so the login button stays disabled until the first edit
            // passes validation. Inside this block the local name hides the imported isPhoneValid
            // function, but onPhoneChanged is a separate method and still calls the imported
            // function.
            val isPhoneValid = remember { mutableStateOf(false) }
            // The field starts with "+380" already in it and the caret after the prefix.
            // phoneValueFilter and isPhoneValid run only on edits, so this starting text is never
            // filtered or validated.
            val phoneState = remember { mutableStateOf(TextFieldValue("+380",selection = TextRange(4))) }
            // The lambda is remembered once, so the TextField gets the same instance on every
            // recomposition. It captures the two remembered state holders, and onPhoneChanged
            // filters before it validates, so validation always checks the filtered text that is
            // actually stored.
            val onValueChange = remember {
                { newValue: TextFieldValue -> onPhoneChanged(phoneState, isPhoneValid, newValue) }
            }

            // The value holds the filtered raw text. The visualTransformation changes only what is
            // drawn, and Compose uses the mapping it returns to place the caret. The transparent
            // selection colours hide selection handles and highlighting.
            TextField(
                // поле ввода номера телефона
                value = phoneState.value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp,vertical = 16.dp),
                readOnly = false,
                textStyle = MaterialTheme.typography.labelSmall,
                isError = false,
                visualTransformation = remember { VisualTransformation { phoneTransformation(it) } },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone
                ),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = MaterialTheme.colorScheme.onBackground,
                    unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    cursorColor = cursor,
                    selectionColors = TextSelectionColors(
                        handleColor = Color.Transparent,
                        backgroundColor = Color.Transparent,
                    ),
                    focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
                    unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurface
                )
            )

            // Reading the state here subscribes Screen to it, so every edit that flips validity
            // recomposes the button with the new enabled flag.
            val isButtonEnabled = isPhoneValid.value
            // The click lambda is remembered per screen instance but reads phoneState.value only
            // when tapped, so it sends the latest text rather than the text at the time it was
            // remembered. While the button is disabled it uses the primary colour instead of
            // cursor.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp)
                    .background(MaterialTheme.colorScheme.primary)
                    .height(52.dp),
                onClick = remember(this@LoginPhoneScreen) {{sendPhone(this@LoginPhoneScreen, phoneState)}}, //запускаем функцию при нажатии
                enabled = isButtonEnabled, // условие, если номер телефона правильный
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = cursor,
                    contentColor = white,
                    disabledContainerColor = primary,
                    disabledContentColor = white
                ),
                content = {
                    Text(
                        text = stringResource(R.string.login_label),
                        style = MaterialTheme.typography.labelSmall,
                        color = white
                    )
                }
            )

            // The biometry block is composed only when the constructor flag is true. The flag is
            // fixed for each instance, so changing it needs a new LoginPhoneScreen.
            if (isBiometryLoginPossible) {
                // Both dividers have weight 1f, so they share the width left over after the "or"
                // text equally and keep that text centred.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 42.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    HorizontalDivider(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = onBackground5
                    )
                    Text(
                        text = stringResource(id = R.string.or),
                        color = onBackground6,
                        style = labelPlumbMediumUltraSmall,
                    )

                    HorizontalDivider(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = onBackground5
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // The click lambda is remembered per screen instance and only forwards to
                    // authCallback; no local state changes here.
                    val onFingerPrintClick = remember(this@LoginPhoneScreen) {
                        {
                            onFingerprintClick(this@LoginPhoneScreen)
                        }
                    }
                    // The lambda has DrawScope as its receiver, so `this` is the draw scope. It is
                    // passed both as the extension receiver and as the argument of
                    // drawFingerprintButton.
                    val fingerprintButtonBehind = remember<DrawScope.() -> Unit> {
                        { drawFingerprintButton(this) }
                    }
                    // Modifier order matters here. The shadow is drawn first, then drawBehind
                    // paints the white disc and outline, and then clip limits the clickable ripple
                    // to the circle. A corner radius of 80dp is larger than half of the 64dp size,
                    // so it is clamped and the shadow shape is still a full circle.
                    Box(
                        modifier = Modifier
                            .padding(top = 28.dp)
                            .size(64.dp)
                            .shadow(
                                elevation = 2.dp,
                                shape = RoundedCornerShape(80.dp)
                            )
                            .drawBehind(fingerprintButtonBehind)
                            .clip(RoundedCornerShape(64.dp))
                            .clickable(onClick = onFingerPrintClick),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.fingerprint),
                            contentDescription = "",
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.Center),
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(80.dp))
        }

        // The Surface stacks its children, so this Box is placed over the column rather than below
        // it. The overlay only draws the spinner and adds no input handling of its own.
        val progress = viewModel.progressState.collectAsState()

        if (progress.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp),
                    color = primary
                )
            }
        }
    }

    /**
     * The fill circle has a radius of 32dp, half of the 64dp box, and is centred by default. The
     * outline circle takes the default radius, half the smaller side (also 32dp), and its 1dp
     * stroke is centred on that edge. At density 2 that gives a 64px radius and a 2px stroke, so
     * 1px falls outside the box.
     */
    private fun DrawScope.drawFingerprintButton(scope: DrawScope) {
        //Обводка
        drawCircle(
            color = white,
            radius = 32.dp.toPx()
        )
        drawCircle(
            color = onBackground7,
            style = Stroke(
                width = 1.dp.toPx()
            )
        )
    }

    // метод отправки номера телефона
    private fun sendPhone(screen: LoginPhoneScreen, phoneState: MutableState<TextFieldValue>) {
        // The text passed on is the filtered stored value, not the formatted text shown by
        // phoneVisualisation.
        screen.authCallback.onPhone(phoneState.value.text)
    }

    /**
     * Biometric handling is left entirely to the callback; the screen itself holds no state for
     * it.
     */
    private fun onFingerprintClick(screen: LoginPhoneScreen) {
        screen.authCallback.onFingerPrintClick()
    }

    // фильтр для номера телефона
    private fun onPhoneChanged(
        phoneState: MutableState<TextFieldValue>,
        isValid: MutableState<Boolean>,
        newValue: TextFieldValue
    ) {
        // мы просто обновляем значение
        phoneState.value = phoneValueFilter(newValue)
        // к-ую проверяем валидность
        isValid.value = isPhoneValid(phoneState.value.text)
    }

    // визуализация телофона
    private fun phoneTransformation(text: AnnotatedString): TransformedText {
        // Compose runs this whenever it draws the field text. The returned TransformedText carries
        // both the display text and the offset mapping between raw and shown positions.
        return phoneVisualisation(text)
    }

    /**
     * Each call sets the dispose strategy and then installs the content. The composition, with its
     * remembered phone text, is disposed when the lifecycle of the view tree the ComposeView is
     * attached to is destroyed.
     */
    fun update() {
        composeView.apply {
            // сообщаем в какой момент компоновку уничтожить
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AlteVikAppTheme {
                    // A surface container using the 'background' color from the theme
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // Screen runs inside AlteVikAppTheme, so its MaterialTheme colour and
                        // typography reads resolve to that theme's values.
                        Screen()
                    }
                }
            }
        }
    }
}
