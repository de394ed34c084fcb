/*
 * Draws the charging-in-progress screen with Jetpack Compose inside a ComposeView owned by the
 * hosting fragment. TokaChargingProcessScreen collects four view-model StateFlows as Compose State
 * and passes them to Screen, which chooses what to show from the text state of the current
 * ChargingData. ChargeProcess lays out the charging figures, ChargingProgressBar draws the percent
 * bar, and GoToMainButton and PromptBox supply an action and a hint. User actions travel back only
 * through the ChargeProcessListener.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.domain.model_kt.driver.ChargingData
import com.altevik.android.domain.model_kt.driver.TokaStationExpandedDomainModel
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.accountPromptTextStyle
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.blue
import com.altevik.android.okko_driver.ui.theme.blueLight
import com.altevik.android.okko_driver.ui.theme.connectorPowerTextStyle
import com.altevik.android.okko_driver.ui.theme.connectorTypeTextStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.green2
import com.altevik.android.okko_driver.ui.theme.green3
import com.altevik.android.okko_driver.ui.theme.greenDisabled
import com.altevik.android.okko_driver.ui.theme.orange2
import com.altevik.android.okko_driver.ui.theme.stationTextStyle
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.compose.SwipeStopButton
import com.altevik.android.okko_driver.ui.view.compose.TokaStation
import com.altevik.android.okko_driver.ui.view.compose.Toolbar

/**
 * Holds the collaborators for one draw; fromMain reaches Screen under the name fromPush, where it
 * is passed to Toolbar as hideButtons and also suppresses GoToMainButton.
 */
class TokaChargingProcessScreen(
    private val composeView: ComposeView,
    private val viewModel: TokaChargingProcessViewModel,
    private val fromMain: Boolean,
    private val listener: ChargeProcessListener,
    private val analytics: OkkoDriverAnalytics
) {

    fun draw() {
        // Disposing when the view tree lifecycle is destroyed keeps the composition, and the state
        // collection inside it, alive across detach and reattach, and ends it only when the
        // fragment's view lifecycle is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // collectAsState runs inside the composition, so collection starts with the content and
        // stops when it is disposed; because no initial value is given, each view-model property
        // is a StateFlow whose current value feeds the first frame.
        composeView.setContent {
            Screen(
                chargingProgressState = viewModel.chargePercentState.collectAsState(),
                tokaStationExpandedState = viewModel.stationState.collectAsState(),
                chargeState = viewModel.chargeState.collectAsState(),
                showProcessState = viewModel.progressState.collectAsState(),
                fromPush = fromMain,
                listener = listener,
                analytics = analytics
            )
        }
    }
}

/**
 * Takes State holders rather than plain values, so each read happens during composition and a new
 * value from the view model redraws the parts that read it.
 */
@Composable
internal fun Screen(
    chargingProgressState: State<Float?>,
    tokaStationExpandedState: State<TokaStationExpandedDomainModel?>,
    chargeState: State<ChargingData?>,
    showProcessState: State<Boolean>,
    fromPush: Boolean,
    listener: ChargeProcessListener,
    analytics: OkkoDriverAnalytics,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is the resource id carried by ChargingData, falling back to
        // R.string.charging_title while no charge data has arrived; the exit and back buttons
        // route to the listener's close and back callbacks.
        Toolbar(
            title = stringResource(id = chargeState.value?.chargingStateTitle ?: R.string.charging_title),
            hideButtons = fromPush,
            onExitClick = { listener.onClosePressed() },
            onBackClick = { listener.onBackPressed() }
        )
        Spacer(Modifier.height(8.dp))
        // The percent bar appears only in the execute state; in done, null or any other state it
        // is left out, and ChargingProgressBar itself also draws nothing while the percent is
        // null.
        if (chargeState.value?.state == "execute") {
            ChargingProgressBar(chargePercentState = chargingProgressState)
        }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The station card is drawn only once station data exists, and the State object
            // itself, not the unwrapped value, is passed to TokaStation.
            tokaStationExpandedState.value?.let { toka ->
                TokaStation(
                    station = tokaStationExpandedState,
                    portIcon = toka.portIcon ?: "",
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp)
                )
            }
            // Branches on the raw state string: execute shows live figures, the hint, the
            // swipe-to-stop control and optionally the go-to-main button; done drops the hint and
            // the stop control; null shows a centred spinner; any other string matches no branch
            // and leaves only the toolbar, station card and bottom spacer.
            when (chargeState.value?.state) {
                "execute" -> {
                    ChargeProcess(chargeState)
                    PromptBox()
                    Spacer(Modifier.weight(1f))
                    // Swiping this control is the only path here to onStopChargingClick, which the
                    // fragment turns into a stop request on the view model.
                    SwipeStopButton(onSwiped = { listener.onStopChargingClick() })
                    // The go-to-main button is omitted when fromPush is true, the same flag that
                    // sets hideButtons on the toolbar.
                    if (!fromPush) {
                        GoToMainButton(listener)
                    }
                }
                "done" -> {
                    ChargeProcess(chargeState)
                    Spacer(Modifier.weight(1f))
                    if (!fromPush) {
                        GoToMainButton(listener)
                    }
                }
                null -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            color = green,
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .size(48.dp)
                        )
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }

    // This loading overlay depends only on showProcessState and is emitted after the main column,
    // so it can appear together with any charge state, including the null-state spinner.
    if (showProcessState.value) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                color = green,
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .size(48.dp)
            )
        }
    }
}

