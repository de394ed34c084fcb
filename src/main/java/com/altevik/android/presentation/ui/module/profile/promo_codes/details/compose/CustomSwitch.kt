/*
 * Draws a two-state toggle: a 50×30 dp pill whose background colour and white knob position
 * animate whenever checked changes. It keeps no state of its own. A tap only reports the inverted
 * value through onCheckedChange, so the caller must pass that value back as checked before the
 * knob moves.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.SwitchActive as switchActive
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.SwitchInActive as switchInActive

/**
 * checked has no default and comes after modifier, so a positional call would bind its first
 * argument to modifier; callers must name the later arguments.
 */
@Composable
fun CustomSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Отступ для кружка, анимируем его при переключении
    val offset by animateDpAsState(
        targetValue = if (checked) 20.dp else 0.dp,
        label = ""
    )

    // Цвет фона с анимацией
    val backgroundColor by animateColorAsState(
        targetValue = if (checked) switchActive else switchInActive,
        label = "BackgroundColor"
    )

    // clip comes before clickable, so the tap ripple stays inside the pill. padding comes after
    // clickable, so the full 50 dp is tappable. 50 − 2·2 padding = 46 dp of track, and 46 − 26
    // knob = 20 dp, which is why the checked offset is 20 dp. Vertically, (30 − 26)/2 leaves 2 dp
    // above and below the knob.
    Box(
        modifier = modifier
            .width(50.dp)
            .height(30.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable { onCheckedChange(!checked) }
            .padding(horizontal = 2.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The offset only moves where the knob is placed and leaves the parent's size as it is.
        Box(
            modifier = Modifier
                .offset(x = offset)
                .size(26.dp)
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}
