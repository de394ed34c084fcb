/*
 * Shows a Spanned string in a platform TextView hosted by AndroidView, so spans and clickable
 * links work inside Compose. Styling arguments build the view in a remembered factory, while the
 * text and link handling go through a separate remembered update, so a text change reuses the view
 * and a style change rebuilds it.
 */
package com.altevik.android.eyeforaneye.ui.view.compose

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.altevik.android.eyeforaneye.R

/**
 * @param linkify default true
 * @param allCaps default true
 */
@Composable
fun SpannedText(
    spanned: Spanned,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textSize: TextUnit? = null,
    lineHeight: TextUnit? = null,
    letterSpacing: TextUnit? = null,
    gravity: Int? = null,
    allCaps: Boolean = true,
    fontRes: Int? = R.font.public_pixel,
    linkify: Boolean = true
) {
    val density = LocalDensity.current
    val factory = remember(color, textSize, fontRes, lineHeight, density, gravity, letterSpacing, allCaps) {
        { context: Context ->
            TextView(context).apply {
                if (textSize != null) setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.value)
                if (color != null) setTextColor(color.toArgb())
                if (fontRes != null) ResourcesCompat.getFont(context, fontRes)?.let { setTypeface(it, Typeface.NORMAL) }
                if (lineHeight != null && textSize != null) {
                    with(density) {
                        // TextView already spaces lines at about 1.2 times the text size, so only
                        // the surplus is added: at density 2 and font scale 1, a 10sp size with
                        // 16sp line height gives 32 - 24 = 8px extra, and a smaller line height
                        // adds nothing.
                        val extra = lineHeight.toPx() - textSize.toPx() * 1.2f
                        if (extra > 0) setLineSpacing(extra, 1f) else setLineSpacing(0f, 1f)
                    }
                }
                if (gravity != null) setGravity(gravity)
                // letter spacing is set as a fraction of the view's current text size
                val lsEm = letterSpacing?.value
                // Converts the view's pixel size back to sp, so with a 16sp size a 2 spacing value
                // becomes 0.125 em; if no size was given, the TextView default size is used.
                val spSize = (this.textSize / (density.density * density.fontScale)).takeIf { it > 0f }
                if (lsEm != null && spSize != null) {
                    setLetterSpacing(lsEm / spSize)
                }
                isAllCaps = allCaps
            }
        }
    }
    val update = remember(spanned, linkify) {
        { tv: TextView -> applySpannedText(spanned, linkify, tv); Unit }
    }
    // AndroidView calls its factory only once, so keying on the factory forces a new view whenever
    // a styling argument changes.
    key(factory) {
        AndroidView(modifier = modifier, factory = factory, update = update)
    }
}

/** Strip trailing newlines, then apply the text and link handling. */
private fun applySpannedText(spanned: Spanned, linkify: Boolean, tv: TextView) {
    var s: Spanned = spanned
    // "Hi\n\n" becomes "Hi", and a text made only of newlines becomes empty.
    while (s.isNotEmpty() && s.last() == '\n') s = s.subSequence(0, s.length - 1) as Spanned
    tv.text = s
    // A movement method that is not LinkMovementMethod is left in place in both directions.
    if (linkify && tv.movementMethod == null) {
        tv.movementMethod = LinkMovementMethod.getInstance()
    } else if (!linkify && tv.movementMethod is LinkMovementMethod) {
        tv.movementMethod = null
    }
}
