/*
 * Builds a debug screen for pinging a push notification service and creating a push URL from
 * user-chosen options, then opening, copying or sharing that URL. ToolPnsScreen owns the screen
 * state. On first composition it sets the top bar, sends a subscribe event to the view model and
 * reads a stored device identifier. It then collects the view model's event flow into a
 * ToolEventCollector that is handed the ping, generate, URL and text states. GenerateURLBlock and
 * TimeSelector gather options locally and hand them up only through callbacks. A disposable effect
 * watches the identifier while the screen is shown, and on leaving it removes the listener and
 * sends the unsubscribe event.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

/**
 * Keeps both switch states and the chosen interval inside this card, so the caller sees them only
 * when the button is pressed, as a command list plus the interval number; the default callback
 * ignores both.
 */
@Composable
fun GenerateURLBlock(
    onGenerateClicked: (List<String>, Int) -> Unit = { _, _ -> }
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        elevation = 2.dp
    ) {
        // These states are remembered per card instance, so they survive recomposition but reset
        // when the card leaves the composition.
        val campaignSyncStatus = remember { mutableStateOf(false) }
        val configSyncStatus = remember { mutableStateOf(false) }
        // Starts at 0, but TimeSelector reports its default interval from its own launched effect
        // on first composition, which overwrites this value.
        val timeStatus = remember { mutableIntStateOf(0) }
        Column {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 0.8 and 0.2 weights split the row between the label and the switch; the same
                // split is used for the configuration row below.
                Text(
                    text = "Campaigns Sync",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.8f)
                        .padding(16.dp)
                )
                Switch(
                    checked = campaignSyncStatus.value,
                    onCheckedChange = {
                        campaignSyncStatus.value = it
                    },
                    modifier = Modifier
                        .weight(0.2f),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = cornFlowerBlue,
                        uncheckedThumbColor = Color.White
                    )
                )
            }
            Divider(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
            )
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "Configuration Sync",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.8f)
                        .padding(16.dp)

                )
                Switch(
                    checked = configSyncStatus.value,
                    onCheckedChange = {
                        configSyncStatus.value = it
                    },
                    modifier = Modifier
                        .weight(0.2f),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = cornFlowerBlue,
                        uncheckedThumbColor = Color.White
                    )
                )
            }
            Divider(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
            )
            // The selector reports the interval's numeric value, not the enum entry, so only the
            // number is stored here.
            TimeSelector(
                onSelected = {
                    timeStatus.intValue = it
                }
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                // The states are read at click time. For example, campaign on and config off gives
                // ["Silent", "Campaign"], sent together with the current interval.
                Button(
                    onClick = {
                        onGenerateClicked(
                            getCommands(
                                syncCampaign = campaignSyncStatus,
                                syncConfig = configSyncStatus
                            ),
                            timeStatus.intValue
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth(0.6f),
                    shape = RoundedCornerShape(12.dp),
                    colors = androidx.compose.material.ButtonDefaults.buttonColors(
                        backgroundColor = cornFlowerBlue
                    )
                ) {
                    Text("Generate URL", color = Color.White, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

@Composable
fun HorizontalDivider() {
    Divider(
        modifier = Modifier
            .fillMaxHeight(0.8f)
            .width(1.dp)
    )
}

/**
 * Declared on RowScope so it can take 20% of the parent row's width through weight, and its
 * content is chosen only by the type of pingState.
 */
@Composable
fun RowScope.PingIndication(
    withButton: Boolean = true,
    pingState: PingState = PingState.Idle,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(0.2f),
        contentAlignment = Alignment.CenterEnd
    ) {
        when (pingState) {
            PingState.Idle -> {
                // In the idle state the arrow appears only when withButton is true; otherwise the
                // idle slot stays empty.
                androidx.compose.animation.AnimatedVisibility(visible = withButton) {
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onClick() },
                    )
                }
            }

            is PingState.Success -> {
                // Success and Error are matched by type only, so any data they carry is not shown
                // here.
                Text(
                    text = "Success",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color.Green
                )
            }

            is PingState.Error -> {
                Text(
                    text = "Failed",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color.Red
                )
            }

            PingState.Loading -> {
                // The spinner takes half of the box, so it stays smaller than the label beside it.
                CircularProgressIndicator(modifier = Modifier.fillMaxSize(0.5f))
            }
        }
    }
}

@Composable
fun TimeItem(
    text: String = "Placeholder",
    color: Color = Color.White
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Text(text = text, modifier = Modifier.padding(4.dp), color = color)
    }
}

/**
 * Starts on SIX_HOURS and reports that default once on entry, so the caller has an interval even
 * if the user never taps an option.
 */
@Composable
fun TimeSelector(
    onSelected: (Int) -> Unit = {}
) {
    val selectedItem = remember { mutableStateOf(TimeIntervals.SIX_HOURS) }
    // With a constant key this runs once each time the selector enters the composition, not on
    // every recomposition.
    LaunchedEffect(key1 = true) {
        onSelected(selectedItem.value.interval)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "URL Expiration Time",
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One equally weighted, selectable box is created per enum entry, in declaration
            // order, and all of them sit in one selectable group.
            TimeIntervals.entries.forEach { time ->
                Box(
                    modifier = Modifier
                        .selectable(
                            selected = (selectedItem.value == time),
                            onClick = {
                                onSelected(time.interval)
                                selectedItem.value = time
                            }
                        )
                        .weight(1f)
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                        .background(
                            color = if (selectedItem.value == time) {
                                cornFlowerBlue
                            } else {
                                Color.White
                            },
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    TimeItem(
                        text = time.intervalName,
                        color = if (selectedItem.value == time) {
                            Color.White
                        } else {
                            Color.Black
                        }
                    )
                }

                // Dividers go only between neighbours, so N entries produce N - 1 dividers.
                if (time != TimeIntervals.entries.last()) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Holds all screen state as remembered values. The launched effect and the event collector write
 * to it, and the layout below only reads it, apart from the callbacks it passes down.
 */
@Composable
fun ToolPnsScreen(
    viewModel: ToolScreenViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>
) {
    // Starts false, so the overlay shows until the stored identifier has been checked.
    val pnsActivated = remember {
        mutableStateOf(false)
    }
    val generating = remember { mutableStateOf(false) }
    // The same state object is given to both the once and again simulate actions, so whatever one
    // of them sets is seen by the other.
    val firstTime = remember { mutableStateOf(true) }
    // generatedURL decides whether the result section is visible and is the value opened, copied
    // and shared, while displayedText is only what the link text shows. Both are filled through
    // the event collector.
    val generatedURL = remember { mutableStateOf("") }
    val displayedText = remember { mutableStateOf("") }
    // The cast widens the state's type to PingState so Success, Error and Loading values can be
    // assigned later; without it the type would be inferred from Idle alone.
    val simulateState = remember { mutableStateOf(PingState.Idle as PingState) }
    val generateState = remember { mutableStateOf(PingState.Idle as PingState) }
    // The builder is recreated on each recomposition but is assigned to the shared top bar state
    // only once, in the effect below.
    val localTopBar = TopBarState
        .Builder(
            title = "PNS Simulation",
            isRoot = false,
            onClickBack = { navigation.popBackStack() }
        )
    val context = LocalContext.current
    // The order matters. The top bar and subscription are set up first, and collect comes last
    // because it suspends for as long as the flow keeps emitting, so no line after it would run.
    LaunchedEffect(key1 = true) {
        topBarState.value = localTopBar
        viewModel.onEvent(ToolScreenEvent.SubscribeToPnsEvents)
        // The overlay is lifted only when a device identifier is already stored. This check is
        // made once here, and later changes to the stored identifier are picked up by the listener below.
        val prefs = context.getSharedPreferences("pns_store", Context.MODE_PRIVATE)
        if (prefs.getString("device-identifier", null) != null) {
            pnsActivated.value = true
        } else {
            pnsActivated.value = false
        }
        // The collector receives the mutable states directly, which is how events from the view
        // model reach the UI.
        viewModel
            .eventFlow
            .collect(
                ToolEventCollector(simulateState, generateState, generatedURL, displayedText, context, generating)
            )
    }
    // Pairs with the launched effect: the listener keeps the overlay in step with the stored
    // identifier, and on dispose it is removed and the subscription made above is ended.
    DisposableEffect(key1 = true) {
        val prefs = context.getSharedPreferences("pns_store", Context.MODE_PRIVATE)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == "device-identifier") {
                // Any non-null value, including an empty string, counts as activated.
                pnsActivated.value = p.getString(key, null) != null
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
            viewModel.onEvent(ToolScreenEvent.UnsubscribeFromPnsEvents)
        }
    }
    // The content column and the overlay are both emitted in the scaffold content; the overlay
    // comes second, so it is drawn above the column.
    Scaffold(
        modifier = Modifier
            .background(Color.LightGray)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .padding(bottom = it.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
            ) {
                // Tapping the title runs SimulateOnceAction, while the arrow beside it runs
                // SimulateAgainAction; both share firstTime.
                Text(
                    text = "Ping PNS",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = SimulateOnceAction(firstTime, viewModel))
                        .weight(0.8f)
                        .padding(vertical = 12.dp),
                    fontSize = MaterialTheme.typography.h6.fontSize,
                    fontWeight = FontWeight.Bold
                )
                PingIndication(
                    pingState = simulateState.value,
                    onClick = SimulateAgainAction(firstTime, viewModel)
                )
            }
            Divider(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .background(Color.Black)
                    .height(2.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
            ) {
                Text(
                    text = "Generate Push URL",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                        .weight(0.8f),
                    fontSize = MaterialTheme.typography.h6.fontSize,
                    fontWeight = FontWeight.Bold
                )
                // With withButton false, the idle state shows nothing here, so this row only
                // reports progress and results.
                PingIndication(
                    withButton = false,
                    pingState = generateState.value,
                )
            }
            // The handler receives the command list and the interval exactly as GenerateURLBlock
            // builds them on a button press.
            GenerateURLBlock(onGenerateClicked = GenerateUrlHandler(viewModel))
            Divider(
                modifier = Modifier
                    .padding(vertical = 8.dp)
            )
            // An empty URL hides the whole result section, and any non-empty value shows it.
            androidx.compose.animation.AnimatedVisibility(visible = (generatedURL.value.isEmpty().not())) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(
                        text = "Generated URL:",
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = displayedText.value,
                        color = cornFlowerBlue,
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .clickable {
                                // If no installed app can view the URL, startActivity throws
                                // ActivityNotFoundException. That and any other throwable are
                                // printed instead of escaping the click handler.
                                try {
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(generatedURL.value)
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceAround,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The first button copies the URL to the clipboard, and the second opens
                        // the system share chooser; both show the Share icon.
                        IconButton(
                            onClick = {
                                copyToClipboard(
                                text = generatedURL.value,
                                context = context
                                )
                            }
                        ) {
                            Icon(imageVector = Icons.Default.Share, contentDescription = null)
                        }
                        IconButton(
                            onClick = { sharePNSData(generatedURL.value, context) }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Share,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
        AnimatedVisibility(
            visible = !pnsActivated.value
        ) {
            // A half-transparent black layer with a spinner covers the screen whenever
            // pnsActivated is false.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Always puts "Silent" first, then adds "Campaign" and "Config" in that fixed order when their
 * switches are on. Both off gives ["Silent"], and both on gives ["Silent", "Campaign", "Config"],
 * so the list is never empty.
 */
fun getCommands(
    syncCampaign: MutableState<Boolean>,
    syncConfig: MutableState<Boolean>
): List<String> {
    val commands = mutableListOf<String>()
    commands.add("Silent")
    if (syncCampaign.value) {
        commands.add("Campaign")
    }
    if (syncConfig.value) {
        commands.add("Config")
    }
    return commands
}

/**
 * Offers the generated URL to the apps that can share text.
 */
fun sharePNSData(url: String, context: Context) {
    // Sends the URL as plain text so any app that accepts shared text can receive it.
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, url)
    }
    // Wrapping the intent in a chooser with no title makes the system ask for a target app each
    // time instead of using a default.
    context.startActivity(Intent.createChooser(intent, null))
}
