/*
 * Draws a single Text at the largest font size, between the given bounds, that fits inside the box
 * without visual overflow. A remembered font-size state starts at maxFontSize. Inside
 * BoxWithConstraints, a LaunchedEffect keyed on the text, the constraints and the styling inputs
 * measures candidate sizes with a remembered TextMeasurer. It writes the best fitting size back to
 * that state. The final Text reads the state, so it first draws at maxFontSize and recomposes once
 * the search has finished.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Автоматически подбирает размер шрифта под контейнер. */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = 1,
    minFontSize: TextUnit = 8.sp,
    maxFontSize: TextUnit = 24.sp,
    stepGranularitySp: Float = 0.5f,
    lineHeightRatio: Float = 1.0f,
    textAlign: TextAlign = TextAlign.Center,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = false,
    contentAlignment: Alignment = Alignment.Center,
) {
    // берём измеритель, чтобы не пересоздавать его каждый раз
    val measurer = rememberTextMeasurer()

    // The state goes back to maxFontSize only when the text, maxLines or the size bounds change;
    // changes to style or to the constraints keep the last fitted size until the effect writes a
    // new one.
    var fittedFontSize by remember(text, maxLines, minFontSize, maxFontSize) {
        mutableStateOf(maxFontSize)
    }

    BoxWithConstraints(modifier = modifier) {
        val constraintsMaxWidth = constraints.maxWidth
        val constraintsMaxHeight = constraints.maxHeight

        // бинарный поиск наибольшего размера шрифта, при котором текст помещается
        LaunchedEffect(
            text,
            constraintsMaxWidth,
            constraintsMaxHeight,
            minFontSize,
            maxFontSize,
            maxLines,
            stepGranularitySp,
            lineHeightRatio,
            overflow,
            softWrap,
            textAlign,
            style
        ) {
            // With unbounded width any size is treated as fitting, so the maximum is used without
            // measuring anything.
            if (constraintsMaxWidth == Int.MAX_VALUE) {
                fittedFontSize = maxFontSize
                return@LaunchedEffect
            }
            // Example with the defaults 8 to 24 sp and a 0.5 step: mid is 16; if it fits, lo
            // becomes 16.5 and the next mid is 20.25; if 20.25 overflows, hi becomes 19.75. This
            // continues until lo passes hi.
            var lo = minFontSize.value
            var hi = maxFontSize.value
            // best starts at the minimum, so if even minFontSize overflows the text is still drawn
            // at minFontSize.
            var best = lo

            while (lo <= hi) {
                // mid is not rounded to the step, so fractional sizes such as 20.25 sp can be
                // chosen.
                val mid = (lo + hi) / 2
                val annotated = AnnotatedString(text)

                val tryStyle = style.copy(
                    fontSize = mid.sp,
                    textAlign = textAlign,
                    lineHeight = (mid * lineHeightRatio).sp,
                )

                // ограничиваем только максимальные ширину и высоту
                val tryConstraints = Constraints(
                    maxWidth = constraintsMaxWidth,
                    maxHeight = if (constraintsMaxHeight == Int.MAX_VALUE) Int.MAX_VALUE else constraintsMaxHeight
                )

                val layout = measurer.measure(
                    text = annotated,
                    style = tryStyle,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    constraints = tryConstraints
                )

                // A size counts as fitting only when the laid-out text has no visual overflow and
                // uses at most maxLines lines.
                if (!layout.hasVisualOverflow && layout.lineCount <= maxLines) {
                    best = mid
                    lo = mid + stepGranularitySp
                } else {
                    hi = mid - stepGranularitySp
                }
            }

            // Writing the state after the loop causes a single recomposition with the chosen size.
            fittedFontSize = best.sp
        }

        // финальный рендер
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = contentAlignment) {
            // The line height comes from the same ratio that was used during measurement, so the
            // rendered line spacing matches the search.
            Text(
                text = text,
                color = color,
                style = style.copy(
                    fontSize = fittedFontSize,
                    lineHeight = (fittedFontSize.value * lineHeightRatio).sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
                textAlign = textAlign,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
            )
        }
    }
}
