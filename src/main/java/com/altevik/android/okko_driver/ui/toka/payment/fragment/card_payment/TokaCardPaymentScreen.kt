/*
 * Renders the card payment page with Compose. draw installs content into the fragment's
 * ComposeView, collects the view model's driver, station, card and progress states, and passes
 * them to Screen. Screen lays out the toolbar, company name, station, card row, prompt and a
 * bottom start charging button, with a centred spinner drawn over them while loading is true.
 * Clicks go to the CardPaymentListener rather than to the view model.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.domain.model_kt.driver.TokaStationExpandedDomainModel
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.braun
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.promptBackgroundYellow
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.theme.accountPromptTextStyle
import com.altevik.android.okko_driver.ui.theme.connectorPowerTextStyle
import com.altevik.android.okko_driver.ui.view.compose.CompanyName
import com.altevik.android.okko_driver.ui.view.compose.TokaStation
import com.altevik.android.okko_driver.ui.view.compose.TokaUAHCardScanItemView
import com.altevik.android.okko_driver.ui.view.compose.Toolbar

class TokaCardPaymentScreen(
    private val composeView: ComposeView,
    private val viewModel: TokaCardPaymentViewModel,
    private val portIcon: String,
    private val listener: CardPaymentListener,
    private val analytics: OkkoDriverAnalytics,
) {

    fun draw() {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each collectAsState makes the content recompose whenever that view model state
                // changes.
                val currentDriver = viewModel.selectedDriverState.collectAsState()
                val station = viewModel.stationState.collectAsState()
                val cards = viewModel.cardState.collectAsState()
                val progress = viewModel.progressState.collectAsState()

                // With no selected driver, companyName becomes an empty string; portIcon is what
                // the station view receives as stationName.
                Screen(
                    companyName = currentDriver.value?.companyName.orEmpty(),
                    station = station,
                    stationName = portIcon,
                    card = cards,
                    loading = progress,
                    listener = listener,
                    okkoDriverAnalytics = analytics,
                )
            }
        }
    }
}

/**
 * Station, card and loading arrive as State rather than plain values, so they are read inside
 * Screen and its children, where changes trigger recomposition.
 */
@Composable
internal fun Screen(
    companyName: String,
    station: State<TokaStationExpandedDomainModel?>,
    stationName: String,
    card: State<CardUiModel?>,
    loading: State<Boolean>,
    listener: CardPaymentListener,
    okkoDriverAnalytics: OkkoDriverAnalytics
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The false flag and the two method references are passed by position, so their order must
        // match Toolbar's parameters: close handler first, then back handler.
        Toolbar(
            stringResource(R.string.card_payment),
            false,
            listener::onClosePressed,
            listener::onBackPressed
        )

        CompanyName(
            companyName = companyName,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
        )

        TokaStation(station, stationName, Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp))

        Spacer(modifier = Modifier.height(16.dp))

        // card.value is null until the view model supplies a card; the item view gets the listener
        // for its card and scanner clicks.
        TokaUAHCardScanItemView(
            modifier = Modifier.padding(horizontal = 16.dp),
            model = card.value,
            clickListener = listener
        )
        PromptBox()
        // The weighted spacer takes all remaining height, pushing the button toward the bottom
        // with a 24dp gap under it.
        Spacer(modifier = Modifier.weight(1f))
        BottomButton(listener)
        Spacer(modifier = Modifier.height(24.dp))
    }

    // The overlay is emitted after the column, so it is drawn over it; the spinner is centred by
    // align even though the box aligns to TopStart.
    if (loading.value) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                color = green
            )
        }
    }
}

/**
 * Padding comes before background and clickable, so both the green fill and the touch area are
 * inset 16dp from each side. The 52dp height still covers the whole row because the padding is
 * horizontal only.
 */
@Composable
fun BottomButton(listener: CardPaymentListener) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(horizontal = 16.dp)
            .background(green, shape = RoundedCornerShape(6.dp))
            .clickable {
                listener.onStartChargingClick()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Icon(
            painterResource(id = R.drawable.ic_conector_lightning),
            contentDescription = null,
            tint = whiteColor,
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.width(2.dp))

        // Font size and line height are specified in dp and converted with dpToSp: 14 and 20
        // respectively.
        Text(
            text = stringResource(R.string.start_charging),
            color = whiteColor,
            fontSize = 14.dp.dpToSp(),
            lineHeight = 20.dp.dpToSp(),
            style = connectorPowerTextStyle
        )
    }
}

/**
 * The modifier order makes three layers: a 16dp outer margin on every side, then the yellow fill
 * and 1dp braun border, then 16dp of inner padding around the icon and text. On a 360dp wide
 * screen, the box is 328dp wide and the content area is 296dp.
 */
@Composable
fun PromptBox() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(vertical = 16.dp)
            .background(
                color = promptBackgroundYellow,
                shape = RoundedCornerShape(size = 4.dp)
            )
            .border(border = BorderStroke(1.dp, braun), shape = RoundedCornerShape(size = 4.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_promt_yellow),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
        // The text starts 8dp after the icon, and both align to the top of the row, so a
        // multi-line prompt stays to the right of the icon.
        Text(
            text = stringResource(R.string.toka_charg_prompt),
            modifier = Modifier.padding(start = 8.dp),
            color = braun,
            fontSize = 14.dp.dpToSp(),
            lineHeight = 20.dp.dpToSp(),
            style = accountPromptTextStyle
        )
    }
}
