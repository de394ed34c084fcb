/*
 * Draws a PIN re-entry screen in Jetpack Compose inside an existing ComposeView: a title, four PIN
 * dots, a 3-column keypad and a link to other sign-in methods. update() installs the content;
 * after that, Screen() recomposes from three view-model flows. The error flag swaps the dots for
 * an error message, the pin string decides which dots are filled, and the progress flag lays a
 * spinner over the whole screen. Digit and backspace taps go to the view model, while the biometry
 * key and the link call the callbacks the owner passes in.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.relogin

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.theme.AlteVikAppTheme
import com.altevik.android.presentation.ui.module.new_auth.theme.accent
import com.altevik.android.presentation.ui.module.new_auth.theme.actionPlumbMediumSmall
import com.altevik.android.presentation.ui.module.new_auth.theme.labelErrorSmall
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground3
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground4
import com.altevik.android.presentation.ui.module.new_auth.theme.pinButtonPlumbMedium
import com.altevik.android.presentation.ui.module.new_auth.theme.pinFilled
import com.altevik.android.presentation.ui.module.new_auth.theme.primary

import unnamed.pinButton

/**
 * Holds the view to render into, the view model that owns PIN state, and two callbacks;
 * isBiometryLoginPossible is read when the keypad is built and chooses between the two keypad
 * layouts.
 */
