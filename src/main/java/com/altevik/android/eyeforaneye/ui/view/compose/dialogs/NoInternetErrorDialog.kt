/*
 * Shows a full-screen modal saying there is no internet connection, drawn as a framed box over a
 * dimmed backdrop. The close icon and any dismiss request both go through one private helper,
 * which forwards to the optional error callback. The message is uppercased, and its frown glyph,
 * if present, gets its own style.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite14Normal

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoInternetErrorDialog(
    errorReportCallback: ErrorCallback?
) {
    // Turning off the platform default width lets the content fill the window, so the backdrop
    // covers the whole screen. The dismiss lambda is remembered per callback, so a new one is
    // built only when the callback changes.
    BasicAlertDialog(
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
        onDismissRequest = remember(errorReportCallback) { { onCloseClick(errorReportCallback) } }
    ) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))) {
            Box(
                Modifier.align(Alignment.Center)
                    .wrapContentSize()
            ) {
                // Because of matchParentSize the stretched background adds nothing to the box's
                // size, which comes from the icon and the text column.
                Image(
                    painterResource(R.drawable.bg_donation_box), null,
                    Modifier.matchParentSize(), contentScale = ContentScale.FillBounds
                )
                // ContentScale.None draws the icon at its own size, and since padding comes before
                // clickable, the 24 dp margin is not clickable.
                Image(
                    painterResource(R.drawable.ic_donation_close), "",
                    Modifier.align(Alignment.TopEnd)
                        .wrapContentSize()
                        .padding(top = 24.dp, end = 24.dp)
                        .clickable { onCloseClick(errorReportCallback) }, contentScale = ContentScale.None
                )
                // The top padding and the bottom padding plus the trailing spacer set the space
                // around the text inside the frame.
                Column(
                    Modifier.align(Alignment.Center)
                        .wrapContentSize()
                        .padding(start = 32.dp, end = 32.dp, top = 111.dp, bottom = 57.dp),
                    Arrangement.Top,
                    Alignment.CenterHorizontally
                ) {
                    // Uppercasing before the search keeps the found index valid for the appended
                    // text even if uppercasing changes its length.
                    val text = stringResource(R.string.no_internet).uppercase()
                    val yIndex = text.indexOf("☹")
                    val annotatedString = buildAnnotatedString {
                        append(text)
                        // indexOf gives -1 when the glyph is absent, leaving the text unstyled.
                        // The glyph is one UTF-16 char, so yIndex to yIndex + 1 spans exactly it.
                        if (yIndex != -1) {
                            // Enlarge the frown glyph and shift it below the baseline
                            addStyle(
                                SpanStyle(
                                    fontSize = 20.sp,
                                    baselineShift = BaselineShift(-0.2f)
                                ),
                                yIndex, yIndex + 1,
                            )
                        }
                    }
                    Text(
                        annotatedString,
                        textAlign = TextAlign.Center,
                        style = pixelStyleWhite14Normal(24.dp)
                    )
                    Spacer(Modifier.size(54.dp))
                }
            }
        }
    }
}

/**
 * A null callback makes closing do nothing here.
 */
private fun onCloseClick(
    callback: ErrorCallback?
) {
    callback?.onErrorBtCloseClick()
}
