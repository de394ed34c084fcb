/*
 * Turns an HTML string into a Spanned whose links keep their inline CSS color and underline. A
 * Jsoup pass first reads the style attribute of each anchor into a map keyed by href. HtmlCompat
 * then builds the spans, and each URLSpan whose URL is in that map is replaced with a
 * ClickableSpan that opens the URL and draws the stored style. Links without a style attribute, or
 * with an unmatched URL, keep their URLSpan.
 */
package com.altevik.android.eyeforaneye.ui.util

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
    val linkStyles = mutableMapOf<String, LinkStyle>()
    val document = Jsoup.parse(this)
    document.select("a[style]").forEach { element ->
        val url = element.attr("href")
        val cssStyle = element.attr("style").lowercase()

        // The first declaration named "color" wins; the value is the text after its first colon,
        // or null.
        val colorValue = cssStyle.split(";")
            .firstOrNull { it.substringBefore(":").trim() == "color" }
            ?.split(":")
            ?.getOrNull(1)
            ?.trim()

        // Unlike the color lookup, this matches any declaration that contains text-decoration, so
        // a declaration such as text-decoration-line also counts.
        val textDecoration = cssStyle.split(";")
            .firstOrNull { it.trim().contains("text-decoration") }
            ?.split(":")
            ?.getOrNull(1)
            ?.trim()

        // A missing declaration gives null, which still counts as underlined; only the exact value
        // none removes the underline.
        val isUnderlined = textDecoration != "none"

        // Anchors with a blank href are skipped, and a later anchor with the same href overwrites
        // an earlier one's style.
        if (url.isNotBlank()) {
            linkStyles[url] = LinkStyle(
                color = colorValue,
                isUnderlined = isUnderlined
            )
        }
    }

    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val mutableSpan = SpannableStringBuilder(spanned)

    mutableSpan.getSpans(0, mutableSpan.length, URLSpan::class.java)
        .forEach { urlSpan ->
            val url = urlSpan.url
            val customStyle = linkStyles[url]

            if (customStyle != null) {
                val start = mutableSpan.getSpanStart(urlSpan)
                val end = mutableSpan.getSpanEnd(urlSpan)
                val flags = mutableSpan.getSpanFlags(urlSpan)

                val customSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            widget.context.startActivity(intent)
                        } catch (_: Exception) {
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // An unparseable color is ignored, so the default link color set by super
                        // stays in effect.
                        try {
                            customStyle.color?.let { colorStr ->
                                ds.color = Color.parseColor(colorStr)
                            }
                        } catch (_: Exception) {
                        }
                        ds.isUnderlineText = customStyle.isUnderlined
                    }
                }

                // The original span is removed so that only the custom span handles clicks; the
                // new span reuses its range and flags.
                mutableSpan.removeSpan(urlSpan)
                mutableSpan.setSpan(customSpan, start, end, flags)
            }
        }

    return mutableSpan
}
