/*
 * Renders the voice-recording panel as a waveform, a status line and a record/pause button,
 * separated by four spacers of equal weight. RecordingContent smooths the incoming amplitude and,
 * while recording above the threshold, runs a looping sweep that decides how many bars are fully
 * opaque. VoiceWaveform animates its own phase and shapes the bars with two sine waves under a
 * bell-shaped envelope centred on the middle bar, scaled by the level. Taps go straight to
 * onToggleRecording, and no recording state is kept here.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sin

/** Контент записи. */
@Composable
fun RecordingContent(
    isRecording: Boolean,
    amplitude: Float,
    onToggleRecording: () -> Unit,
) {
    // The target drops to 0 when not recording and is clamped to 0..1, so the animated value stays
    // in that range and glides over 80 ms instead of jumping.
    val normalizedAmplitude by animateFloatAsState(
        targetValue = (if (isRecording) amplitude else 0f).coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 80),
        label = "voiceAmplitude",
    )
    // A fraction of 1 lights every bar. The sweep applies only to an active recording whose
    // smoothed level is above the threshold.
    val highlightedBarFraction = if (!isRecording || normalizedAmplitude <= VoiceBarThreshold) {
        1f
    } else {
        // The transition exists only while this branch is composed, so each new entry starts a
        // fresh sweep from 0.
        val highlightLoop = rememberInfiniteTransition(label = "voiceSweep")
        val sweep by highlightLoop.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 900, easing = LinearEasing),
            ),
            label = "voiceSweepProgress",
        )
        sweep
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        VoiceWaveform(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(58.dp),
            amplitude = normalizedAmplitude,
            threshold = VoiceBarThreshold,
            highlightedBarFraction = highlightedBarFraction,
            isRecording = isRecording,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(
                if (isRecording) {
                    R.string.listening
                } else {
                    R.string.ready_to_record
                },
            ),
            fontSize = ChatBotTheme.typography.voiceRecordStatus.fontSize.value.dp.dpToSp(),
            style = ChatBotTheme.typography.voiceRecordStatus,
        )
        Spacer(modifier = Modifier.weight(1f))
        RecordPauseButton(
            isRecording = isRecording,
            onClick = onToggleRecording,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
private fun VoiceWaveform(
    modifier: Modifier,
    amplitude: Float,
    threshold: Float,
    highlightedBarFraction: Float,
    isRecording: Boolean,
) {
    // The phase runs linearly from 0 to 2π every 1.2 s. It is set up before the early return, so
    // it keeps running even when nothing is drawn.
    val animLoop = rememberInfiniteTransition(label = "voiceBars")
    val phase by animLoop.animateFloat(
        initialValue = 0f,
        targetValue = (PI * 2).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1_200, easing = LinearEasing),
        ),
        label = "voiceBarsPhase",
    )
    // Nothing is drawn while not recording.
    if (!isRecording) return

    val level = amplitude.coerceIn(0f, 1f)
    val active = level > threshold
    // For example, a level of 0.5 gives 0.65 + 0.45 = 1.1, and a level of 1 gives 1.55, which is
    // clamped to 1.35.
    val dynamicLevel = if (active) {
        (0.65f + level * 0.9f).coerceIn(0.65f, 1.35f)
    } else {
        0.35f
    }
    val barColor = if (active) {
        ChatBotTheme.colors.brandPrimary
    } else {
        ChatBotTheme.colors.brandDisabled
    }

    Canvas(
        modifier = modifier,
        onDraw = {
            val gap = 4.dp.toPx()
            val barWidth = ((size.width - gap * (VoiceBarCount - 1)) / VoiceBarCount).coerceAtLeast(2.dp.toPx())
            val baseHeight = size.height * if (active) 0.14f else 0.07f
            val peakHeight = size.height * if (active) 0.96f else 0.38f
            val centerIndex = (VoiceBarCount - 1) / 2f
            val spread = (VoiceBarCount * 0.18f)

            repeat(VoiceBarCount) { index ->
                val ratio = index / (VoiceBarCount - 1f)
                // The spread is 36 × 0.18 = 6.48, so the envelope is 1 at the centre (index 17.5)
                // and exp(-306.25 / 83.98) ≈ 0.026 at either edge bar.
                val dist = abs(index - centerIndex)
                val envelope = exp(-(dist * dist) / (2f * spread * spread))
                // Phase offsets that grow with the bar position turn the oscillation into waves
                // travelling across the bars, at different speeds and in opposite directions.
                val phaseA = phase * 1.4f + ratio * PI.toFloat() * 3.8f
                val phaseB = phase * 2.1f - ratio * PI.toFloat() * 2.3f
                // Each sine is mapped to 0..1 and the two are weighted 0.65 and 0.35, so
                // naturalWave also stays within 0..1.
                val naturalWave = ((sin(phaseA) * 0.5f + 0.5f) * 0.65f +
                    (sin(phaseB) * 0.5f + 0.5f) * 0.35f)
                // The wave term is lifted into 0.25..1, so even at a trough a bar keeps a quarter
                // of its envelope-scaled rise above the base height.
                val barHeight = baseHeight +
                    (peakHeight - baseHeight) * ((0.25f + 0.75f * naturalWave) * envelope) * dynamicLevel
                // Offsetting by half the leftover height centres each bar vertically.
                val y = (size.height - barHeight) / 2f
                drawRoundRect(
                    color = barColor.copy(
                        alpha = if (active) {
                            // Bars whose position ratio is at or below the sweep fraction are
                            // opaque and the rest drop to 0.15, so the lit region grows from left
                            // to right every 900 ms.
                            if (ratio <= highlightedBarFraction) 1f else 0.15f
                        } else {
                            0.85f
                        },
                    ),
                    topLeft = Offset(index * (barWidth + gap), y),
                    size = Size(width = barWidth, height = barHeight),
                    cornerRadius = CornerRadius(barWidth / 2f),
                )
            }
        },
    )
}

private const val VoiceBarCount = 36
/**
 * The smoothed amplitude is compared with this value both to start the sweep and to switch the
 * waveform between its active and idle look.
 */
private const val VoiceBarThreshold = 0.08f
