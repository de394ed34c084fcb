package com.altevik.android.presentation.toolbox.helper

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Removes the trailing line break left after a closing `li` tag in HTML text.
 */
internal class HtmlTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Only one trailing newline is removed, and only when the output is not empty.
        if (tag.equals("li", ignoreCase = true) && !opening && output.isNotEmpty() && output.last() == '\n') {
            output.delete(output.length - 1, output.length)
        }
    }
}
