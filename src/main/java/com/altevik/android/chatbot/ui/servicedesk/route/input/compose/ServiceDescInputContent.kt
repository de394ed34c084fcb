/*
 * Renders the service description input screen and animates it into a loading state. One
 * transition keyed on state.isLoading drives the panel's alignment, width and horizontal scale
 * together, so the panel moves from the bottom centre to the top end. The panel reports its bottom
 * edge in the parent through onGloballyPositioned, and that value places the loading hint just
 * beneath it. A LaunchedEffect keyed on the same flag cycles dots after the hint text while
 * loading, and resets the dot count and the measured bottom when loading ends.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.ServiceDescInputUiState
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

import kotlinx.coroutines.delay

@Composable
fun ServiceDescInputContent(
    modifier: Modifier,
    state: ServiceDescInputUiState,
    onDescriptionChange: (String) -> Unit,
    onShowVoiceDialog: () -> Unit,
    onApply: () -> Unit
) {
    val generatingRequestText = stringResource(R.string.service_desc_generating_request)
    val loadingTransition = updateTransition(
        targetState = state.isLoading,
        label = "service_desc_loading_transition"
    )
    // Horizontal bias 0 centres the panel and 1 pushes it to the end edge; the vertical bias below
    // goes from 1 (bottom) to -1 (top). All four values share the same 900 ms tween, so they
    // finish together.
    val panelBias by loadingTransition.animateFloat(
        transitionSpec = { tween(durationMillis = 900, easing = FastOutSlowInEasing) },
        label = "panel_horizontal_bias"
    ) { isLoading -> if (isLoading) 1f else 0f }
    val panelVerticalBias by loadingTransition.animateFloat(
        transitionSpec = { tween(durationMillis = 900, easing = FastOutSlowInEasing) },
        label = "panel_vertical_bias"
    ) { isLoading -> if (isLoading) -1f else 1f }
    // While loading, the layout width shrinks to 82% of the Box, and scaleX narrows only the drawn
    // panel by a further 6%.
    val panelWidthFraction by loadingTransition.animateFloat(
        transitionSpec = { tween(durationMillis = 900, easing = FastOutSlowInEasing) },
        label = "panel_width_fraction"
    ) { isLoading -> if (isLoading) 0.82f else 1f }
    val panelScaleX by loadingTransition.animateFloat(
        transitionSpec = { tween(durationMillis = 900, easing = FastOutSlowInEasing) },
        label = "panel_scale_x"
    ) { isLoading -> if (isLoading) 0.94f else 1f }

    var loadingDotsCount by remember { mutableIntStateOf(0) }
    // Zero means the panel has not been measured yet.
    var panelBottomPx by remember { mutableIntStateOf(0) }
    // Places the hint 8 dp below the panel's bottom edge. For example, with a bottom at 300 px and
    // a density of 2, the offset is 16 + 300 = 316 px. Until a measurement arrives, a fixed 132 dp
    // is used.
    val hintOffsetPx = if (panelBottomPx > 0) {
        with(LocalDensity.current) { 8.dp.roundToPx() } + panelBottomPx
    } else {
        with(LocalDensity.current) { 132.dp.roundToPx() }
    }

    // Пока идет загрузка, по кругу добавляем от нуля до трех точек к тексту.
    LaunchedEffect(state.isLoading) {
        // Because the effect is keyed on isLoading, a change of the flag cancels the dot loop. On
        // exit, both counters are cleared, and the next layout pass writes panelBottomPx again.
        if (!state.isLoading) {
            loadingDotsCount = 0
            panelBottomPx = 0
            return@LaunchedEffect
        }
        // The first dot appears after 450 ms, then the count runs 1, 2, 3, 0 and repeats every 450
        // ms.
        delay(450)
        while (true) {
            loadingDotsCount = (loadingDotsCount + 1) % 4
            delay(450)
        }
    }

    // The Box stacks the panel and the hint, and the hint is positioned by a pixel offset from the
    // top.
    Box(
        modifier = modifier.background(ChatBotTheme.colors.backgroundVariant)
    ) {
        // Панель ввода показывается всегда; оба флага выключаются на время загрузки.
        ServiceDescInputPanel(
            Modifier
                .align(BiasAlignment(panelBias, panelVerticalBias))
                .fillMaxWidth(panelWidthFraction)
                .graphicsLayer { scaleX = panelScaleX }
                .then(if (state.isLoading) Modifier else Modifier.navigationBarsPadding())
                .padding(12.dp)
                .onGloballyPositioned { coordinates ->
                    panelBottomPx = coordinates.boundsInParent().bottom.toInt()
                },
            !state.isLoading,
            !state.isLoading,
            state,
            onDescriptionChange,
            onShowVoiceDialog,
            onApply
        )

        // Подсказка о загрузке появляется под панелью ввода.
        AnimatedVisibility(
            visible = state.isLoading,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset { IntOffset(0, hintOffsetPx) }
                .padding(start = 16.dp),
            enter = fadeIn(
                animationSpec = tween(durationMillis = 450, delayMillis = 450)
            ) + slideInVertically(
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 450,
                    easing = FastOutSlowInEasing
                )
            ) { fullHeight -> fullHeight / 2 },
            exit = fadeOut(animationSpec = tween(durationMillis = 250)) +
                slideOutVertically(
                    animationSpec = tween(durationMillis = 250)
                ) { fullHeight -> -fullHeight / 3 }
        ) {
            // The hint fades in and slides up from half its height after a 450 ms delay, so it
            // appears once the panel is partly in place. On exit, it slides up a third of its
            // height within 250 ms.
            Text(
                text = buildString {
                    append(generatingRequestText)
                    // Appends zero to three dots according to the current loadingDotsCount.
                    repeat(loadingDotsCount) { append('.') }
                },
                modifier = Modifier.widthIn(max = 220.dp),
                color = ChatBotTheme.colors.textSupporting,
                style = ChatBotTheme.typography.attachmentLimitHint,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
