/*
 * Renders a present row into a ComposeView: `PresentCard.draw` installs the composition, and
 * `Screen` shows a circular icon next to the name, a count badge and the description.
 * `PresentInfo` owns three states shared down the tree: the name's laid-out line count, the
 * description's line count, and the part of the name that did not fit. Text layout callbacks write
 * these states, which triggers recomposition. The next pass then picks line limits so that a long
 * name spills one ellipsized line below the badge row and the description shrinks to make room.
 */
package com.altevik.android.presentation.ui.adapters.rv.presents.items

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.view_model.PresentViewModel
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.theme.darkPlumbMedium14sp
import com.altevik.android.presentation.ui.module.new_auth.theme.gunmetalPlumbRegular14sp
import com.altevik.android.presentation.ui.module.new_auth.theme.redPinkRotondaCBold16sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

class PresentCard(private val composeView: ComposeView) {

    fun draw(present: PresentViewModel) {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(present)
            }
        }
    }
}

/**
 * Records the name's line count. While the description has fewer than `MAX_LINE_COUNT` lines, it
 * also stores the name text found past the last laid-out line; an empty result means the whole
 * name fit.
 */
private fun onPresentNameTextLaidOut(
    l1: MutableIntState,
    l2: MutableIntState,
    text: MutableState<String>,
    model: PresentViewModel,
    t: TextLayoutResult,
) {
    l1.intValue = t.lineCount

    if (l2.intValue < MAX_LINE_COUNT) {
        text.value = extractUnfilledText(model.name, t)
    }
}

/**
 * The same reward placeholder is shown while loading and on failure, and every loaded image is
 * circle-cropped.
 */
private fun configurePresentIconRequest(r: RequestBuilder<Drawable>) =
    r.placeholder(R.drawable.img_placeholder_reward)
        .error(R.drawable.img_placeholder_reward)
        .transform(CircleCrop())

private fun onPresentDescriptionLaidOut(l1: MutableIntState, t: TextLayoutResult) {
    l1.intValue = t.lineCount
}

private const val MAX_LINE_COUNT = 3

@Composable
private fun PresentNameText(
    model: PresentViewModel,
    modifier: Modifier,
    text: MutableState<String>,
    l1: MutableIntState,
    l2: MutableIntState,
) {
    val type = darkPlumbMedium14sp
    // `Clip` is used while a remainder line will be shown below, since that line carries the
    // ellipsis; otherwise the name ellipsizes itself.
    val overflow = if (text.value.isNotEmpty() && l2.intValue < MAX_LINE_COUNT)
        TextOverflow.Clip else TextOverflow.Ellipsis
    val max = if (l1.intValue == 1) 3 else 2

    Text(
        text = model.name,
        modifier = modifier,
        style = type,
        minLines = 1,
        maxLines = max,
        overflow = overflow,
        onTextLayout = { onPresentNameTextLaidOut(l1, l2, text, model, it) },
    )
}

@Composable
private fun PresentCountText(
    count: Int,
) = Text(
    text = stringResource(R.string.title_count_formatted, count),
    style = redPinkRotondaCBold16sp,
    modifier = Modifier
        .background(Color(0x19EF4046), RoundedCornerShape(6.dp))
        .padding(6.dp),
)

@Composable
private fun PresentNameRow(
    model: PresentViewModel,
    text: MutableState<String>,
    l1: MutableIntState,
    l2: MutableIntState,
) = Row(verticalAlignment = Alignment.CenterVertically) {
    PresentNameText(model, Modifier.weight(1f), text, l1, l2)

    Spacer(Modifier.width(4.dp))

    PresentCountText(model.count)
}

@Composable
private fun PresentDescription(
    model: PresentViewModel,
    text: MutableState<String>,
    l1: MutableIntState,
    l2: MutableIntState,
) {
    // Example: a name in 2 lines plus a remainder gives `lines` 3, so while `l2` is below 3 the
    // description gets 2 lines. A one-line name with no remainder gives 1 and keeps 3.
    val t = if (text.value.isNotEmpty()) 1 else 0
    val lines = l1.intValue + t

    val max = if (lines >= MAX_LINE_COUNT && l2.intValue < MAX_LINE_COUNT) {
        MAX_LINE_COUNT - 1
    } else {
        MAX_LINE_COUNT
    }

    // `minLines` equals `maxLines`, so the description occupies exactly `max` lines of height even
    // when its text is shorter.
    Text(
        text = model.description,
        style = gunmetalPlumbRegular14sp,
        lineHeight = 18.sp,
        minLines = max,
        maxLines = max,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { onPresentDescriptionLaidOut(l2, it) },
    )
}

@Composable
private fun PresentInfo(
    model: PresentViewModel,
    modifier: Modifier = Modifier,
) {
    // Initial values are one name line, one description line and no remainder; the first layout
    // callbacks overwrite them.
    val l1 = remember { mutableIntStateOf(1) }
    val l2 = remember { mutableIntStateOf(1) }
    val text = remember { mutableStateOf("") }

    Column(modifier) {
        PresentNameRow(model, text, l1, l2)

        // Remainder of the name that did not fit into the name row
        if (text.value.isNotEmpty() && l2.intValue < MAX_LINE_COUNT) {
            Text(
                text = text.value,
                style = darkPlumbMedium14sp,
                minLines = 1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        Spacer(Modifier.height(8.dp))

        PresentDescription(model, text, l1, l2)
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PresentIcon(icon: Any) = GlideImage(
    model = icon,
    contentDescription = "Present Image",
    modifier = Modifier.size(72.dp),
) { configurePresentIconRequest(it) }

@Composable
internal fun Screen(model: PresentViewModel, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        PresentIcon(model.icon)

        PresentInfo(model, Modifier
            .padding(start = 12.dp)
            .weight(1f))
    }
}

// Returns the part of the text that is not covered by the laid-out lines
private fun extractUnfilledText(text: String, textLayoutResult: TextLayoutResult): String {
    // Each line's text is appended from its start offset to its end, including trailing whitespace
    // (`visibleEnd = false`). So `output` rebuilds the laid-out prefix, and `removePrefix` leaves
    // only what follows it; when every character was laid out, the result is empty.
    var output = ""

    (0..<textLayoutResult.lineCount).forEach { line ->
        val lineStart = textLayoutResult.multiParagraph.getLineStart(line)
        val lineEnd = textLayoutResult.multiParagraph.getLineEnd(line, visibleEnd = false)

        output += text.substring(lineStart, lineEnd)
    }

    return text.removePrefix(output)
}
