/*
 * Draws the screen where the driver picks a charging port at a scanned station, built with Jetpack
 * Compose inside an existing ComposeView. draw collects three StateFlows from the view model
 * (driver, station, progress) and passes them to Screen. Screen stacks a toolbar, the company
 * name, the station header and a two-column grid of port cards, and overlays a spinner while the
 * progress state is true. Each card's PortStatus sets both its icon colour and whether it shows a
 * clickable button or an inert "unavailable" box. Port clicks and back or exit taps are forwarded
 * to ConnectorListener.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.connector

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.domain.model_kt.diver_toka.PortStatus
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.main.fragment.menu.HorizontalDivider
import com.altevik.android.okko_driver.ui.model.PortUiModel
import com.altevik.android.okko_driver.ui.model.TokaStationUiModel
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.connectorColorAvailable
import com.altevik.android.okko_driver.ui.theme.connectorColorBusy
import com.altevik.android.okko_driver.ui.theme.connectorColorFree
import com.altevik.android.okko_driver.ui.theme.connectorColorUnavailable
import com.altevik.android.okko_driver.ui.theme.connectorPortTextStyle
import com.altevik.android.okko_driver.ui.theme.connectorPowerTextStyle
import com.altevik.android.okko_driver.ui.theme.connectorPriceTextStyle
import com.altevik.android.okko_driver.ui.theme.connectorTypeTextStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.grayInput
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.greyDark
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.compose.CompanyName
import com.altevik.android.okko_driver.ui.view.compose.Toolbar

/**
 * Holds the view to render into and the view model whose flows feed the composition;
 * connectorListener receives every user action from the composables below.
 */
class TokaChoseConnectorScreen(
    private val composeView: ComposeView,
    private val viewModel: TokaChoseConnectorViewModel,
    private val connectorListener: ConnectorListener,
    private val analytics: OkkoDriverAnalytics
) {


    /**
     * Installs the Compose content into composeView; the content then recomposes on its own as the
     * view model's flows emit.
     */
    fun draw() {
        composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner being destroyed,
            // rather than to the view being detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // collectAsState turns each StateFlow into Compose State, so a new emission
                // recomposes whatever reads it. A null driver or a null company name falls back to
                // an empty string.
                val selectedDriverState = viewModel.selectedDriverState.collectAsState()
                val stationState = viewModel.stationState.collectAsState()
                val progressState = viewModel.progressState.collectAsState()

                Screen(selectedDriverState.value?.companyName.orEmpty(), stationState, progressState, connectorListener, analytics)
            }
        }
    }
}

/**
 * Clickable action for ports in READY_TO_CONNECT, TRY_TO_CONNECT or USED. The whole PortUiModel
 * goes to onConnectorClick, so a USED port is also reported as a click.
 */
@Composable
private fun ButtonConnect(
    connector: PortUiModel,
    listener: ConnectorListener
) {
    // The same remembered interaction source is handed to the Button, so isPressed follows real
    // presses; it only adds the border below while the finger is down.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    Button(
        onClick = { listener.onConnectorClick(connector) },
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = when (connector.status) {
                // For these three statuses the colours match the card's icon background picked by
                // connectorColor.
                PortStatus.READY_TO_CONNECT -> connectorColorAvailable
                PortStatus.TRY_TO_CONNECT -> connectorColorFree
                PortStatus.USED -> connectorColorBusy
                else -> red
            },
            contentColor = whiteColor
        ),
        shape = RoundedCornerShape(6.dp),
        contentPadding = PaddingValues(10.dp),
        border = if (isPressed) BorderStroke(2.dp, backgroundColor.copy(alpha = 0.8f)) else null,
        interactionSource = interactionSource
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(
                    id = when (connector.status) {
                        // Both connectable statuses share the "connect" label; only USED switches
                        // to the charging label.
                        PortStatus.READY_TO_CONNECT, PortStatus.TRY_TO_CONNECT -> com.altevik.android.okko_driver.R.string.connect
                        PortStatus.USED -> com.altevik.android.okko_driver.R.string.charging
                        else -> com.altevik.android.okko_driver.R.string.connector_off
                    }
                ),
                color = whiteColor,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                style = connectorPowerTextStyle
            )
            // The weighted spacer takes all leftover width, pushing the arrow icon to the far
            // right.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = com.altevik.android.okko_driver.R.drawable.ic_arrow_next),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Non-clickable placeholder with the same 42dp height and 6dp corners as ButtonConnect, so
 * unavailable and available cards line up in the grid.
 */
