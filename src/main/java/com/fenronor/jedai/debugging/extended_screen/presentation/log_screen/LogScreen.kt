/*
 * Shows a list of log lines in Compose, filters them by a case-insensitive search text, jumps to
 * the last line, and clears them after the user confirms. LogScreen keeps the lines, the query and
 * the search and dialog flags in remembered state. It hands that state to the top-bar actions, to
 * the event handler and to the rendering code. Each visible line goes through StyledLogItem, which
 * splits off a fixed-length header and colours it by the level word the line starts with.
 * Placeholder and ConfirmationDialog are driven only by booleans taken from that state.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.components.SearchField
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.ui.theme.Warning
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * topBarState belongs to the caller, and this screen overwrites it once with its own title, icons
 * and search field. The composable only reads logs, while handleLogEvent and CopyLogsAction are
 * given the state object itself.
 */
@SuppressLint("FrequentlyChangedStateReadInComposition")
@Composable
fun LogScreen(
    viewModel: LogScreenViewModel,
    topBarState: MutableState<TopBarState>,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Holds the full, unfiltered list. Filtering happens only while rendering, so clearing the
    // query shows every line again without asking the view model for them.
    val logs = remember { mutableStateOf(emptyList<String>()) }
    // Starts empty, and every string contains the empty string, so all lines are shown until the
    // user types.
    val logsQuery = remember { mutableStateOf("") }
    val showSearch = remember { mutableStateOf(false) }
    // The clear icon does not set this flag; it sends ConfirmClearLogs to the view model. The flag
    // is passed to handleLogEvent, and the dialog's dismiss callback resets it to false.
    val showDeleteDialog = remember { mutableStateOf(false) }


    // This builder runs on every recomposition, but only the instance from the first composition
    // reaches topBarState. Its lambdas capture the remembered state objects rather than their
    // values, so they still see the current query and visibility.
    val localTopBar = TopBarState.Builder(
        title = "Logs",
        content = {
            IconRow(
                onCopyCLick = CopyLogsAction(logs, viewModel, context),
                onClearClick = { viewModel.onEvent(LogScreenEvent.ConfirmClearLogs) },
                onSearchClick = ToggleSearchVisibility(showSearch)
            )
        },
        additionalContent = {
            SearchField(
                searchVisibility = showSearch.value,
                onValueChange = SearchKeyChange(logsQuery),
                onClearClick = ClearSearchAction(logsQuery),
                searchQuery = logsQuery.value
            )
        })

    // This runs once while the screen stays composed. It installs the top bar, starts observing
    // the logs and then handles view-model events for the screen's lifetime.
    LaunchedEffect(true) {
        topBarState.value = localTopBar
        viewModel.observeLogs()
        // collectLatest does not return while the flow stays active, so it has to be the last step
        // here. If a new event arrives while the handler for the previous one is still suspended,
        // that handler is cancelled.
        viewModel.eventFlow.collectLatest {
            handleLogEvent(it, context, logs, listState, showDeleteDialog)
        }
    }

    // The repository stops feeding the screen when it leaves composition.
    DisposableEffect(true) {
        UnsubscribeOnDispose(viewModel)
    }

    // The jump button exists only while logs is non-empty, so the target index logs.value.size - 1
    // is at least 0 whenever it is tapped.
    Scaffold(
        floatingActionButton = {

            AnimatedVisibility(
                visible = logs.value.isNotEmpty(),
                content = {
                    FloatingActionButton(onClick = {
                        coroutineScope.launch { listState.scrollToItem(logs.value.size - 1) }
                    }) {
                        Icon(Icons.Filled.ArrowDownward, null)
                    }
                },
            )
        },
    ) { paddingValues ->

        ConfirmationDialog(onConfirm = ClearLogsAction(viewModel), onDismiss = {
            showDeleteDialog.value = false
        }, visible = showDeleteDialog.value)

        // Visibility depends on the unfiltered list, so a query that matches nothing leaves an
        // empty list on screen rather than this text.
        Placeholder(paddingValues, logs.value.isEmpty(), "No logs to show")

        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(8.dp)
        ) {
            // The filter at the items call runs again on each recomposition of this content, for
            // example on every keystroke in the search field.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                content = {
                    // Only the log lines that match the current search text are shown
                    items(logs.value.filter { it.contains(logsQuery.value, ignoreCase = true) }) { log ->
                        StyledLogItem(log)
                    }
                }
            )
        }
    }

}

/**
 * Ok calls onConfirm and then onDismiss, so the caller's visibility flag is reset after the clear
 * request. visible defaults to false, which means a caller that omits it never sees the dialog.
 */
