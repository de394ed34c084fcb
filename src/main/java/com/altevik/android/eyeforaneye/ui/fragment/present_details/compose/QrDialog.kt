/*
 * Shows a QR code bitmap in a full-screen modal dialog over a translucent black backdrop. The code
 * sits inside a centered card drawn from a background drawable, with a close icon in its corner
 * and a caption image under the code. Both a tap on the close icon and the dialog's dismiss
 * request call the same onCloseClick, so the caller owns the open state and must stop composing
 * QrDialog to hide it. The card's size comes from its Column content, and the background image
 * only stretches to match it.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.altevik.android.eyeforaneye.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QrDialog(
    modifier: Modifier,
    qrCode: ImageBitmap,
    onCloseClick: () -> Unit,
) {
    // Turning off the platform default width lets the dialog content span the whole screen, which
    // the outer Box relies on to draw the dimmed backdrop edge to edge.
    BasicAlertDialog(
        onDismissRequest = onCloseClick,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        // The caller's modifier is applied here, to the full-screen layer, not to the card.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f)),
            contentAlignment = Alignment.TopStart
        ) {
            // This Box centers itself with its own align, and its 30dp horizontal padding keeps
            // the card off the screen edges when the QR bitmap fills the available width.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 30.dp)
                    .wrapContentSize()
            ) {
                // Declared first so it draws behind the other children. matchParentSize sizes it
                // to the Box without adding to that Box's measured size, and FillBounds stretches
                // it freely to fit.
                Image(
                    painter = painterResource(id = R.drawable.bg_qr_dialog_box),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )

                // Padding comes before clickable, so the tap area is only the icon itself, not its
                // 17dp inset.
                Image(
                    painter = painterResource(id = R.drawable.ic_donation_close),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .wrapContentSize()
                        .padding(end = 17.dp, top = 17.dp)
                        .clickable { onCloseClick() },
                    contentScale = ContentScale.None
                )

                // The 61dp top padding leaves room above the QR code for the close icon in the
                // corner.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.padding(start = 26.dp, top = 61.dp, end = 26.dp, bottom = 28.dp)
                ) {
                    Image(
                        bitmap = qrCode,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(23.dp))
                    Image(
                        painter = painterResource(id = R.drawable.text_show_qr_code),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}
