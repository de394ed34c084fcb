package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R

/**
 * Lays out a picture, a text image and a LookOverButton in a centered column with 16 dp gaps, and
 * passes the caller's onClick only to the button. Unlike AutoChancesBlock, the column adds no
 * padding of its own, so any spacing around it comes from the caller's modifier.
 */
@Composable
fun OtherPresentsBlock(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.im_other_presents),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Here the padding comes before wrapContentSize, which is the reverse of the order used
        // for AutoChancesBlock's text image, so the padding sits outside the wrapped content.
        Image(
            painter = painterResource(id = R.drawable.text_other_presents),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 4.dp)
                .wrapContentSize()
        )
        // The gap before the button is 16 dp, where AutoChancesBlock uses 20 dp.
        Spacer(modifier = Modifier.height(16.dp))
        LookOverButton(
            onClick = onClick
        )
    }
}
