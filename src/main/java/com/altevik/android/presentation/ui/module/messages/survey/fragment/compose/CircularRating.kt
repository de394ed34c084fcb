/*
 * Renders a survey rating as a ring of numbered sectors laid on a 280° arc, with optional audio,
 * video and image blocks above it and two caption labels below. CircularRating derives the sector
 * count and sector angle from min, max and step. It passes them to two Canvas helpers, one for the
 * sector shapes and one for the digits. It also attaches a tap and drag modifier whose touch
 * points go through angleToValue and back into ratingState. Drawing and hit-testing share the same
 * 130° start and 280° sweep, measured clockwise from the positive x axis with y pointing down, so
 * a touched sector maps to the digit drawn in it.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ContainerColor as containerColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.defaultIndicatorSectorText
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.indicatorText
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ratingText
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.selectedRatingText
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.TextSecondary as textSecondary
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.TextWhite as textWhite
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.UnselectedSectorBorderColor as unselectedSectorBorderColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Multimedia
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Hosts the rating ring in a vertically scrolling column. A rating of 0 is treated as no
 * selection: the centre digit hides and onButtonEnabledChange receives false. step must be
 * positive, since it divides the value range in integer arithmetic and zero would throw.
 */
@Composable
fun CircularRating(
    modifier: Modifier = Modifier,
    minValue: Int = 1,
    maxValue: Int = 10,
    step: Int = 1,
    ratingState: MutableState<Int>,
    multimedia: Multimedia? = null,
    videoState: State<VideoPlayerController>,
    audioState: State<AudioPlayerManager>,
    onButtonEnabledChange: (Boolean) -> Unit,
    playingUrlState: MutableState<String>,
) {
    val scrollState = rememberScrollState()
    // Remembered once, so the gesture handlers, which are created a single time under
    // pointerInput(Unit), hold this same object and read its current value on every touch.
    val maxValueState = remember { mutableIntStateOf(maxValue) }

    // Written on each recomposition so the shared state follows a changed maxValue parameter.
    maxValueState.intValue = maxValue

    Column(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(scrollState)
    ) {
        multimedia?.let {
            AudioBlock(audio = multimedia.audio, audioState = audioState, playingUrlState = playingUrlState)
            VideoBlock(video = multimedia.video, videoState = videoState, playingUrlState = playingUrlState)
            ImageBlock(multimedia.image)
        }
        Box(
            modifier = Modifier
                .padding(
                    top = when (multimedia) {
                        // Without media above the ring, a larger top gap is used.
                        null -> 68.dp
                        else -> 16.dp
                    }
                )
                .padding(horizontal = 24.dp)
                .wrapContentSize()
        ) {
            // Eases the drawn fill toward the new rating over 100 ms. Sectors fill one by one as
            // the animated value passes them, while the digit colours use the raw rating and
            // switch at once.
            val animatedValue by animateFloatAsState(
                targetValue = ratingState.value.toFloat(),
                animationSpec = tween(durationMillis = 100)
            )
            // Example: min 1, max 10, step 1 gives 10 sectors. With step 2 the integer division
            // gives (9 / 2) + 1 = 5 sectors, labelled 1, 3, 5, 7 and 9.
            val totalSteps = (maxValueState.intValue - minValue) / step + 1
            // The 280° arc is split evenly, so 10 sectors get 28° each. The remaining 80° at the
            // bottom stays empty, and the two captions sit below that gap.
            val stepAngle = 280f / totalSteps

            // The caller's modifier applies only to this square box, so it sizes the ring and its
            // touch area but not the captions or the column.
            Box(
                modifier = modifier
                    .aspectRatio(1f)
                    .ratingSelectorGestures(
                        selectedValue = ratingState.value,
                        startAngle = 130f,
                        totalAngle = 280f,
                        minValue = minValue,
                        maxValueState = maxValueState,
                        step = step,
                        onValueSelected = remember(ratingState, onButtonEnabledChange) {
                            { value: Int ->
                                ratingState.value = value
                                // Any non-zero value enables the button. With minValue 0, picking
                                // 0 leaves it disabled.
                                onButtonEnabledChange(ratingState.value != 0)
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The measurer is cached across recompositions and shared by every digit drawn in
                // the Canvas.
                val measurer = rememberTextMeasurer()
                val defaultTextStyle = remember {
                    defaultIndicatorSectorText
                }
                val selectedTextStyle = remember {
                    selectedRatingText
                }
                Canvas(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Sectors are drawn before the digits so that the digits paint on top of the
                    // fills.
                    drawRatingSectors(
                        totalSteps = totalSteps,
                        minValue = minValue,
                        step = step,
                        startAngle = 130f,
                        stepAngle = stepAngle,
                        animatedSelectedValue = animatedValue
                    )
                    drawSectorTexts(
                        totalSteps = totalSteps,
                        minValue = minValue,
                        step = step,
                        startAngle = 130f,
                        stepAngle = stepAngle,
                        selectedValue = ratingState.value,
                        textMeasurer = measurer,
                        defaultTextStyle = defaultTextStyle,
                        selectedTextStyle = selectedTextStyle
                    )
                }

                // Centred over the Canvas by the box's content alignment.
                DigitIndicator(ratingState.value)
            }
            // Both captions align to the lower corners of the outer box, under the open bottom of
            // the arc.
            Text(
                modifier = Modifier.padding(top = 32.dp).align(alignment = Alignment.BottomStart),
                text = stringResource(id = R.string.total_unhappy),
                textAlign = TextAlign.Start,
                style = ratingText
            )
            Text(
                modifier = Modifier.padding(top = 32.dp).align(alignment = Alignment.BottomEnd),
                text = stringResource(id = R.string.total_happy),
                textAlign = TextAlign.End,
                style = ratingText
            )
        }
        // Leaves 120 dp of empty scrollable space below the ring.
        Spacer(modifier = Modifier.height(120.dp))
    }
}

@Composable
private fun DigitIndicator(value: Int?, ) {
    // Shows nothing for null or 0, the no-selection value.
    if (value == null || value == 0) return

    Text(
        text = value.toString(),
        style = indicatorText
    )
}


/**
 * Вычисляет соответствующее значение на основе угла касания
 */
private fun angleToValue(
    touchPosition: Offset,
    center: Offset,
    startAngle: Float,
    totalAngle: Float,
    minValue: Int,
    maxValueState: MutableIntState,
    step: Int
): Int {
    // Offsets are in pixels with y growing downward, so atan2 yields a clockwise angle in the same
    // frame that the arcs are drawn in.
    val dx = touchPosition.x - center.x
    val dy = touchPosition.y - center.y
    var angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()

    // Нормализуем угол в диапазон [0, 360)
    if (angle < 0) angle += 360f

    // Если угол меньше начального угла (с запасом 10 градусов), добавляем 360 градусов
    if (angle < startAngle-10) {
        // Angles from 0 up to startAngle − 10 (120° with the defaults) lie past the arc's end, so
        // they are lifted into 360–480. Example: a touch straight to the right reads 0°, becomes
        // 360°, and gives 360 − 130 = 230; 230 / 28 = 8.2, which truncates to index 8 and value 9.
        angle += 360f
    }

    // Если угол вне диапазона, ограничиваем его
    val normalizedAngle = when {
        // Only the 10° band just before the start, 120–130°, lands here and snaps to the minimum.
        angle < startAngle -> return minValue
        // The rest of the bottom gap lands here. Example: a touch straight down reads 90°, becomes
        // 450° and exceeds 410°, so it returns the maximum.
        angle > startAngle + totalAngle -> return maxValueState.intValue
        else -> {
            // Вычисляем шаг угла
            val totalSteps = (maxValueState.intValue - minValue) / step + 1
            // Uses the same formula as CircularRating, so the sector boundaries here match the
            // drawn ones. A touch at exactly 410° gives 280 / 28 = 10, or value 11, which the
            // final coerceIn clamps to 10.
            val stepAnglePerUnit = totalAngle / totalSteps

            // Вычисляем нормализованный угол
            val normalizedAngle = angle - startAngle

            // Вычисляем значение на основе угла
            ((normalizedAngle / stepAnglePerUnit).toInt() * step + minValue)
        }
    }

    // Ограничиваем значение диапазоном min/max
    return normalizedAngle.coerceIn(minValue, maxValueState.intValue)
}

/**
 * Рисует секторы рейтинга
 */
private fun DrawScope.drawRatingSectors(
    totalSteps: Int,
    minValue: Int,
    step: Int,
    startAngle: Float,
    stepAngle: Float,
    animatedSelectedValue: Float,
) {
    // Outline width used only around unselected sectors.
    val stroke = 1.dp
    val deafaultSection = containerColor
    // Ring thickness is 17% of the width. The outer radius is half the width, and the inner radius
    // is that minus this thickness.
    val rectWidth = size.width * 0.17f

    // Создаем градиентную кисть для выбранных секторов
    val gradientBrush = Brush.sweepGradient(
        colors = listOf(
            Color(0xFFFFD7D8),
            Color(0xFFFD5359),
            Color(0xFFEF4046)
        ),
        center = center
    )

    // Определяем пути для внешнего и внутреннего кругов
    val outerCircle = Rect(center = center, radius = size.width / 2f)
    val innerCircle =
        Rect(center = center, radius = size.width / 2f - rectWidth)

    // Рисуем секторы
    for (i in 0 until totalSteps) {
        val value = minValue + i * step
        // The float comparison fills a sector once the animation reaches its value. For a rating
        // of 0 with min 1, nothing is filled.
        val isSelected = animatedSelectedValue >= value

        val sectorAngle = stepAngle
        // Each sector starts stepAngle further round. Its drawn sweep is stepAngle − 2, which
        // leaves a 2° gap before the next sector.
        val sectorStartAngle = startAngle + i * stepAngle

        // Runs the outer arc clockwise, then the inner arc back counter-clockwise. Since
        // forceMoveTo is false, the second arcTo joins the two arcs with a straight radial edge,
        // and close() adds the other radial edge.
        val sectorPath = Path().apply {
            // Начинаем с внешней дуги
            arcTo(
                rect = outerCircle,
                startAngleDegrees = sectorStartAngle,
                sweepAngleDegrees = sectorAngle - 2f,
                forceMoveTo = false
            )

            // Продолжаем по внутренней дуге в обратном направлении
            arcTo(
                rect = innerCircle,
                startAngleDegrees = sectorStartAngle + sectorAngle - 2f,
                sweepAngleDegrees = -sectorAngle + 2f,
                forceMoveTo = false
            )

            close()
        }

        // Выбираем стиль заливки в зависимости от состояния
        if (isSelected) {
            // A sweep gradient starts at 0°, the 3 o'clock direction. The path is rotated back by
            // startAngle and then drawn inside a rotate of startAngle. The geometry therefore ends
            // up where it was, but the gradient turns with the canvas, so its colours begin at the
            // arc's 130° start.
            val matrix = Matrix().apply {
                translate(center.x, center.y)
                rotateZ(-startAngle)
                translate(-center.x, -center.y)
            }

            // Builds a separate copy, so transforming it leaves sectorPath untouched.
            val rotatedPath = Path().apply {
                addPath(sectorPath)
                transform(matrix)
            }

            // Рисуем path
            rotate(
                degrees = startAngle,
                pivot = center
            ) {
                drawPath(
                    path = rotatedPath,
                    brush = gradientBrush
                )
            }
        } else {
            // Unselected sectors get a flat container fill first and then the 1 dp outline on top.
            drawPath(
                path = sectorPath,
                color = deafaultSection,
            )

            drawPath(
                path = sectorPath,
                color = unselectedSectorBorderColor,
                style = Stroke(
                    width = stroke.toPx(),
                )
            )
        }
    }
}

/**
 * Рисует текст для каждого сектора
 */
private fun DrawScope.drawSectorTexts(
    totalSteps: Int,
    minValue: Int,
    step: Int,
    startAngle: Float,
    stepAngle: Float,
    selectedValue: Int?,
    textMeasurer: TextMeasurer,
    defaultTextStyle: TextStyle,
    selectedTextStyle: TextStyle,
) {
    val rectWidth = size.width * 0.17f

    for (i in 0 until totalSteps) {
        val value = minValue + i * step
        // The drawn sector spans stepAngle − 2 degrees, so its middle is start + stepAngle / 2 −
        // 1. With 28° sectors, the first digit sits at 130 + 14 − 1 = 143°.
        val angle = Math.toRadians((startAngle + i * stepAngle + (stepAngle / 2) - 1).toDouble())

        // Позиция цифры внутри каждого сектора
        val digitRadius = size.width / 2f - rectWidth / 2f
        // The digit radius is the outer radius minus half the ring thickness, which puts each
        // digit midway across the ring.
        val digitX = center.x + digitRadius * cos(angle).toFloat()
        val digitY = center.y + digitRadius * sin(angle).toFloat()

        val isSelected = selectedValue != null && value == selectedValue
        val isBelowSelected = selectedValue != null && value < selectedValue

        // The selected value gets its own style. Values below it are drawn white, since they sit
        // on filled sectors. Values above it use the secondary colour over the container fill.
        val textStyle = when {
            isSelected -> selectedTextStyle
            isBelowSelected -> defaultTextStyle.copy(color = textWhite)
            else -> defaultTextStyle.copy(color = textSecondary)
        }

        // Each digit is measured anew on every draw pass, including every frame of the fill
        // animation.
        val textLayoutResult = textMeasurer.measure(
            text = value.toString(),
            style = textStyle
        )

        // Shifts the top-left corner so the text box is centred on the digit point. The layout
        // size is in integer pixels, so the halving truncates.
        val textX = digitX - textLayoutResult.size.width / 2
        val textY = digitY - textLayoutResult.size.height / 2

        drawText(
            textLayoutResult = textLayoutResult,
            topLeft = Offset(textX, textY)
        )
    }
}

/**
 * Расширение для добавления обработчика жестов выбора рейтинга
 */
private fun Modifier.ratingSelectorGestures(
    selectedValue: Int?,
    startAngle: Float,
    totalAngle: Float,
    minValue: Int,
    maxValueState: MutableIntState,
    step: Int,
    onValueSelected: (value: Int) -> Unit,
): Modifier = this
    .pointerInput(Unit) {
        // The centre comes from the pointer-input area's own size. A tap reports its value even
        // when it equals the current rating.
        detectTapGestures { offset ->
            val center = Offset(size.width / 2f, size.height / 2f)
            val value = angleToValue(offset, center, startAngle, totalAngle, minValue, maxValueState, step)
            onValueSelected(value)
        }
    }
    .pointerInput(Unit) {
        // Lives as long as this pointerInput block, across many drags. onDragStart clears it, so
        // the first move of each new drag always reports.
        var lastValue: Int? = null
        detectDragGestures(onDragStart = { lastValue = null }) { change, _ ->
            val center = Offset(size.width / 2f, size.height / 2f)
            val value = angleToValue(change.position, center, startAngle, totalAngle, minValue, maxValueState, step)

            // Skips the callback while the drag stays on the value it last reported.
            if (lastValue == null || value != lastValue) {
                lastValue = value
                onValueSelected(value)
            }

            // Marks the movement as used, so handlers further out, such as the column's vertical
            // scroll, treat it as taken while the ring is dragged.
            change.consume()
        }
    }
