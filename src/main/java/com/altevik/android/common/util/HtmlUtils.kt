/*
 * Renders HTML to a Spanned in which anchors carrying an inline style keep that style's color and
 * underline choice. Jsoup first scans anchors that have a style attribute and records a LinkStyle
 * per href. HtmlCompat then renders the text, and each URLSpan whose url matches a recorded href
 * is swapped for a ClickableSpan. That span opens the url and paints the link with the recorded
 * style.
 */
package com.altevik.android.common.util

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import org.jsoup.Jsoup

fun String.toSpannedFromHtml(): Spanned {
    val customLinkStyles = mutableMapOf<String, LinkStyle>() // Stores href -> color + underline

    val doc = Jsoup.parse(this)
    val anchors = doc.select("a[style]")

    for (anchor in anchors) {
        val href = anchor.attr("href")
        val style = anchor.attr("style").lowercase()

        val colorHex = style.split(";")
            .firstOrNull { it.substringBefore(":").trim() == "color" }
            ?.split(":")?.getOrNull(1)?.trim()

        val underlineProp = style.split(";")
            .firstOrNull { it.trim().contains("text-decoration") }
            ?.split(":")?.getOrNull(1)?.trim()

        // Underline stays on unless text-decoration is exactly "none"; a missing property gives
        // null, so a style of only "color:red" still underlines.
        val isUnderlined = underlineProp != "none"

        if (href.isNotBlank()) {
            // Matching is by the exact href string, so a later anchor with the same href
            // overwrites an earlier style.
            customLinkStyles[href] = LinkStyle(colorHex, isUnderlined)
        }
    }

    // Base HTML rendering
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

    val spannable = SpannableStringBuilder(spanned)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

    for (span in spans) {
        val url = span.url
        val custom = customLinkStyles[url]
        if (custom != null) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)

            val customClickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        widget.context.startActivity(intent)
                    } catch (_: Exception) { }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    try {
                        // A color that Color.parseColor rejects leaves the paint color set by
                        // super unchanged.
                        custom.color?.let { ds.color = Color.parseColor(it) }
                    } catch (_: Exception) { }
                    ds.isUnderlineText = custom.isUnderlined
                }
            }

            spannable.removeSpan(span)
            spannable.setSpan(customClickable, start, end, flags)
        }
    }

    return spannable
}
