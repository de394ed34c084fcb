/*
 * Renders the Tools screen as a scrollable list of buttons, each either navigating directly or
 * sending a ToolScreenEvent to the view model. The view model answers through eventFlow, which a
 * LaunchedEffect collects to navigate, copy text, start an activity, show snackbars or set the
 * shared dialogState. During composition, dialogState's show flag and dialogType decide whether a
 * PopUp or ShowDialog is drawn. Snackbars go through scaffoldState, so they only appear while the
 * Scaffold below is composed with that same state.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.PopUp
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.ToolButton
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.ToolButtonModel
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows a dialog with an empty body that back presses and outside taps cannot close, so it stays
 * up until something else replaces dialogState; the SendIntent branch in ToolsScreen does this
 * with show = false.
 */
@Composable
fun ShowDialog(openDialog: MutableState<DialogState>){
    Dialog(
        onDismissRequest = { openDialog.value.show = false },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
        content = {
        }
    )
}
/**
 * Builds the tool buttons, draws whichever dialog dialogState selects, and handles the view
 * model's UI events for as long as the screen is composed.
 */
@Composable
fun ToolsScreen(
    viewModel: ToolScreenViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>
) {
    val verticalState = rememberScrollState()
    val context = LocalContext.current
    // Kept across recompositions and shared by the dialog branch below, the event collector and
    // the dialogs themselves, which receive the MutableState so they can change it.
    val dialogState: MutableState<DialogState> = remember {
        mutableStateOf(DialogState())
    }

    val scaffoldState = rememberScaffoldState()
    // Rebuilt on every recomposition because stringResource must be read during composition; the
    // order here is the order the buttons appear on screen.
    var list = mutableListOf(
        ToolButtonModel(stringResource(id = R.string.information), R.drawable.info) {
            navigation.navigate(ToolScreens.ToolInfoScreen.route)
        },
        ToolButtonModel(
            stringResource(id = R.string.campaign_downloads),
            R.drawable.campaign_download_icon
        ) {
            viewModel.onEvent(ToolScreenEvent.CampaignDownloads)
        },
        ToolButtonModel(stringResource(id = R.string.show_config_file), R.drawable.show_config_icon) {
            viewModel.onEvent(ToolScreenEvent.OpenConfigSection)
        },
        ToolButtonModel(stringResource(id = R.string.show_local_settings), R.drawable.show_config_icon) {
            viewModel.onEvent(ToolScreenEvent.OpenLocalSettingsScreen)
        },
        ToolButtonModel(
            stringResource(id = R.string.send_feedback),
            R.drawable.send_feedback_icon
        ) {
            viewModel.onEvent(ToolScreenEvent.OpenFeedbackSection)
        },
        ToolButtonModel(stringResource(id = R.string.onboarding), R.drawable.onboarding_icon) {
            viewModel.onEvent(ToolScreenEvent.OpenOnboardingSection)
        },
        ToolButtonModel(stringResource(id = R.string.page_visits), R.drawable.pagevisit_icon) {
            viewModel.onEvent(ToolScreenEvent.OpenPageVisitSection)
        },
        ToolButtonModel(stringResource(id = R.string.pns_description), R.drawable.pns) {
            viewModel.onEvent(ToolScreenEvent.OpenPnsSection)
        },
        ToolButtonModel(stringResource(id = R.string.force_reports), R.drawable.report_icon) {
            viewModel.onEvent(ToolScreenEvent.ForcePeriodicReports)
        },
        ToolButtonModel(stringResource(id = R.string.data_enrichment), R.drawable.data_enrichment_icon) {
            navigation.navigate(ToolScreens.ToolDataEnrichment.route)
        },
        ToolButtonModel(stringResource(id = R.string.encoded_data_enrichment), R.drawable.encoded_icon) {
            navigation.navigate(ToolScreens.ToolEncodedDataEnrichment.route)
        },
        ToolButtonModel(stringResource(id = R.string.calculate_storage), R.drawable.analysis) {
            // Both storage analysis and deep MS recalculation receive the Android context; their
            // completion comes back as UI events that show a snackbar.
            viewModel.onEvent(ToolScreenEvent.AnalyseStorage(context))
        },
        ToolButtonModel(stringResource(id = R.string.force_deep_ms_recalculation), R.drawable.restart_jema) {
            viewModel.onEvent(ToolScreenEvent.DeepMSRecalculation(context))
        },
        ToolButtonModel(stringResource(id = R.string.debug_event_screen), R.drawable.jema_sample_app_icon) {
            viewModel.onEvent(ToolScreenEvent.DebugEventScreen)
        },
        ToolButtonModel(stringResource(id = R.string.isp_resolution), R.drawable.isp_resolution) {
            viewModel.onEvent(ToolScreenEvent.ISPScreen)
        }
    )
    // Nothing is drawn while show is false; otherwise the dialog type picks the composable, and
    // only DataEnrichment and ShowConfig pass the type's content to PopUp.
    if (dialogState.value.show) {
        when (val dialogType = dialogState.value.dialogType) {
            is DialogType.CampaignDownloaded -> {
                PopUp(state = dialogState)
            }
            is DialogType.DataEnrichment -> {
                PopUp(
                    content = dialogState.value.dialogType.content,
                    state = dialogState
                )
            }
            is DialogType.ReportSending -> {
                PopUp(state = dialogState)
            }
            is DialogType.SendFeedback -> {
                // Shown from the moment GetIntent arrives until SendIntent sets show to false.
                ShowDialog(openDialog = dialogState)
            }
            is DialogType.FetchConfig -> {
                PopUp(state = dialogState)
            }
            is DialogType.ShowConfig -> {
                PopUp(
                    content = dialogState.value.dialogType.content,
                    state = dialogState
                )
            }
        }
    }

    // The constant key means this block starts once when the screen enters composition and is not
    // restarted by recomposition. It sets the top bar title, then collects events. Because
    // collectLatest is used, a handler still suspended, for example waiting on a snackbar, is
    // cancelled when a newer event arrives.
    LaunchedEffect(true) {
        topBarState.value = TopBarState.Builder("Tools")
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is ToolScreenViewModel.UIEvent.AnalyseStorage -> {
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // tapped, and the returned result picks the branch below.
                    val result =
                        scaffoldState.snackbarHostState.showSnackbar(
                            message = "Storage size was calculated",
                            actionLabel = "Send feedback"
                        )
                    when (result) {
                        SnackbarResult.Dismissed -> {
                        }
                        SnackbarResult.ActionPerformed -> {
                            // Tapping "Send feedback" on the storage snackbar sends a FeedBack
                            // event carrying the context.
                            viewModel.onEvent(ToolScreenEvent.FeedBack(context))
                        }
                    }
                }
                is ToolScreenViewModel.UIEvent.CopyText -> {
                    // The text is copied before the confirming snackbar, whose message uses
                    // event.source, such as "Config copied to clipboard" when source is "Config".
                    copyToClipboard(context, event.message)
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = "${event.source} copied to clipboard"
                    )
                }
                is ToolScreenViewModel.UIEvent.DeepMSRecalculation -> {
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = "Deep MS Recalculation is done"
                    )
                }
                is ToolScreenViewModel.UIEvent.GetIntent -> {
                    // Opens the non-dismissable feedback dialog through the SendFeedback branch
                    // above.
                    dialogState.value = DialogState(
                        show = true,
                        dialogType = DialogType.SendFeedback()
                    )
                }
                is ToolScreenViewModel.UIEvent.OpenConfigSection -> {
                    navigation.navigate(ToolScreens.ToolConfigScreen.route)
                }
                is ToolScreenViewModel.UIEvent.OpenFeedbackSection -> {
                    navigation.navigate(ToolScreens.ToolFeedbackScreen.route)
                }
                is ToolScreenViewModel.UIEvent.OpenOnboardingSection -> {
                    navigation.navigate(ToolScreens.ToolOnboardingScreen.route)
                }
                is ToolScreenViewModel.UIEvent.OpenPageVisitSection -> {
                    navigation.navigate(ToolScreens.ToolPageVisitsScreen.route)
                }
                is ToolScreenViewModel.UIEvent.OpenPnsSection -> {
                    navigation.navigate(ToolScreens.ToolPnsScreen.route)
                }
                is ToolScreenViewModel.UIEvent.SendIntent -> {
                    // With a null intent an error snackbar is shown instead. Because showSnackbar
                    // suspends, the dialog below only closes after that snackbar goes away.
                    if (event.intent != null)
                        context.startActivity(event.intent)
                    else
                        scaffoldState.snackbarHostState.showSnackbar(
                            message = "Something went wrong."
                        )
                    // Replacing the whole DialogState with show = false removes the feedback
                    // dialog in either case.
                    dialogState.value = DialogState(
                        show = false,
                        dialogType = DialogType.SendFeedback()
                    )
                }
                is ToolScreenViewModel.UIEvent.ShowCampaignDownloadedDialog -> {
                    dialogState.value = DialogState(
                        show = true,
                        dialogType = DialogType.CampaignDownloaded()
                    )
                }
                is ToolScreenViewModel.UIEvent.ShowReportDialog -> {
                    dialogState.value = DialogState(
                        show = true,
                        dialogType = DialogType.ReportSending()
                    )
                }
                is ToolScreenViewModel.UIEvent.OpenLocalSettingsScreen -> {
                    navigation.navigate(ToolScreens.ToolLocalSettingsScreen.route)
                }
                is ToolScreenViewModel.UIEvent.OpenISPScreen -> {
                    navigation.navigate(ToolScreens.ISPScreen.route)
                }
                // Matched by equality rather than type, so this UI event is a single object; the
                // else branch lets every other event pass without any action.
                ToolScreenViewModel.UIEvent.OpenDebugEventScreen -> {
                    navigation.navigate(ToolScreens.ToolDebugEventScreen.route)
                }
                else -> {}
            }
        }
    }
    // Scaffold provides the snackbar host for the tool actions
    Scaffold(
        scaffoldState = scaffoldState
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(verticalState)
                .padding(bottom = paddingValues.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each model becomes a ToolButton with its label, icon id and click handler, followed
            // by a divider inset 30 dp from the start and 10 dp from the end, including after the
            // last button.
            list.forEach {
                ToolButton(it.label, it.id, it.onClick)
                Divider(modifier = Modifier.padding(start = 30.dp, end = 10.dp))
            }
        }

    }
}
