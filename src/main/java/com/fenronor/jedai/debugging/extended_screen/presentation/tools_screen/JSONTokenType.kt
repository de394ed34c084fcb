package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * The kind of value one line of pretty-printed JSON holds, with the style class and colour the
 * config screen draws that value in. A line whose key opens an object or array is a KEY line;
 * lines of brackets alone are PUNCTUATION.
 */
enum class JSONTokenType(private val className: String, val color: Color) {
    STRING("json-string", Color(0xFF2E7D32)),
    NUMBER("json-number", Color(0xFF1565C0)),
    BOOLEAN("json-boolean", Color(0xFFC62828)),
    NULL("json-null", Color.Gray),
    KEY("json-key", Color(0xFF6A1B9A)),
    PUNCTUATION("json-punctuation", Color.DarkGray);

    fun styleClassName(): String = className

    companion object {
        fun fromString(line: String): JSONTokenType {
            val value = line.substringAfter("\":", line).trim().removeSuffix(",")
            return when {
                value.startsWith("\"") -> STRING
                value == "true" || value == "false" -> BOOLEAN
                value == "null" -> NULL
                value.toDoubleOrNull() != null -> NUMBER
                line.contains("\":") -> KEY
                else -> PUNCTUATION
            }
        }

        fun fromClassName(className: String): JSONTokenType =
            entries.firstOrNull { it.className == className } ?: PUNCTUATION
    }
}

/**
 * The line with its key (up to and with the colon) in the key colour and the rest in the colour of
 * the given style class.
 */
fun String.jsonParseHighlight(className: String): AnnotatedString = buildAnnotatedString {
    val keyEnd = this@jsonParseHighlight.indexOf("\":").let { if (it < 0) 0 else it + 2 }
    withStyle(SpanStyle(color = JSONTokenType.KEY.color)) {
        append(this@jsonParseHighlight.substring(0, keyEnd))
    }
    withStyle(SpanStyle(color = JSONTokenType.fromClassName(className).color)) {
        append(this@jsonParseHighlight.substring(keyEnd))
    }
}
