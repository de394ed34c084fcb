/*
 * Draws a full-screen error dialog over a dimmed backdrop and sends its two taps to an
 * ErrorCallback. ErrorDialogDefault puts the shared private ErrorDialog inside a full-width
 * BasicAlertDialog. ErrorMainDialog draws it inline only while the main page state is Error.
 * ErrorGameDialog reads its state but draws nothing. The close icon only closes the dialog, while
 * the bottom button first reports the message and then closes.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.dialogs

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.base.ErrorCallback
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleBlack
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite
import java.util.Locale

/**
 * Both parameters are nullable: a null callback makes both taps do nothing, and a null or empty
 * message falls back to the default title.
 */
@Composable
private fun ErrorDialog(message: String?, errorReportCallback: ErrorCallback?) {
    // The outer box fills the screen with half-transparent black, and the card is centered inside
    // it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Because matchParentSize does not add to the box's measured size, the card's size
            // comes from the padded column below, and this background stretches to fit it with
            // FillBounds.
            Image(
                painter = painterResource(id = R.drawable.bg_donation_box),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )

            // The clickable modifier comes after the padding, so the 24dp margin around the icon
            // is outside the tap area.
            Image(
                painter = painterResource(id = R.drawable.ic_donation_close),
                contentDescription = "",
                contentScale = ContentScale.None,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .wrapContentSize()
                    .padding(top = 24.dp, end = 24.dp)
                    .clickable {
                        // The close icon only signals close and does not report anything.
                        onCloseButtonClick(errorReportCallback)
                    }
            )

            // These paddings set the card's size, and the large top value pushes the content down
            // inside it.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentSize()
                    .padding(start = 32.dp, top = 111.dp, end = 32.dp, bottom = 57.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // TextUtils.isEmpty returns true for both null and "", so the !! cannot throw. For
                // example, null or "" shows the title resource, and "disk full" shows "DISK FULL".
                // Locale.ROOT keeps uppercasing the same on every device locale.
                val titleMessage = if (!TextUtils.isEmpty(message)) {
                    message!!.uppercase(Locale.ROOT)
                } else {
                    stringResource(R.string.error_dialog_title)
                }

                // indexOf finds only the first sad face, so any later ones keep the plain style.
                val sadGuyIndex = titleMessage.indexOf("☹")

                val titleAnnotatedString = buildAnnotatedString {
                    append(titleMessage)

                    // The style covers a single UTF-16 char, which holds this whole character
                    // because it lies in the Basic Multilingual Plane.
                    if (sadGuyIndex != -1) {
                        // Применяем стиль со смещением
                        addStyle(
                            style = SpanStyle(
                                fontSize = 20.sp, // Размер смайлика
                                baselineShift = BaselineShift(-0.2f) // Отрицательное значение опускает смайлик
                            ),
                            start = sadGuyIndex,
                            end = sadGuyIndex + 1
                        )
                    }
                }

                // The annotated span's 20sp size overrides this 14dp base size only for the sad
                // face.
                Text(
                    text = titleAnnotatedString,
                    fontSize = dpToSp(14.dp),
                    textAlign = TextAlign.Center,
                    style = pixelStyleWhite,
                    lineHeight = dpToSp(24.dp),
                )

                // This sets a fixed gap between the title and the button.
                Spacer(modifier = Modifier.size(54.dp))


                // Separate Box for button and its text
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Button background
                    Image(
                        painter = painterResource(id = R.drawable.bt_background),
                        contentDescription = "",
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable {
                                // The report gets the raw message, or an empty string when it is
                                // null, not the uppercased title.
                                reportAndClose(errorReportCallback, message)
                            }
                    )

                    // Text on button
                    Text(
                        text = stringResource(id = R.string.error_bt_text),
                        fontSize = dpToSp(16.dp),
                        textAlign = TextAlign.Center,
                        style = pixelStyleBlack,
                        lineHeight = dpToSp(24.dp) // Match line height
                    )
                }
            }
        }
    }
}

/**
 * The dialog content fills the whole window, so the dim backdrop comes from ErrorDialog itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorDialogDefault(
    message: String,
    errorReportCallback: ErrorCallback
) {
    // usePlatformDefaultWidth = false lets the full-screen content span the whole width, and every
    // dismiss request closes the dialog through the callback.
    BasicAlertDialog(
        onDismissRequest = { onDefaultCloseClick(errorReportCallback) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The callback is non-null here, so both buttons are active.
        ErrorDialog(message, errorReportCallback)
    }
}

@Composable
fun ErrorMainDialog(
    gameState: State<MainPageState>,
    errorReportCallback: ErrorCallback
) {
    // Reading value during composition subscribes to the state, so the dialog appears and
    // disappears as it enters or leaves Error.
    val errorState = gameState.value
    // The smart cast makes message readable, and it is passed as-is, so a null message gets the
    // default title.
    if (errorState is MainPageState.Error) {
        ErrorDialog(errorState.message, errorReportCallback)
    }
}

/**
 * Reading the value still causes recomposition when the game state changes.
 */
@Composable
fun ErrorGameDialog(
    gameState: State<GameState>,
    errorReportCallback: ErrorCallback
) {
    // The state is read, but no dialog is shown for game errors
    gameState.value
}

/**
 * The report is sent before the close, so the callback sees the message while the dialog is still
 * open.
 */
private fun reportAndClose(
    errorReportCallback: ErrorCallback?,
    message: String?
) {
    if (errorReportCallback != null) {
        errorReportCallback.onErrorReport(message ?: "")
        errorReportCallback.onErrorBtCloseClick()
    }
}

/**
 * Only signals close, and does nothing when the callback is null.
 */
private fun onCloseButtonClick(
    errorReportCallback: ErrorCallback?
) {
    if (errorReportCallback != null) {
        errorReportCallback.onErrorBtCloseClick()
    }
}

/**
 * The callback is non-null here, so no check is needed.
 */
private fun onDefaultCloseClick(
    errorReportCallback: ErrorCallback
) {
    errorReportCallback.onErrorBtCloseClick()
}
