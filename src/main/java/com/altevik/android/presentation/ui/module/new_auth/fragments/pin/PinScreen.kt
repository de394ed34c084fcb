/*
 * Renders a four-digit PIN entry page with Jetpack Compose and forwards key presses to a
 * PinCodeViewModel. PinScreen.update installs the composition into a host ComposeView. Screen then
 * reads the view model's page, error, PIN and progress states, so each change recomposes the
 * title, the dot row or error text, and the spinner. The keypad grid is built by addKeypadItems
 * from a fixed character layout, and each KeypadItem turns a tap into a view model call that
 * appends a digit or removes the last one. drawPinDot draws one dot per PIN position from the
 * current PIN string.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.pin

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import com.altevik.android.presentation.ui.module.new_auth.theme.labelErrorSmall
import com.altevik.android.presentation.ui.module.new_auth.theme.labelPlumbMediumSmall
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground2
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground3
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground4
import com.altevik.android.presentation.ui.module.new_auth.theme.pinButtonPlumbMedium
import com.altevik.android.presentation.ui.module.new_auth.theme.pinFilled
import com.altevik.android.presentation.ui.module.new_auth.theme.primary

import unnamed.SpacerHelper

/**
 * Holds the host view and the view model. The view model is internal so the file-level keypad
 * functions can reach it through the PinScreen instance passed to them.
 */