@Composable
fun ConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    visible: Boolean = false
) {

    AnimatedVisibility(visible = visible, content = {

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(onClick = {
                    onConfirm()
                    onDismiss()
                }) {
                    Text("Ok")
                }
            },
            shape = RoundedCornerShape(10.dp),
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text("Cancel")
                }
            },
            title = {
                Text("Are you sure you want to clear all logs?")
            },
            text = {
                Text("This action cannot be undone.")
            }
        )
    })
}

@Composable
fun Placeholder(paddingValues: PaddingValues, visible: Boolean, text: String) {

    AnimatedVisibility(
        visible = visible,
        content = {
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues), contentAlignment = Alignment.TopStart
            ) {
                // Modifier.align(Center) overrides the Box's TopStart alignment for this child, so
                // the text sits in the middle of the padded area.
                Text(
                    text,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = Color.Gray,
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp,
                        fontFamily = FontFamily.Monospace,
                    ),
                )
            }
        }, enter = fadeIn(), exit = fadeOut()
    )

}


/**
 * Declared on BoxScope so the row can align itself to the end of the top bar's box. Every callback
 * defaults to a no-op, so a caller can wire only some of the three icons.
 */
@Composable
fun BoxScope.IconRow(
    onCopyCLick: () -> Unit = {},
    onClearClick: () -> Unit = {},
    onSearchClick: () -> Unit = {}
) {

    // Icons are laid out as search, copy, clear. Each one carries 20dp of end padding, including
    // the last, and a fixed white tint that does not follow the theme.
    Row(Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.Top) {
        Icon(Icons.Filled.Search, null, Modifier.padding(end = 20f.dp).size(24f.dp).clickable { onSearchClick() }, tint = Color.White)
        Icon(Icons.Filled.CopyAll, null, Modifier.padding(end = 20f.dp).size(24f.dp).clickable { onCopyCLick() }, tint = Color.White)
        Icon(Icons.Filled.Close, null, Modifier.padding(end = 20f.dp).size(24f.dp).clickable { onClearClick() }, tint = Color.White)
    }

}


/**
 * The `StyledLogItem` composable is responsible for styling and displaying a single log entry.
 * It takes a log string as input and applies styling based on the log level (e.g., FINEST, FINE, INFO, SEVERE, WARNING).
 *
 * @param log The log string to be displayed.
 */
@Composable
fun StyledLogItem(
    log: String
) {
    // Each header cut equals the level word's length plus 13. FINEST gives 6+13=19, FINE and INFO
    // give 17, SEVERE gives 19 and WARNING gives 20. A matching line is expected to be at least
    // that long for substring to succeed.
    Text(buildAnnotatedString {
        // Lines that start with none of the five words are appended whole, with no styling.
        when {
            log.startsWith("FINEST") -> {
                withStyle(
                    SpanStyle(
                        color = Color.Black, fontWeight = FontWeight.Bold
                    )
                ) {
                    append(log.substring(0, 19))
                    append("\n")
                }
                append(log.substring(19))
            }

            // FINEST is tested before FINE because "FINEST" also starts with "FINE". With the
            // order swapped, FINEST lines would be cut at 17 instead of 19.
            log.startsWith("FINE") -> {
                withStyle(
                    SpanStyle(
                        color = Color.Black, fontWeight = FontWeight.Bold
                    )
                ) {
                    append(log.substring(0, 17))
                    append("\n")
                }
                append(log.substring(17))
            }

            log.startsWith("INFO") -> {
                withStyle(
                    SpanStyle(
                        color = Color.Black, fontWeight = FontWeight.Bold
                    )
                ) {
                    append(log.substring(0, 17))
                    append("\n")
                }
                append(log.substring(17))
            }

            // SEVERE and WARNING also colour the body after the header, while the other levels
            // leave the body in the default style.
            log.startsWith("SEVERE") -> {
                withStyle(
                    SpanStyle(
                        color = Color.Red, fontWeight = FontWeight.Bold
                    )
                ) {
                    append(log.substring(0, 19))
                    append("\n")
                }
                withStyle(SpanStyle(color = Color.Red)) {
                    append(log.substring(19))
                }
            }

            // The colour here is the theme's Warning value rather than a built-in Color constant.
            log.startsWith("WARNING") -> {
                withStyle(
                    SpanStyle(
                        color = Warning, fontWeight = FontWeight.Bold
                    )
                ) {
                    append(log.substring(0, 20))
                    append("\n")
                }
                withStyle(SpanStyle(color = Warning)) {
                    append(log.substring(20))
                }
            }

            else -> append(log)
        }
    }, fontFamily = FontFamily.Monospace)
}
