/*
 * Draws a full-width header row with a back button and an optional icon after it. The back
 * button's icon sits in a padded box, and a tap on that box reports to
 * `MyPresentsHeaderCallback.backPressedClick()`. The optional icon is only drawn when a drawable
 * resource id is passed. Both icons are tinted with the theme's `white`, so their drawables' own
 * colours don't show.
 */
package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks.MyPresentsHeaderCallback
import com.altevik.android.eyeforaneye.ui.theme.white

@Composable
fun MyPresentsHeader(modifier: Modifier = Modifier, @DrawableRes iconResId: Int? = null, callback: MyPresentsHeaderCallback) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding comes before `clickable`, so the padding spaces the box from the row's edge and
        // is not part of the tap target. Only the inner area around the icon responds to the tap.
        Box(
            modifier = Modifier
                .padding(horizontal = 17.dp, vertical = 10.dp)
                .clickable { callback.backPressedClick() },
            contentAlignment = Alignment.Center
        ) {
            // `contentDescription = null` leaves the back icon unlabelled for accessibility
            // services.
            Icon(
                painter = painterResource(id = R.drawable.ic_game_back),
                contentDescription = null,
                tint = white
            )
        }

        // With `Arrangement.Start`, this icon sits straight after the back box. It is not pushed
        // to the far edge.
        if (iconResId != null) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                tint = white
            )
        }
    }
}
