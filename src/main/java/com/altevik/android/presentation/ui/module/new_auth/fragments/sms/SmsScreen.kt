/*
 * Draws an SMS-code entry screen into a host ComposeView and sends the typed digits to the view
 * model. update() installs Screen, which collects the phone, code, timer, button and progress
 * flows from the view model and redraws when they change. An invisible TextField lies over a row
 * of code cells and captures keyboard input. onValueChanges cleans each edit and stores the bare
 * digits in a remembered hidden state, and a six-character, space-padded copy in smsCodeState,
 * which the row turns back into cells. When six digits are present and the timer has not ended, it
 * asks the view model to check the code; after the timer ends, a resend button calling sendPhone
 * replaces the countdown.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.sms

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.theme.AlteVikAppTheme
import com.altevik.android.presentation.ui.module.new_auth.theme.cursor
import com.altevik.android.presentation.ui.module.new_auth.theme.fieldBackground
import com.altevik.android.presentation.ui.module.new_auth.theme.labelPlumbMediumSmall
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground2
import com.altevik.android.presentation.ui.module.new_auth.theme.primary
import com.altevik.android.presentation.ui.module.new_auth.theme.white

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Binds one host ComposeView to one SmsViewModel; nothing appears until update() is called. The
 * screen's state lives in the view model flows plus one remembered hidden input string.
 */
