/*
 * Builds a vertically centered column holding a picture, a text image and a LookOverButton,
 * separated by fixed spacers. The caller's onClick goes unchanged to the button, so only the
 * button reacts to taps. Neither image has click handling or a content description.
 */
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

@Composable
fun AutoChancesBlock(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and the 16 dp horizontal padding after it, so any size the
    // caller sets includes that padding.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each child starts from a fresh Modifier, so the caller's modifier affects only the
        // column.
        Image(
            painter = painterResource(id = R.drawable.im_auto),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 1.dp, top = 7.dp, end = 0.dp, bottom = 7.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(id = R.drawable.text_chances_on_auto),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 0.dp, vertical = 4.dp)
        )
        // This gap is 20 dp, while the gap above the text image is 16 dp.
        Spacer(modifier = Modifier.height(20.dp))
        LookOverButton(
            onClick = onClick
        )
    }
}
