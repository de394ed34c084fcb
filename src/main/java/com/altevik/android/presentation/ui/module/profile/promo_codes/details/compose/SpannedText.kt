/*
 * Shows a Spanned string in a Compose layout by hosting a classic TextView through AndroidView.
 * The styling arguments are applied once in factory, when the view is created. update runs on each
 * recomposition: it sets the text with trailing newlines cut, then routes URL link taps to
 * onLinkClick through BetterLinkMovementMethod.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.altevik.android.R
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod

@Composable
fun SpannedText(
    spanned: Spanned,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontSize: TextUnit? = null,
    lineHeight: TextUnit? = null,
    letterSpacing: TextUnit? = null,
    gravity: Int? = null,
    allCaps: Boolean = true,
    fontRes: Int? = R.font.plumb_regular,
    linkify: Boolean = true,
    onLinkClick: (String) -> Unit
) {
    val density = LocalDensity.current

    AndroidView(
        factory = { ctx ->
            TextView(ctx).apply {
                // TextView.setTextSize(float) reads the number as sp, so only the raw value of
                // fontSize is passed, whatever its unit.
                if (fontSize != null) textSize = fontSize.value
                if (color != null) setTextColor(color.toArgb())

                // шрифт
                fontRes
                    ?.let { id -> ResourcesCompat.getFont(ctx, id) }
                    ?.let { tf -> setTypeface(tf, Typeface.NORMAL) }

                // добавочный межстрочный интервал сверх 1.2 размера шрифта, в пикселях
                if (lineHeight != null && fontSize != null) {
                    with(density) {
                        // Example: lineHeight 20.sp and fontSize 14.sp at density 2 give 40 − 33.6
                        // = 6.4 px of extra spacing; a negative result becomes 0, and the
                        // multiplier stays 1.
                        val add = lineHeight.toPx() - fontSize.toPx() * 1.2f
                        if (add > 0f) setLineSpacing(add, 1f) else setLineSpacing(0f, 1f)
                    }
                }

                // выравнивание
                gravity?.let { setGravity(it) }

                // letterSpacing: значение делится на размер текста в пикселях
                val basePx = textSize // px
                // basePx already reflects fontSize from above. For example, 14.sp at density 2
                // gives 28, so a letterSpacing of 0.5 becomes 0.5 / 28 ≈ 0.018. The check against
                // 0 avoids dividing by zero.
                if (letterSpacing != null && basePx > 0f) {
                    letterSpacing.value.let { em -> setLetterSpacing(em / basePx) }
                }

                setAllCaps(allCaps)
            }
        },
        modifier = modifier,
        update = { tv ->
            val trimmed = spanned.let {
                var e = it.length
                // Steps back over trailing '\n' only, so "abc\n\n" becomes "abc"; when nothing is
                // cut, the original object is kept.
                while (e > 0 && it[e - 1] == '\n') e--
                if (e == it.length) it else it.subSequence(0, e)
            }
            tv.text = trimmed
            if (linkify) {
                Linkify.addLinks(tv, Linkify.WEB_URLS)
                // Linkify drops the links of the HTML, so they are put back.
                val text = tv.text
                if (trimmed is Spanned && text is Spannable) {
                    trimmed.getSpans(0, trimmed.length, URLSpan::class.java).forEach {
                        // The offsets taken from trimmed still fit, because the TextView holds the
                        // same characters.
                        text.setSpan(it, trimmed.getSpanStart(it), trimmed.getSpanEnd(it), trimmed.getSpanFlags(it))
                    }
                }
                // The listener is set again on each update, so it always calls the latest
                // onLinkClick.
                val m = BetterLinkMovementMethod.getInstance()
                m.setOnLinkClickListener(object : BetterLinkMovementMethod.OnLinkClickListener {
                    override fun onClick(tv: TextView?, url: String?): Boolean {
                        onLinkClick(url!!.trim())
                        // The link was opened by onLinkClick, so the default click is skipped.
                        return true
                    }
                })
                tv.movementMethod = m
            } else {
                // With no movement method, taps on link spans are not handled.
                tv.movementMethod = null
            }
        }
    )
}