class SmsScreen(
    private val composeView: ComposeView,
    private val viewModel: SmsViewModel,
    private val analytics: Analytics
) {
    /**
     * Number of code cells and digits accepted; onValueChanges truncates and pads to it. The
     * six-space literals in onValueChanges and in the reset check in Screen are written out
     * separately and must keep the same length.
     */
    private val smsCodeLength = 6

    /**
     * Full-width action button whose label comes from a string resource id; Screen uses it for the
     * resend action once the countdown ends.
     */
    @Composable
    private fun ButtonMy(textId:Int,onClickFun:() -> Unit){
        Button(
            onClick = onClickFun,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 32.dp)
                .height(52.dp)
                .background(MaterialTheme.colorScheme.primary),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = cursor,
                contentColor = white
            ),
        ) {
            Text(
                text = stringResource(id = textId),
            )
        }
    }

    /**
     * Countdown line: each new timerState value is formatted into the sms_timer string; Screen
     * shows it only while buttonsState is WAITING.
     */
    @Composable
    private fun Timer() {
        val time = viewModel.timerState.collectAsState()
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp, horizontal = 16.dp),
            text = stringResource(R.string.sms_timer, time.value),
            color = onBackground2,
            style = labelPlumbMediumSmall,
            textAlign = TextAlign.Center
        )

    }

    /**
     * Style for a cell that holds no digit and is not the caret cell: a 1dp onBackground outline
     * with 7dp corners drawn behind the text, plus inner padding that gives the empty cell its
     * size.
     */
    private fun Modifier.empty(): Modifier {
        return this
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                val radius = 7.dp.toPx()
                drawRoundRect(
                    color = onBackground,
                    cornerRadius = CornerRadius(radius, radius),
                    style = Stroke(
                        width = strokeWidth
                    )
                )
            }
            .padding(horizontal = 16.dp, vertical = 14.dp)
    }

    /**
     * Style for a cell holding a digit, or a character the row loop blanked: outline and fill are
     * both fieldBackground, so no separate border shows against the fill. Its horizontal padding
     * is 11.5dp rather than the 16dp used by the other two styles.
     */
    private fun Modifier.filled(): Modifier {
        return this
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                val radius = 7.dp.toPx()
                drawRoundRect(
                    color = fieldBackground,
                    cornerRadius = CornerRadius(radius, radius),
                    style = Stroke(
                        width = strokeWidth
                    )
                )
                drawRoundRect(
                    color = fieldBackground,
                    cornerRadius = CornerRadius(radius, radius)
                )
            }
            .padding(horizontal = 11.5.dp, vertical = 14.dp)
    }

    /**
     * Style for the cell where the next digit goes: a cursor-coloured outline and a vertical caret
     * line. The caret's alpha is read from the animatable inside drawBehind, so the pulse is
     * applied when the cell is drawn.
     */
    private fun Modifier.focused(alpha: Animatable<Float, AnimationVector1D>): Modifier {
        return this
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                val radius = 7.dp.toPx()
                drawRoundRect(
                    color = cursor,
                    cornerRadius = CornerRadius(radius, radius),
                    style = Stroke(
                        width = strokeWidth
                    )
                )
                // The caret sits 20dp from the cell's left edge and runs from 12dp to 54dp down,
                // in the cell's own draw area; changing the cell padding or text style can move it
                // off centre.
                val x = 20.dp.toPx()
                val y1 = 12.dp.toPx()
                val y2 = 54.dp.toPx()
                drawLine(
                    color = cursor.copy(alpha.value),
                    start = Offset(x,y1),
                    end = Offset(x,y2),
                    strokeWidth = strokeWidth
                )
            }
            .padding(horizontal = 16.dp, vertical = 14.dp)
    }

    /**
     * Creates an alpha that climbs from 0 to 1 and back forever. remember keeps one Animatable
     * across recompositions, and LaunchedEffect(Unit) starts the loop once and cancels it when
     * this call leaves the composition.
     */
    @Composable
    private fun linePulseAlphaEffect(): Animatable<Float, AnimationVector1D> {
        val alpha = remember { Animatable(0f) }
        LaunchedEffect(Unit) {
            //Пульсация прозрачности курсора
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(),
                    repeatMode = RepeatMode.Reverse
                )
            )
        }
        return alpha
    }
    /**
     * Builds the whole screen from view model state; each collectAsState call subscribes this
     * composition to one flow, so a change in any of them redraws the affected parts.
     */
    @Composable
    fun Screen() {
        val phoneState = viewModel.phoneState.collectAsState()
        val value = viewModel.smsCodeState.collectAsState()
        Column(Modifier.fillMaxHeight().fillMaxWidth().verticalScroll(rememberScrollState())
            , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(id = R.string.set_phone_from_sms),
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 0.dp, start = 16.dp, end = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge,
                fontSize = 40.sp
            )
            Text(
                text = stringResource(id = R.string.code_sent_to_numb, phoneState.value),
                Modifier.padding(top = 16.dp, start = 16.dp),
                color = onBackground2,
                style = labelPlumbMediumSmall,
            )
            // The Row of visible cells and the invisible TextField share this Box. The TextField
            // comes second, so it lies over the cells and receives taps and keyboard input, while
            // the cells only display smsCodeState.
            Box(contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 36.dp)
                        .padding(top = 40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One cell per character, so the cell count follows the string's length, which
                    // onValueChanges keeps at six. Example: "123   " gives three filled cells, a
                    // caret cell, then two empty cells.
                    val symbols = value.value
                    var focused = false //Флаг первого попавшегося пробела, дальше пойдут только пустые поля без курсора
                    for (i in symbols) {
                        var text = i.toString()
                        // Any character other than a digit or a space is shown as an empty string;
                        // since it is not a space, it falls to the filled style.
                        if (!(i.isDigit() || i == ' ')) {
                            text = ""
                        }
                        val modifier =
                            if (text == " ") {
                                if (!focused) {
                                    focused = true
                                    // linePulseAlphaEffect is called only for the caret cell, so a
                                    // string with no spaces, such as six digits, runs no pulse
                                    // animation.
                                    Modifier.focused(linePulseAlphaEffect())
                                } else
                                    Modifier.empty()
                            } else
                                Modifier.filled()
                        Text(
                            text = text,
                            modifier = modifier,
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.displayLarge
                        )
                    }
                }
                // Holds the raw digits the user typed, without padding. It is seeded from
                // smsCodeState only on first composition and afterwards updated by onValueChanges.
                val hiddenSmsCodeState = remember { mutableStateOf(value.value) }
                // Every colour is transparent, so the field is invisible but still focusable.
                // KeyboardType.Number asks for a numeric keyboard, and every edit passes through
                // onValueChanges.
                TextField(
                    value = hiddenSmsCodeState.value,
                    onValueChange = onValueChanges(hiddenSmsCodeState, viewModel.smsCodeState),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 36.dp)
                        .padding(top = 46.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = Color.Transparent,
                        unfocusedTextColor = Color.Transparent,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        selectionColors = TextSelectionColors(Color.Transparent, Color.Transparent)
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    maxLines = 1,
                )
                // When smsCodeState is six spaces, the hidden field is overwritten so that earlier
                // digits do not return on the next edit; onValueChanges strips the spaces it now
                // holds. This write happens during composition.
                if (value.value == "      ")
                    hiddenSmsCodeState.value = "      "
            }

            // WAITING shows the countdown and TIMER_END shows a resend button that calls
            // sendPhone; onValueChanges also switches buttonsState to WAITING.
            when(viewModel.buttonsState.collectAsState().value){
                State.WAITING -> {
                    Timer()
                }
                State.TIMER_END -> {
                    ButtonMy(R.string.send_code_again
                        ,viewModel::sendPhone)
                }
            }
        }
        // While progressState is true, a 48dp spinner is centred in a full-size Box that is
        // emitted after the column, so it is drawn over the form.
        if(viewModel.progressState.collectAsState().value){
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp), color = primary
                )
            }
        }
    }

    /**
     * Returns the TextField's change handler. It captures the hidden state and the code flow,
     * normalises each edit and decides whether to ask for a code check.
     */
    private fun onValueChanges(
        hiddenSmsCodeState: MutableState<String>,
        smsState: MutableStateFlow<String>
    ): (String) -> Unit {
        return { str -> //Изменения состояния из ввода
            var text = str
            //Удаление пробелов и недопустимых символов
            text = text.replace(" ", "")
            // Keeps only characters for which isDigit() is true, which also admits other Unicode
            // decimal digits; pasted text like "12-34 56" becomes "123456".
            text = text.filter { char -> char.isDigit() }
            //Если текст длиннее шести, то он обрезается
            if (text.length > smsCodeLength)
                text = text.substring(0, smsCodeLength)
            //hidden должен соответствовать тому что пользователь ввел
            hiddenSmsCodeState.value = text
            //state должен увеличить кол-во полей, если кол-во символов меньше шести
            text += "      "
            //Обрезка строки чтобы она была длиной смс-кода
            text = text.substring(0, smsCodeLength)
            // Writing the padded string into the view model flow is what redraws the cells; for
            // example, typing "12a3" yields hidden "123" and cells "123   ".
            smsState.value = text
            // After the timer has ended, edits only update the cells: no check is sent, and
            // buttonsState stays TIMER_END, so the resend button remains.
            if (viewModel.buttonsState.value != State.TIMER_END) {
                // A check and an OTP_SET_MANUALLY event fire on every edit that leaves six digits,
                // including a seven-digit paste cut to six; with fewer digits, buttonsState is set
                // to WAITING.
                if (hiddenSmsCodeState.value.length == smsCodeLength) {//Когда кол-во введенных цифр=длина смс-кода отправляем сообщение на vm для сверки кода
                    viewModel.checkSmsCode()
                    analytics.event(Analytics.Companion.ActionEvent.OTP_SET_MANUALLY)
                } else viewModel.buttonsState.value = State.WAITING
            }
        }
    }

    /**
     * Must be called to show the screen. It disposes the composition when the view tree's
     * lifecycle owner is destroyed, and sets Screen as the content inside the app theme.
     */
    fun update(){
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AlteVikAppTheme {
                Screen()
            }
        }
    }
}