/**
 * Reads ChargingData once per composition and lays it out in two columns; with no data every
 * figure falls back to zero rather than being hidden, except battery percentage, which needs a
 * value above zero.
 */
@Composable
fun ChargeProcess(chargeState: State<ChargingData?>) {
    val chargingData = chargeState.value
    // Padding comes before background, so the 16 dp side margins and the 12 dp top margin stay
    // outside the rounded card, and the inner Column adds 16 dp inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .background(backgroundColor2, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(id = R.string.charged_kwt),
                        style = stationTextStyle,
                        fontSize = 14.dp.dpToSp(),
                        lineHeight = 20.dp.dpToSp(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The energy figure is passed to the R.string.kwt_ format, and missing
                        // data yields 0f.
                        Text(
                            stringResource(
                                id = R.string.kwt_,
                                chargingData?.chargedKwh ?: 0f,
                            ),
                            style = connectorTypeTextStyle,
                            fontSize = 16.dp.dpToSp()
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_conector_lightning),
                            contentDescription = null,
                            modifier = Modifier
                                .size(14.dp)
                                .padding(bottom = 2.dp),
                            tint = orange2
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        stringResource(id = R.string.charging_time),
                        style = stationTextStyle,
                        fontSize = 14.dp.dpToSp(),
                        lineHeight = 20.dp.dpToSp(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // chargingDuration is destructured as an hours and minutes pair that defaults
                    // to 0 and 0, and both values go to the R.string.charging_time_value format in
                    // that order.
                    val (hours, min) = chargingData?.chargingDuration ?: Pair(0, 0)
                    Text(
                        stringResource(
                            id = R.string.charging_time_value,
                            hours,
                            min
                        ),
                        style = connectorTypeTextStyle,
                        fontSize = 16.dp.dpToSp()
                    )
                    // The battery block shows only for a non-null value above 0; toInt truncates,
                    // so 57.9 renders as 57%.
                    chargingData?.batteryPercentage?.let { persent ->
                        if (persent > 0f) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                stringResource(id = R.string.charging_persent),
                                style = stationTextStyle,
                                fontSize = 14.dp.dpToSp(),
                                lineHeight = 20.dp.dpToSp(),
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                "${persent.toInt()}%",
                                style = connectorTypeTextStyle,
                                fontSize = 16.dp.dpToSp()
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        stringResource(id = R.string.stream),
                        style = stationTextStyle,
                        fontSize = 14.dp.dpToSp(),
                        lineHeight = 20.dp.dpToSp(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        stringResource(
                            id = R.string.amper,
                            chargingData?.currentStrength ?: 0
                        ),
                        style = connectorTypeTextStyle,
                        fontSize = 16.dp.dpToSp()
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(id = R.string.charged_for_charging),
                        style = stationTextStyle,
                        fontSize = 14.dp.dpToSp(),
                        lineHeight = 20.dp.dpToSp(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        stringResource(
                            id = R.string.uah_,
                            chargingData?.chargedCost ?: 0f,
                        ),
                        style = connectorTypeTextStyle,
                        fontSize = 16.dp.dpToSp()
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        stringResource(id = R.string.current_stream),
                        style = stationTextStyle,
                        fontSize = 14.dp.dpToSp(),
                        lineHeight = 20.dp.dpToSp(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        stringResource(
                            id = R.string.voltage,
                            chargingData?.currentVoltage ?: 0
                        ),
                        style = connectorTypeTextStyle,
                        fontSize = 16.dp.dpToSp()
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        stringResource(id = R.string.power),
                        style = stationTextStyle,
                        fontSize = 14.dp.dpToSp(),
                        lineHeight = 20.dp.dpToSp(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // power is truncated to an Int before formatting, so 7.8 shows as 7, and
                    // missing data shows 0.
                    Text(
                        stringResource(
                            id = R.string.kwt,
                            chargingData?.power?.toInt() ?: 0
                        ),
                        style = connectorTypeTextStyle,
                        fontSize = 16.dp.dpToSp()
                    )
                }
            }
        }
    }
}

/**
 * Draws the green percent bar only while the percent State holds a value; null produces no layout
 * at all.
 */
@Composable
fun ChargingProgressBar(chargePercentState: State<Float?>) {
    val secondState = chargePercentState.value
    if (secondState != null) {
        // Percent value is capped at 100
        val fraction = if (secondState > 100f) 100f else secondState
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(40.dp)
                .background(green, RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Exactly zero gets an indeterminate animated indicator with no percent label instead
            // of an empty bar; only the upper bound is capped, so a negative value goes to the
            // determinate branch.
            if (fraction == 0f) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .height(8.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    color = greenDisabled,
                    trackColor = green
                )
            } else {
                // Any other value shows a pill with the whole-number percent to the left of a bar
                // that fills the remaining width.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .background(green2, RoundedCornerShape(6.dp))
                            .padding(horizontal = 12.dp, vertical = 2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "${fraction.toInt()}%",
                            color = whiteColor,
                            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        )
                    }
                    // The indicator expects a value from 0 to 1, so the capped percent is divided
                    // by 100: 73.6 gives 0.736 with the label 73%, and 150 is capped to 100,
                    // giving a full bar labelled 100%.
                    LinearProgressIndicator(
                        progress = { fraction / 100 },
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp)
                            .height(8.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        color = whiteColor,
                        trackColor = green3
                    )
                }
            }
        }
    }
}

