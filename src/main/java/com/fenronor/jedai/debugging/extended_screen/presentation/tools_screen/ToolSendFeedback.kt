/*
 * Shows a feedback screen where a privacy text must be agreed to with a switch before the send
 * button is enabled; pressing it asks the view model for a feedback intent. On first composition
 * the screen installs its top bar, then collects view model events for as long as it stays
 * composed. A GetIntent event opens the feedback dialog through the shared dialog state. A
 * SendIntent event starts the delivered intent, or shows a snackbar when it is null, and then
 * hides the dialog. One styled span of the privacy text opens a mail chooser when tapped.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

import kotlinx.coroutines.flow.collectLatest

/**
 * Holds no state of its own: the callback drops the new value the Switch reports, so the caller
 * must flip its own flag each time.
 */
@Composable
fun AgreementSwitch(checkState: Boolean = false, onCheckedChange: () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 0.7f gives the label most of the row, and the Switch keeps its natural width at
        // the end.
        Text(
            text = "I agree with the privacy notice above",
            modifier = Modifier.weight(0.7f),
            style = MaterialTheme.typography.h6,
        )
        Switch(
            checked = checkState, onCheckedChange = { onCheckedChange() },
            colors = SwitchDefaults.colors(
                checkedThumbColor = cornFlowerBlue,
                checkedTrackColor = cornFlowerBlue.copy(alpha = 0.5f)
            )
        )
    }
}

/**
 * Picks its colors from enable directly rather than from the ButtonDefaults disabled colors.
 */
@Composable
fun SendButton(enable: Boolean = false, onClick: () -> Unit = {}) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp),
        enabled = enable,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = if (enable) cornFlowerBlue else Color.LightGray)
    ) {
        Text(
            text = "SEND",
            modifier = Modifier.padding(vertical = 10.dp),
            color = if (enable) Color.White else Color.LightGray
        )
    }
}

@Composable
fun ToolSendFeedback(
    viewModel: ToolScreenViewModel,
    navigation: NavController,
    topBarState: MutableState<TopBarState>,
) {
    val scrollState = rememberScrollState()
    // Uses remember rather than rememberSaveable, so agreement resets to false whenever this
    // screen leaves composition or the activity is recreated.
    val agreementState = remember { mutableStateOf(false) }
    val privacyText = stringResource(id = R.string.privacy_text)
    val context = LocalContext.current
    // Only the first occurrence of the address is marked; when indexOf returns -1 the text stays
    // plain and taps do nothing. For example, if the address starts at index 40, its 16 characters
    // get the style and annotation over 40 until 56, with the end exclusive.
    val annotatedText = buildAnnotatedString {
        append(privacyText)
        val start = privacyText.indexOf("dpo@corp.example")
        if (start >= 0) {
            val topBarConfig = SpanStyle(
                color = Color.Blue,
            )
            val end = start + "dpo@corp.example".length
            addStyle(topBarConfig, start, end)
            // The annotation's item is the address itself, which the click handler reads back and
            // hands to mailTo.
            addStringAnnotation(
                tag = "URL",
                annotation = "dpo@corp.example",
                start,
                end
            )
        }
    }
    // Rebuilt on every recomposition, but only the copy captured by the LaunchedEffect below is
    // written to the top bar state.
    val topBarConfig = TopBarState.Builder(
        title = "Share Feedback",
        isRoot = false,
        onClickBack = { navigation.popBackStack() }
    )
    val scaffoldState = rememberScaffoldState()
    // The whole holder is passed to ShowDialog, so the dialog and the event loop below share one
    // state.
    val state = remember {
        mutableStateOf(DialogState())
    }
    if (state.value.show) {
        ShowDialog(openDialog = state)
    }
    // The constant key runs this block once per entry into composition, and the collection lasts
    // until the screen leaves composition.
    LaunchedEffect(true) {
        topBarState.value = topBarConfig
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is ToolScreenViewModel.UIEvent.GetIntent -> {
                    state.value = DialogState(show = true, dialogType = DialogType.SendFeedback())
                }

                is ToolScreenViewModel.UIEvent.SendIntent -> {
                    val intent = event.intent
                    if (intent != null)
                        context.startActivity(intent)
                    else {
                        // showSnackbar suspends until the snackbar is dismissed, so the dialog is
                        // hidden only after that. If a new event arrives first, collectLatest
                        // cancels this handler and the hide step is skipped.
                        scaffoldState.snackbarHostState.showSnackbar("Something went wrong.")
                    }
                    state.value = DialogState(show = false, dialogType = DialogType.SendFeedback())
                }

                else -> Unit
            }
        }
    }
    Scaffold(scaffoldState = scaffoldState) {
        Column(
            modifier = Modifier
                .padding(bottom = it.calculateBottomPadding())
                .padding(horizontal = 32.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Querying with start and end both at the tapped offset returns only the annotations
            // that cover that character.
            ClickableText(text = annotatedText, style = MaterialTheme.typography.h6,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(), onClick = { offset ->
                    // We check if there is an *URL* annotation attached to the text
                    // at the clicked position
                    annotatedText.getStringAnnotations(
                        tag = "URL", start = offset,
                        end = offset
                    )
                        .firstOrNull { it.tag == "URL" }?.let { annotation ->
                            // If yes, we open a mail chooser for its address
                            mailTo(annotation.item, context)
                        }
                })
            Spacer(modifier = Modifier.padding(16.dp))
            // Flipping here is what toggles the switch, since AgreementSwitch ignores the value
            // the Switch passes.
            AgreementSwitch(checkState = agreementState.value, onCheckedChange = {
                agreementState.value = !agreementState.value
            })
            Spacer(modifier = Modifier.padding(16.dp))
            // The result does not come back from this call; it arrives later as a UIEvent on
            // eventFlow and is handled in the LaunchedEffect above.
            SendButton(enable = agreementState.value, onClick = {
                viewModel.onEvent(ToolScreenEvent.FeedBack(context))
            })
        }
    }
}

/**
 * ACTION_SENDTO with a mailto URI restricts the candidates to apps that handle email, and the
 * chooser lets the user pick one of them.
 */
private fun mailTo(email: String, context: Context) {
    Intent(Intent.ACTION_SENDTO).also {
        it.data = Uri.parse("mailto:$email")
        context.startActivity(Intent.createChooser(it, "Send feedback"))
    }
}