class PinScreen(
    private val composeView: androidx.compose.ui.platform.ComposeView,
    internal val viewModel: PinCodeViewModel
) {

    /**
     * Lays out the page as a column plus an optional progress overlay. It collects all four view
     * model states, so it must run inside a composition.
     */
    @Composable
    fun Screen() {
        Column(Modifier.fillMaxHeight().fillMaxWidth(), Arrangement.Top, Alignment.Start) {
            // Collected once and reused by both texts below, so a change of page recomposes the
            // title and the disclaimer together.
            val pageState = viewModel.pageState.collectAsState()
            // The title switches between the create and confirm strings. Any page state other than
            // ENTER_PIN shows the confirm text.
            Text(
                text = stringResource(
                    id = if (pageState.value == PageState.ENTER_PIN) {
                        R.string.create_pin_code
                    } else R.string.confirm_pin
                ),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge,
                fontSize = 40.sp,
            )
            // On the confirm page the disclaimer is hidden through alpha rather than removed. It
            // keeps its space in the layout, so the elements below do not shift between pages.
            Text(
                text = stringResource(id = R.string.pin_code_disclaimer),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp
                    )
                    .alpha(
                        alpha = if (pageState.value == PageState.ENTER_PIN) {
                            100f
                        } else 0f
                    ),
                color = onBackground2,
                style = labelPlumbMediumSmall
            )

            // When it is not -1, this value is passed to stringResource, so it must be a valid
            // string resource id.
            val errorState = viewModel.errorState.collectAsState()
            // -1 means there is no error to show
            if (errorState.value != -1) {
                Text(
                    text = stringResource(id = errorState.value),
                    modifier = Modifier
                        .padding(
                            start = 40.dp,
                            top = 38.dp,
                            end = 40.dp
                        )
                        .fillMaxWidth(),
                    color = accent,
                    style = labelErrorSmall,
                    textAlign = TextAlign.Center,
                    letterSpacing = .7.sp,
                    fontSize = 18.sp
                )
            } else {
                // Shown only when there is no error, so an error message takes the place of the
                // PIN dots.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 90.dp,
                            end = 16.dp
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The dots read this state inside their draw lambdas, so a new PIN value
                    // redraws them.
                    val pinState = viewModel.pinState.collectAsState()
                    // There are always four dots, one per PIN position. drawPinDot indexes the PIN
                    // string with 0 to 3, so the string must hold at least four characters.
                    for (i in 0 until 4) {
                        Canvas(
                            modifier = Modifier
                                .padding(
                                    horizontal = 24.dp
                                ),
                            onDraw = { drawPinDot(i, pinState) }
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 54.dp, top = 42.dp, end = 54.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Three fixed columns turn the twelve keypad characters into four rows: 1 2 3, 4 5
                // 6, 7 8 9, then filler, 0 and backspace.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    content = { addKeypadItems(this@PinScreen) }
                )
            }
        }
        // Read outside the column so the spinner is drawn as a separate layer rather than as part
        // of the column's flow.
        val progressState = this.viewModel.progressState.collectAsState()
        if (progressState.value) {
            // Emitted after the column inside the Surface content, so this full-size box is placed
            // above the keypad. While progress is true, the spinner is centred on the whole
            // screen.
            Box(
                Modifier.fillMaxSize(),
                Alignment.TopStart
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
     * Nothing is shown until this is called. It sets the strategy before setting the content, so
     * the composition is disposed when the host view tree's lifecycle is destroyed. Each call
     * replaces the content with a fresh composition of Screen.
     */
    fun update() {
        this.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        this.composeView.setContent {
            AlteVikAppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Screen runs inside the app theme, so the MaterialTheme colours and
                    // typography it reads come from AlteVikAppTheme.
                    this@PinScreen.Screen()
                }
            }
        }
    }

}

/**
 * Draws one keypad cell for the character at index i of s. A digit becomes a round key that
 * appends that digit, a space becomes an invisible filler cell, and any other character becomes a
 * backspace key. Example: with the layout "123456789 0b", i = 9 gives the filler, i = 10 the 0 key
 * and i = 11 the backspace.
 */
@Composable
private fun LazyGridItemScope.KeypadItem(s: String, i: Int, pinScreen: PinScreen) {
    val charAt = s[i]
    if (charAt.isDigit()) {
        // The digit is remembered for this cell's position, and the click handler reads this same
        // value, so each key always sends the digit it displays.
        val character = remember { mutableStateOf(charAt.toString()) }
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            SpacerHelper.withExtent(
                Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.Center)
                    .padding(16.dp)
                    .size(64.dp)
                    .drawBehind {
                        // A 32 dp radius exactly fills the 64 dp key, and the circle is drawn
                        // behind the label.
                        drawCircle(color = onBackground4, radius = 32.dp.toPx())
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = false,
                            color = Color.Gray
                        ),
                        onClick = {
                            pinScreen.viewModel.onAddDigitToPinCode(
                                character.value
                            )
                        }
                    ),
                64f
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = character.value,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                color = onBackground3,
                style = pinButtonPlumbMedium,
                textAlign = TextAlign.Center
            )
        }
    } else if (charAt == ' ') {
        // An empty, transparent text with padding keeps the bottom-left grid cell occupied, so the
        // 0 key lands in the middle column.
        Text(
            text = "",
            modifier = Modifier
                .padding(16.dp)
                .alpha(0f)
        )
    } else {
        // The backspace key mirrors the digit key's shape and ripple, but its click removes the
        // last digit instead of adding one.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            SpacerHelper.withExtent(
                Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.Center)
                    .padding(16.dp)
                    .size(64.dp)
                    .drawBehind {
                        drawCircle(color = onBackground4, radius = 32.dp.toPx())
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = false,
                            color = Color.Gray
                        ),
                        onClick = {
                            pinScreen.viewModel.onRemoveLastDigitFromPinCode()
                        }
                    ),
                64f,
            ),
            Alignment.TopStart
        ) {
            // The back icon carries an empty content description.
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

/**
 * Draws the dot for PIN position i. A digit at that position gives a filled circle in pinFilled,
 * and any other character gives a 1 dp outline in onBackground3, both with an 8 dp radius.
 * Example: if a four-character PIN string has digits only in its first two places, positions 0 and
 * 1 are filled and positions 2 and 3 are outlines.
 */
private fun DrawScope.drawPinDot(
    i: Int,
    pinState: State<String>
) {
    // Throws if the PIN string is shorter than i + 1 characters.
    val char = pinState.value[i]
    val stroke =
        if (char.isDigit()) Fill
        else Stroke(width = 1.dp.toPx(), pathEffect = null)
    drawCircle(
        color = if (char.isDigit()) pinFilled else onBackground3,
        radius = 8.dp.toPx(),
        style = stroke
    )
}

/**
 * Adds one grid item per layout character, so editing this string changes the keypad. The
 * character order is the reading order across the three-column grid.
 */
fun LazyGridScope.addKeypadItems(pinScreen: PinScreen) {
    // Keypad layout: digits, an empty cell (' ') and the backspace key (any other char)
    val s = "123456789 0b"
    val count = s.length
    items(count = count) { i ->
        KeypadItem(s, i, pinScreen)
    }
}