/**
 * Full-width outlined button that calls onGoToMainClick; in the fragment this logs an analytics
 * click and opens the main screen.
 */
@Composable
fun GoToMainButton(listener: ChargeProcessListener) {
    // Modifier order matters: the outer padding comes before clickable, so only the 52 dp bordered
    // area reacts to taps, not its margins.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .height(52.dp)
            .background(whiteColor, RoundedCornerShape(6.dp))
            .border(BorderStroke(1.dp, green), RoundedCornerShape(6.dp))
            .clickable { listener.onGoToMainClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(id = R.string.go_to_main),
            color = green,
            fontSize = 14.dp.dpToSp(),
            lineHeight = 20.dp.dpToSp(),
            style = connectorPowerTextStyle,
        )
    }
}

/**
 * Static information box with an alert icon and the R.string.chaging_process_prompt text, shown
 * only in the execute state.
 */
@Composable
fun PromptBox() {
    // The first padding is an outer margin outside the blue fill and border; the closing
    // padding(16.dp) insets the icon and text within the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .background(blueLight, RoundedCornerShape(4.dp))
            .border(BorderStroke(1.dp, blue), RoundedCornerShape(4.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_alert_blue),
            null,
            modifier = Modifier.wrapContentSize()
        )
        Text(
            text = stringResource(
                id = R.string.chaging_process_prompt
            ),
            modifier = Modifier.padding(start = 8.dp),
            fontSize = 13.5.dp.dpToSp(),
            lineHeight = 20.dp.dpToSp(),
            style = accountPromptTextStyle
        )
    }
}
