/*
 * Renders a six-digit SMS code entry screen into a ComposeView and forwards input to OtpViewModel.
 * The visible cells follow the view model's otpCodeState string, one Text per character, while a
 * transparent TextField in the same Box takes the keyboard input. Each edit is reduced to digits
 * and kept in the field's local state. It is then padded with spaces to smsCodeLength and pushed
 * back into otpCodeState, which redraws the cells; a complete code triggers checkSmsCode.
 * buttonsState chooses between a countdown text and a resend button, progressState adds a spinner,
 * and nothing appears until draw is called.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.otp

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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.Header
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme
import com.altevik.android.okko_driver.ui.theme.accentMainColor
import com.altevik.android.okko_driver.ui.theme.darkBlue
import com.altevik.android.okko_driver.ui.theme.grayInput
import com.altevik.android.okko_driver.ui.theme.grey2Color
import com.altevik.android.okko_driver.ui.theme.labelPlumbMediumSmall
import com.altevik.android.okko_driver.ui.theme.progressColor
import com.altevik.android.okko_driver.ui.theme.whiteColor
import kotlinx.coroutines.flow.MutableStateFlow

class OtpScreen(
    private val composeView: ComposeView,
    private val viewModel: OtpViewModel
) {
    /**
     * Number of cells and the maximum digits kept; onValueChanges uses it to truncate and pad, and
     * the six-space literals in Screen have the same length.
     */
    private val smsCodeLength: Int = 6

    /**
     * With DisposeOnViewTreeLifecycleDestroyed, the composition is disposed when the view tree's
     * lifecycle owner is destroyed, not when the view is merely detached from its window.
     */
    fun draw() {
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AlteVikAppTheme {
                    Screen()
                }
            }
        }
    }

    @Composable
    fun Screen() {
        // Recomposes on every otpCodeState change; onValueChanges always writes a string of
        // exactly smsCodeLength characters, with spaces for unfilled positions.
        val otpCode by viewModel.otpCodeState.collectAsState()
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(R.string.confirme_otp, R.string.otp_subtitle)

            // The cell Row and the TextField share this Box, so the invisible field sits over the
            // cells and a tap on the code area focuses it.
            Box(contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 36.dp)
                        .padding(top = 40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Plain local rather than state, reset on every composition, so only the
                    // leftmost space gets the pulsing cursor; for example "12    " gives two
                    // filled cells, one focused cell, then three empty ones.
                    var isAlreadyFocused = false
                    for (char in otpCode) {
                        // Keeps only digits and the space placeholder; anything else renders as a filled cell
                        val symbol = "$char".filter { it.isDigit() || "$it" == " " }
                        Text(
                            text = symbol,
                            modifier = if (symbol == " ") {
                                if (!isAlreadyFocused) {
                                    isAlreadyFocused = true
                                    Modifier.focused(linePulseAlphaEffect())
                                } else {
                                    Modifier.empty()
                                }
                            } else {
                                Modifier.filled()
                            },
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.displayLarge
                        )
                    }
                }
                // Holds the raw typed digits without padding; remember has no key, so otpCode
                // seeds it only on first composition, and later changes come from onValueChanges
                // or the reset below.
                val hiddenSmsState = remember { mutableStateOf(otpCode) }
                TextField(
                    value = hiddenSmsState.value,
                    onValueChange = onValueChanges(hiddenSmsState, viewModel.otpCodeState),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 36.dp)
                        .padding(top = 46.dp),
                    maxLines = 1,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = Color.Transparent,
                        unfocusedTextColor = Color.Transparent,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = Color.Transparent,
                        selectionColors = TextSelectionColors(
                            handleColor = Color.Transparent,
                            backgroundColor = Color.Transparent
                        ),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    )
                )
                // When the view model clears the code to all spaces, the hidden field is reset as
                // well; its next edit, such as "      7", filters down to "7", so typing starts
                // over.
                if (otpCode == "      ") {
                    hiddenSmsState.value = "      "
                }
            }

            // TIMER_END shows the resend button and WAITING shows the countdown; onValueChanges
            // can switch it back to WAITING.
            when (viewModel.buttonsState.collectAsState().value) {
                State.TIMER_END -> ButtonMy(R.string.send_code_again) { viewModel.resendOtp() }
                State.WAITING -> Timer()
            }
        }
        // Emitted after the Column, so the full-size Box with the spinner is drawn on top of the
        // form while progressState is true.
        if (viewModel.progressState.collectAsState().value) {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                CircularProgressIndicator(
                    color = progressColor,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp)
                )
            }
        }
    }

    @Composable
    private fun ButtonMy(textId: Int, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 32.dp)
                .height(52.dp)
                .background(MaterialTheme.colorScheme.primary),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentMainColor,
                contentColor = whiteColor
            ),
            content = {
                ButtonMyLabel(textId)
            }
        )
    }

    @Composable
    private fun Timer(
    ) {
        // Reading timerState inside Timer keeps recomposition on each tick within this text; the
        // value is formatted into the sms_timer string.
        val timer = viewModel.timerState.collectAsState().value
        Text(
            text = stringResource(R.string.sms_timer, timer),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            color = grayInput,
            textAlign = TextAlign.Center,
            style = labelPlumbMediumSmall
        )
    }

    /**
     * drawBehind comes before padding, so the ring is drawn over the padded size and encloses the
     * digit with 16dp on each side and 14dp above and below.
     */
    private fun Modifier.empty(): Modifier {
        return this
            .drawBehind { drawEmptyRing() }
            .padding(horizontal = 16.dp, vertical = 14.dp)
    }

    private fun DrawScope.drawEmptyRing() {
        drawRoundRect(
            color = darkBlue,
            cornerRadius = CornerRadius(7.dp.toPx()),
            style = Stroke(width = 1.dp.toPx())
        )
    }

    /**
     * Same shape as an empty cell, but with 11.5dp horizontal padding instead of 16dp and a grey
     * fill.
     */
    private fun Modifier.filled(): Modifier {
        return this
            .drawBehind { drawFilledRing() }
            .padding(horizontal = 11.5.dp, vertical = 14.dp)
    }

    /**
     * Draws the outline first, then a filled rect of the same colour and corner radius over it.
     */
    private fun DrawScope.drawFilledRing() {
        drawRoundRect(
            color = grey2Color,
            cornerRadius = CornerRadius(7.dp.toPx()),
            style = Stroke(width = 1.dp.toPx())
        )
        drawRoundRect(color = grey2Color, cornerRadius = CornerRadius(7.dp.toPx()))
    }

    /**
     * alpha.value is read inside the draw lambda, so each animation frame only redraws this cell
     * and does not recompose Screen.
     */
    private fun Modifier.focused(alpha: Animatable<Float, AnimationVector1D>): Modifier {
        return this
            .drawBehind {
                drawFocusedRing(alpha)
            }
            .padding(horizontal = 16.dp, vertical = 14.dp)
    }

    private fun DrawScope.drawFocusedRing(alpha: Animatable<Float, AnimationVector1D>) {
        drawRoundRect(
            color = accentMainColor,
            cornerRadius = CornerRadius(7.dp.toPx()),
            style = Stroke(width = 1.dp.toPx())
        )
        drawLine(
            color = accentMainColor.copy(alpha = alpha.value),
            start = Offset(x = 20.dp.toPx(), y = 12.dp.toPx()),
            end = Offset(x = 20.dp.toPx(), y = 54.dp.toPx()),
            strokeWidth = 1.dp.toPx()
        )
    }

    @Composable
    private fun linePulseAlphaEffect(): Animatable<Float, AnimationVector1D> {
        // Starts at 0, so the cursor line is invisible until the pulse begins.
        val alphaDelta = remember { Animatable(0f) }
        // Keyed on Unit, so the pulse starts once when this call enters composition, is not
        // restarted by recomposition, and is cancelled when the call leaves composition.
        LaunchedEffect(Unit) {
            linePulseAnimation(alphaDelta)
        }
        return alphaDelta
    }

    /**
     * Builds the TextField callback around both states. Example: input "12a 345678" loses the
     * space and letter to become "12345678", is cut to "123456", and otpCodeState becomes
     * "123456". Input "12" stays "12" in the field and becomes "12" plus four spaces in
     * otpCodeState.
     */
    private fun onValueChanges(
        hiddenSmsCodeState: MutableState<String>,
        smsState: MutableStateFlow<String>
    ) = { newValue: String ->
        var mutated = newValue
            .filterNot { it == ' ' }
            .filter {
                it.isDigit()
            }
        if (mutated.length > smsCodeLength) {
            // Pasted or autofilled input longer than the code keeps only its first smsCodeLength
            // digits.
            mutated = mutated.substring(0, smsCodeLength)
        }
        hiddenSmsCodeState.value = mutated
        val smsCode = ("$mutated      ").substring(0..<smsCodeLength)
        smsState.value = smsCode
        if (viewModel.buttonsState.value != State.TIMER_END) {
            // Reached only when buttonsState is not TIMER_END, so while the resend button shows,
            // input updates the cells but triggers no check and no state change. Here six digits
            // call checkSmsCode, and anything shorter sets WAITING.
            if (hiddenSmsCodeState.value.length == smsCodeLength) {
                viewModel.checkSmsCode()
            } else {
                viewModel.buttonsState.value = State.WAITING
            }
        }
    }

    @Composable
    private fun ButtonMyLabel(textId: Int) {
        Text(text = stringResource(id = textId))
    }

    /** Pulses the cursor line's alpha between 0 and 1 and back, for as long as the caller runs. */
    private suspend fun linePulseAnimation(alpha: Animatable<Float, AnimationVector1D>) {
        // tween() with no arguments uses Compose's default duration and easing, and
        // RepeatMode.Reverse runs each cycle back down to 0 instead of jumping.
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(animation = tween(), repeatMode = RepeatMode.Reverse)
        )
    }
}
