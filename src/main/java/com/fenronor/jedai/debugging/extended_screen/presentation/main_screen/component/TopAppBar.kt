/*
 * Draws a full-width blue top bar with a centered bold white title and a leading image: the app
 * icon on root screens, or a clickable back arrow otherwise. Caller `content` is stacked inside
 * the same Box as the title, and `additionalContent` is placed under that Box in the Column.
 * Everything runs with the layout direction fixed to left-to-right.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

// The bar is always laid out left-to-right, whatever the locale's direction.
@Composable
fun TopBar(
    title: String,
    isRoot: Boolean = true,
    onClickBack: () -> Unit = { },
    additionalContent: @Composable () -> Unit = { },
    content: @Composable (BoxScope.() -> Unit) = {}
) = CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    Surface(Modifier.fillMaxWidth()) {
        Column(
            Modifier.background(cornFlowerBlue),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Box children are stacked in order, so the leading image and then `content` are drawn
            // over the title row.
            Box(Modifier.statusBarsPadding(), contentAlignment = Alignment.TopStart) {
                // Because the Row fills the width and centers its child, the title stays centered
                // on the whole bar, whatever the width of the leading image.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(cornFlowerBlue)
                        .padding(20.dp)
                        .statusBarsPadding()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
                // When `isRoot` is true, a plain app icon is shown and `onClickBack` is never
                // called. When it is false, the back arrow is shown and invokes `onClickBack`.
                if (isRoot) {
                    Image(
                        painter = painterResource(id = R.drawable.jema_sample_app_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .align(Alignment.CenterStart),
                    )
                } else {
                    // Keyed on `onClickBack`, this keeps the same lambda across recompositions
                    // until the caller passes a different callback.
                    val onClick = remember(onClickBack) { { onClickBack() } }
                    // The arrow is an auto-mirrored icon, but the forced Ltr direction means it is
                    // not flipped for right-to-left locales.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .align(Alignment.CenterStart)
                            .clickable(onClick = onClick),
                        tint = Color.White,
                    )
                }
                // This runs in BoxScope, so callers can use `align` to place extra items over the
                // bar.
                content()
            }
            // It sits below the status-bar-padded Box, inside the Column's blue background.
            additionalContent()
        }
    }
}