@Composable
private fun ButtonUnavailable() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .border(1.dp, connectorColorUnavailable, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = com.altevik.android.okko_driver.R.string.unavailable),
            color = connectorColorUnavailable,
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Bold,
            style = connectorPowerTextStyle
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ConnectorCard(connector: PortUiModel, connectorListener: ConnectorListener) {
    // One grid cell per port: port number, type icon and title, then price and power, then the
    // action picked by status.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = com.altevik.android.okko_driver.R.string.port, connector.number),
                fontSize = dpToSp(11.dp),
                style = connectorPortTextStyle
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 32dp tile behind the type icon is tinted by connectorColor, so the status
                // shows even apart from the button.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(connectorColor(connector.status), RoundedCornerShape(8.dp))
                        .padding(6.dp)
                ) {
                    // Glide loads whatever connector.icon holds into the 20dp area left inside the
                    // 6dp padding.
                    GlideImage(
                        model = connector.icon,
                        contentDescription = "connector"
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = connector.title,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    style = connectorTypeTextStyle
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = com.altevik.android.okko_driver.R.string.toka_price, connector.price),
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    style = connectorPriceTextStyle
                )
                Image(
                    painter = painterResource(id = com.altevik.android.okko_driver.R.drawable.ic_conector_lightning),
                    contentDescription = "lightning",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.weight(1f))
                // A null power is shown as 0 in the kWt string rather than hiding the text.
                Text(
                    text = stringResource(id = com.altevik.android.okko_driver.R.string.kWt_, (connector.power ?: 0)),
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    style = connectorPowerTextStyle
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Only the three live statuses get a clickable button. DISCONNECTED, UNKNOWN and a
            // missing status all fall to the same inert box.
            when (connector.status) {
                PortStatus.READY_TO_CONNECT,
                PortStatus.TRY_TO_CONNECT,
                PortStatus.USED -> {
                    ButtonConnect(connector, connectorListener)
                }

                PortStatus.DISCONNECTED -> {
                    ButtonUnavailable()
                }

                PortStatus.UNKNOWN -> {
                    ButtonUnavailable()
                }
                null -> {
                    ButtonUnavailable()
                }
            }
        }
    }
}

@Composable
fun Connectors(
    connectors: List<PortUiModel>,
    connectorListener: ConnectorListener,
    modifier: Modifier
) {
    // Fixed two columns with 8dp gaps both ways; cards in one row take the height of the taller
    // one.
    LazyVerticalGrid(
        modifier = modifier
            .wrapContentHeight(),
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The lambda argument is a position, not a port; it indexes connectors to fetch the model.
        items(connectors.size) { connector ->
            ConnectorCard(connectors[connector], connectorListener)
        }
        // The trailing spacer is one more grid item and fills a single cell. With 4 ports it
        // starts a third row 20dp tall. With 3 ports it sits beside the third card and adds no
        // height.
        item {
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Reads the two State holders inside the body, so only this subtree recomposes when the station or
 * the progress flag changes.
 */
@Composable
internal fun Screen(
    companyName: String,
    stationState: State<TokaStationUiModel?>,
    isLoadingState: State<Boolean>,
    connectorListener: ConnectorListener,
    analytics: OkkoDriverAnalytics
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top
    ) {
        // Back and exit both call onBackPressed, so the two toolbar actions behave the same.
        Toolbar(
            title = stringResource(id = R.string.chose_connector),
            onBackClick = { connectorListener.onBackPressed() },
            onExitClick = { connectorListener.onBackPressed() }
        )
        CompanyName(
            companyName = companyName,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
        )
        Station(
            stationState,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        )
        // The grid appears only once the station exists and its ports list is non-null. Before
        // that, nothing is drawn under the station header.
        stationState.value?.ports?.let { TokaConnectors ->
            Connectors(
                connectors = TokaConnectors,
                connectorListener,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
            )
        }
        // A fixed 120dp gap closes the column after the grid.
        Spacer(modifier = Modifier.height(120.dp))
    }
    // The overlay is emitted after the Column in the same parent, so it is drawn on top of it,
    // centred, while the progress state collected in draw is true.
    if (isLoadingState.value) {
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
 * Reads station.value, so the header redraws whenever the station flow emits, such as after each
 * port refresh. A null station shows an empty title and address.
 */
@Composable
fun Station(station: State<TokaStationUiModel?>, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor2, RoundedCornerShape(6.dp))
            .padding(start = 8.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(6.dp))
        // A fixed 48×72dp black tile with 6dp inset; its size does not depend on the text beside
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_fuelt_type_charge),
            contentDescription = null,
            modifier = Modifier
                .width(48.dp)
                .height(72.dp)
                .background(color = Color.Black, shape = RoundedCornerShape(6.dp))
                .padding(6.dp)
            ,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp),
                    painter = painterResource(id = R.drawable.ic_charge_station_16),
                    contentDescription = null,
                    tint = grayInput
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = station.value?.title ?: "",
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.plumb_medium)),
                        fontWeight = FontWeight(500),
                        color = greyDark,
                        lineHeight = 18.sp
                    )
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp),
                    painter = painterResource(id = R.drawable.ic_address_16),
                    contentDescription = null,
                    tint = grayInput
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = station.value?.address ?: "",
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.plumb_regular)),
                        fontWeight = FontWeight(400),
                        color = greyDark,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}

// Background color of the connector icon for the given port status
private fun connectorColor(state: PortStatus?): Color {
    // Used as a return value, this when must cover every PortStatus entry and null, so adding an
    // entry to PortStatus stops compilation here until it gets a colour.
    return when (state) {
        PortStatus.READY_TO_CONNECT -> connectorColorAvailable
        PortStatus.TRY_TO_CONNECT -> connectorColorFree
        PortStatus.USED -> connectorColorBusy
        PortStatus.DISCONNECTED -> connectorColorUnavailable
        PortStatus.UNKNOWN -> connectorColorUnavailable
        null -> connectorColorUnavailable
    }
}
