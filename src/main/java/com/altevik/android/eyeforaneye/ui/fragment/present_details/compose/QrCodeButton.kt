/*
 * Shows the QR code button drawable at its own size and forwards taps to onClick; clickable comes
 * after wrapContentSize, so the tap area matches the wrapped image.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.altevik.android.eyeforaneye.R

@Composable
fun QrCodeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Image(
        painter = painterResource(id = R.drawable.button_qr_code),
        modifier = modifier
            .wrapContentSize()
            .clickable(
                onClick = { onClick() }
            ),
        contentDescription = null
    )
}
