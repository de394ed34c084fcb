package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.main.GameOnClick
import com.altevik.android.eyeforaneye.ui.theme.white

/**
 * The main screen's header: back to the app at the start, the presents and the rules at the end.
 */
@Composable
fun GameHeader(
    modifier: Modifier = Modifier,
    onClick: GameOnClick
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HeaderIcon(R.drawable.ic_game_back) { onClick.backPressed() }
        Row(verticalAlignment = Alignment.CenterVertically) {
            HeaderIcon(R.drawable.ic_gift) { onClick.showPresents() }
            HeaderIcon(R.drawable.ic_information) { onClick.showRules() }
        }
    }
}

/**
 * The 48 dp box is the touch target around the 28 dp icon.
 */
@Composable
private fun HeaderIcon(iconRes: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = white,
        )
    }
}
