/*
 * Converts an HTML string into a Compose AnnotatedString. HtmlCompat parses it in compact mode,
 * and the resulting Android spans are translated into SpanStyles over the same character ranges.
 * Bold, italic, color and baseline shifts are added as they are met. Underline and strikethrough
 * are first grouped by range, then laid down per segment so that overlapping ranges show both
 * decorations. Span kinds not matched here are dropped.
 */
package com.altevik.android.common.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

fun String.toHtmlAnnotatedString(): AnnotatedString {
    // Parse HTML into Spanned
    val spanned: Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
    return spanned.toAnnotatedString()
}

// --- Helpers ---

private fun Spanned.toAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // The plain text is appended first so every span offset from the Spanned maps one-to-one onto
    // the builder's text.
    builder.append(this.toString())

    // Accumulate text decorations to avoid overriding them when applying text styles
    val decorations: MutableMap<Pair<Int, Int>, MutableSet<TextDecoration>> = mutableMapOf()

    // Iterate over all spans present in Spanned
    for (span in getSpans(0, this.length, Any::class.java)) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // Skips negative starts and empty ranges so addStyle only receives non-empty ranges.
        if (start < 0 || end <= start) continue

        when (span) {
            is StyleSpan -> {
                for (style in span.toSpanStyles()) builder.addStyle(style, start, end)
            }
            is ForegroundColorSpan -> builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is UnderlineSpan -> decorations.mergeDecoration(start, end, TextDecoration.Underline)
            is StrikethroughSpan -> decorations.mergeDecoration(start, end, TextDecoration.LineThrough)
            is SuperscriptSpan -> builder.addStyle(SpanStyle(baselineShift = BaselineShift.Superscript), start, end)
            is SubscriptSpan -> builder.addStyle(SpanStyle(baselineShift = BaselineShift.Subscript), start, end)
        }
    }

    // Apply accumulated text decorations
    decorations.applyTo(builder)

    return builder.toAnnotatedString()
}

/**
 * Ranges are keyed by exact start and end, so an underline and a strikethrough on the same range
 * end up in one set.
 */
private fun MutableMap<Pair<Int, Int>, MutableSet<TextDecoration>>.mergeDecoration(start: Int, end: Int, deco: TextDecoration) {
    getOrPut(start to end) { mutableSetOf() }.add(deco)
}

private fun Map<Pair<Int, Int>, Set<TextDecoration>>.applyTo(builder: AnnotatedString.Builder) {
    // Split at every range boundary so overlapping ranges get one combined style per segment.
    val bounds = keys.flatMap { listOf(it.first, it.second) }.distinct().sorted()
    // For example, underline 0..10 and strikethrough 5..15 give bounds 0, 5, 10, 15: segment 0..5
    // is underlined, 5..10 gets both, and 10..15 is struck through. With fewer than two bounds the
    // loop does not run.
    for (i in 0 until bounds.size - 1) {
        val segStart = bounds[i]
        val segEnd = bounds[i + 1]
        val decosSet = filterKeys { it.first <= segStart && it.second >= segEnd }.values.flatten().toSet()
        if (decosSet.isEmpty()) continue
        val combined = if (decosSet.size == 1) decosSet.first() else TextDecoration.combine(decosSet.toList())
        builder.addStyle(SpanStyle(textDecoration = combined), segStart, segEnd)
    }
}

/**
 * BOLD_ITALIC yields two separate styles, while NORMAL and any other value yield an empty list
 * that adds nothing.
 */
private fun StyleSpan.toSpanStyles(): List<SpanStyle> {
    val list = mutableListOf<SpanStyle>()
    when (style) {
        Typeface.BOLD -> list += SpanStyle(fontWeight = FontWeight.Bold)
        Typeface.ITALIC -> list += SpanStyle(fontStyle = FontStyle.Italic)
        Typeface.BOLD_ITALIC -> {
            list += SpanStyle(fontWeight = FontWeight.Bold)
            list += SpanStyle(fontStyle = FontStyle.Italic)
        }
        else -> { /* ignore */ }
    }
    return list
}