class ReloginPinCodeScreen(
    private val composeView: ComposeView,
    private val viewModel: ReloginPinCodeViewModel,
    private val isBiometryLoginPossible: Boolean,
    private val otherMethodsClick: () -> Unit,
    private val biometryLoginClick: () -> Unit
) {
    /**
     * Reads the error and progress flows with collectAsState, so each new value from the view
     * model recomposes this function.
     */
    @Composable
    fun Screen() {
        val errorState = viewModel.errorState.collectAsState()
        val progressState = viewModel.progressState.collectAsState()
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.relogin_pin_code),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                lineHeight = 40.sp,
                style = MaterialTheme.typography.titleLarge,
            )

            // The four weighted spacers (0.3, 0.2, 0.05 and 0.4) split the column's leftover
            // height in that ratio; with 950dp left over they get 300, 200, 50 and 400dp.
            Spacer(modifier = Modifier.weight(0.3f))

            when{
                // While the error flag is true, the message takes the place of the dots, so the
                // entered digits are not shown.
                errorState.value -> {
                    Text(
                        text = stringResource(R.string.pin_incorrect_2),
                        modifier = Modifier
                            .padding(start = 40.dp, top = 12.dp, end = 40.dp)
                            .fillMaxWidth(),
                        color = accent,
                        letterSpacing = 0.7.sp,
                        lineHeight = 18.sp,
                        textAlign = TextAlign.Center,
                        style = labelErrorSmall
                    )
                }

                else -> {
                    // The pin flow is collected only in this branch, so it is read only while no
                    // error is shown.
                    val pinState = viewModel.pinState.collectAsState()

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each dot is a Canvas with no size of its own, and its 24dp padding on
                        // each side places the dot centres 48dp apart.
                        repeat(4) {
                            // drawPinDot(it, pinState) creates a separate draw block for each
                            // position, bound to that dot's index and the shared pin State.
                            Canvas(
                                modifier = Modifier
                                    .padding(horizontal = 24.dp),
                                onDraw = drawPinDot(it, pinState)
                            )
                        }
                    }

                }
            }

            Spacer(modifier = Modifier.weight(0.2f))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 54.dp, end = 54.dp)
            ) {
                // Keypad layout: digits, 'B' for biometry or ' ' for an empty cell, 'b' for backspace
                val greed = if (isBiometryLoginPossible)
                    "123456789B0b"
                else
                    "123456789 0b"
                // A 12-character layout in 3 fixed columns gives four rows: 123, 456, 789, then
                // the biometry or empty cell, 0 and backspace.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    content = {
                        addPinDigitItems(greed = greed, screen = this@ReloginPinCodeScreen, lazyGridScope = this)
                    })
            }

            Spacer(modifier = Modifier.weight(0.05f))


            // The click handler is on the full-width box, so the whole padded row responds to
            // taps, not only the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .clickable(onClick = { otherMethodsClick() })
            ) {
                Text(
                    text = stringResource(R.string.try_other_mothods),
                    modifier = Modifier.padding(horizontal = 56.dp, vertical = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = actionPlumbMediumSmall
                )
            }

            Spacer(modifier = Modifier.weight(0.4f))
        }

        when{
            // This is placed after the Column inside the same Surface, so the full-size box sits
            // on top of the screen and centres the 48dp spinner while the progress flag is true.
            progressState.value -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(48.dp),
                        color = primary
                    )
                }
            }
        }
    }

    /**
     * This must be called before anything is shown. It sets the composition strategy so the
     * composition is disposed when the view tree's lifecycle is destroyed, then sets the themed
     * Surface that hosts Screen() as the view's content.
     */
    fun update() {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AlteVikAppTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        Screen()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates one grid cell for each character of greed and chooses the cell by that
         * character: a digit key, an empty spacer, the biometry key, or backspace for any other
         * character. The screen is passed in so the cells can reach its private view model and
         * biometry callback.
         */
        private fun addPinDigitItems(
            greed: String,
            screen: ReloginPinCodeScreen,
            lazyGridScope: LazyGridScope
        ) {
            // The cell index is used directly as a position in greed; for example, index 9 is 'B'
            // or ' ' and index 11 is 'b'.
            lazyGridScope.items(greed.length) {
                val digit = greed[it]
                when {
                    digit.isDigit() -> {
                        // Keeps the key's label in remembered state, and the click handler sends
                        // that same string, so the digit shown is the digit added.
                        val digitState = remember { mutableStateOf(digit.toString()) }
                        val interactionSource2 = remember { MutableInteractionSource() }
                        // The modifier order matters. Padding comes before size, so the 64dp key
                        // sits inside a 16dp margin. drawBehind then paints within those 64dp, and
                        // the ripple from clickable is unbounded so it can spread past the key.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .wrapContentSize(Alignment.Center)
                                .padding(16.dp)
                                .size(64.dp)
                                .drawBehind(drawPinDigitBackground)
                                .clickable(
                                    interactionSource = interactionSource2,
                                    indication = ripple(
                                        bounded = false,
                                        color = Color.Gray
                                    )
                                ) {
                                    // Only the digit string goes to the view model; the view model
                                    // decides how it changes the pin state that the dots read.
                                    screen.viewModel.onAddDigitToPinCode(digitState.value)
                                }
                                .pinButton(64f)
                        ) {
                            Text(
                                text = digitState.value,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.Center),
                                color = onBackground3,
                                style = pinButtonPlumbMedium,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    // The invisible padded text keeps the grid slot filled, so 0 and backspace
                    // stay in the second and third columns when biometry is off.
                    digit == ' ' -> {
                        Text(
                            text = "",
                            modifier = Modifier
                                .padding(16.dp)
                                .alpha(0f)
                        )
                    }

                    // Unlike the digit and backspace keys, this key draws no circle behind it;
                    // only the icon and the ripple are shown.
                    digit == 'B' -> {
                        val interactionSource3 = remember { MutableInteractionSource() }
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .wrapContentSize(Alignment.Center)
                                .padding(16.dp)
                                .size(64.dp)
                                .clickable(
                                    interactionSource = interactionSource3,
                                    indication = ripple(
                                        bounded = false,
                                        color = Color.Gray
                                    )
                                ) {
                                    screen.biometryLoginClick()
                                }
                                .pinButton(64f)
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_biometry),
                                contentDescription = "",
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.Center)
                            )
                        }
                    }

                    else -> {
                        // Any character that is not a digit, ' ' or 'B' reaches this branch, which
                        // in both layouts is only the final 'b'.
                        val interactionSource4 = remember { MutableInteractionSource() }
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .wrapContentSize(Alignment.Center)
                                .padding(16.dp)
                                .size(64.dp)
                                .drawBehind(drawBackspaceBackground)
                                .clickable(
                                    interactionSource = interactionSource4,
                                    indication = ripple(
                                        bounded = false,
                                        color = Color.Gray
                                    )
                                ) {
                                    screen.viewModel.onRemoveLastDigitFromPinCode()
                                }
                                .pinButton(64f)
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.back),
                                contentDescription = "",
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.Center)
                            )
                        }
                    }
                }
            }
        }

        /**
         * Takes an index and the pin State and returns a DrawScope block. The pin value is read
         * inside the block, so it is read when the dot is drawn.
         */
        private val drawPinDot: (Int, State<String>) -> DrawScope.() -> Unit = { index, pinState ->
            fun DrawScope.() {
                // A digit at this index draws a filled 8dp-radius dot in pinFilled; any other
                // character draws a 1dp outline in onBackground3.
                val filled = pinState.value[index].isDigit()
                drawCircle(
                    color = if (filled) pinFilled else onBackground3,
                    radius = 8.dp.toPx(),
                    style = if (filled) Fill else Stroke(width = 1.dp.toPx())
                )
            }
        }

        /**
         * Its radius of 32dp is half the 64dp key size, so the circle fills the key's drawing area
         * exactly.
         */
        private val drawPinDigitBackground: DrawScope.() -> Unit = {
            drawCircle(
                color = onBackground4,
                radius = 32.dp.toPx()
            )
        }

        /**
         * Draws the same 32dp circle in onBackground4 behind the backspace key, so it matches the
         * digit keys.
         */
        private val drawBackspaceBackground: DrawScope.() -> Unit = {
            drawCircle(
                color = onBackground4,
                radius = 32.dp.toPx()
            )
        }
    }
}
