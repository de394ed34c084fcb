/*
 * Draws a fixed-width panel with a centred 236 dp column and a blank strip of spacerWidth dp on
 * its right. The column stacks a title, then a row with the counter and a trailing glyph, then a 2
 * dp rule, then a row with the description and the formatted value. Title and description first go
 * through maxLength with a limit of 18. Every text size and line height is written in dp and
 * converted with dpToSp.
 */
package com.altevik.android.presentation.ui.widget.pullsars.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.widget.pullsars.util.counterValueAnnotatedString
import com.altevik.android.presentation.ui.widget.pullsars.util.dpToSp
import com.altevik.android.presentation.ui.widget.pullsars.util.format
import com.altevik.android.presentation.ui.widget.pullsars.util.maxLength

@Composable
fun LeftScreen(
    title: String,
    description: String,
    counterValue: Long,
    value: Int,
    panelWidth: Int,
    spacerWidth: Int,
) {
    // Both strings use the same limit of 18, and the result replaces the raw parameter everywhere
    // below.
    var _title = maxLength(s = title, maxLength = 18)
    var _description = maxLength(s = description, maxLength = 18)
    // The outer Row takes exactly panelWidth dp, and the trailing Spacer claims spacerWidth of
    // that, so both numbers are in dp.
    Row(
        modifier = Modifier.fillMaxHeight().width(panelWidth.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The weight makes this Box take whatever width the trailing spacer leaves. For example,
        // with panelWidth 300 and spacerWidth 20 the Box is 280 dp, and the 236 dp column is
        // centred in it with 22 dp on each side.
        Box(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // The 236 dp width is repeated in the counter row below. fillMaxWidth on the rule
            // resolves to this same width.
            Column(
                modifier = Modifier.width(236.dp).fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // maxLines = 1 keeps the title on a single line, so the rows below start at a
                // predictable height.
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = _title,
                    style = TextStyle(
                        fontSize = 36.68f.dp.dpToSp(),
                        lineHeight = 37.43f.dp.dpToSp(),
                        fontFamily = FontFamily(Font(
                            resId = R.font.spaceland,)),
                        fontWeight = FontWeight(700),
                        color = Color(4294967295),
                    ),
                    maxLines = 1
                )
                // SpaceBetween puts the counter at the left edge and the glyph at the right edge
                // of the 236 dp row.
                Row(
                    modifier = Modifier.width(236.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // No TextStyle is set here, so size, font and colour come from whatever
                    // counterValueAnnotatedString builds into the annotated string.
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = counterValue.counterValueAnnotatedString(),
                        maxLines = 1,
                    )
                    // The extra 1 dp top padding nudges the glyph against the counter, since both
                    // are centred vertically.
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically).padding(top = 1.dp),
                        text = "\u20B4",
                        style = TextStyle(
                            fontSize = 33.9f.dp.dpToSp(),
                            lineHeight = 34.59f.dp.dpToSp(),
                            fontFamily = FontFamily(Font(
                                resId = R.font.spaceland,)),
                            fontWeight = FontWeight(700),
                            color = Color(4289854817),
                        )
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The 2 dp rule uses the same colour value as the glyph above it.
                Box(
                    modifier = Modifier.height(2.dp).fillMaxWidth().background(
                        color = Color(4289854817)
                    )
                )
                // This Row has no width modifier. Its weighted Spacer lets it stretch to the
                // column's 236 dp.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Unlike the title, the description has no maxLines, so a long string can
                    // wrap.
                    Text(
                        modifier = Modifier.padding(top = 13.dp),
                        text = _description,
                        style = TextStyle(
                            fontSize = 24.dp.dpToSp(),
                            lineHeight = 24.49f.dp.dpToSp(),
                            fontFamily = FontFamily(Font(
                                resId = R.font.spaceland,)),
                            fontWeight = FontWeight(700),
                            color = Color(4294967295),
                        )
                    )
                    // The weight pushes the value and its glyph to the right end of the row. The 8
                    // dp width is the declared gap beside them.
                    Spacer(modifier = Modifier.weight(1f).width(8.dp))
                    // The value and the glyph after it share padding, size and line height so that
                    // they line up as one run.
                    Text(
                        modifier = Modifier.padding(top = 5f.dp),
                        text = value.format(),
                        style = TextStyle(
                            fontSize = 32.54f.dp.dpToSp(),
                            lineHeight = 33.2f.dp.dpToSp(),
                            fontFamily = FontFamily(Font(
                                resId = R.font.spaceland,)),
                            fontWeight = FontWeight(700),
                            color = Color(4294967295),
                        ),
                        maxLines = 1,
                    )
                    // The leading space in this string is what separates the glyph from the value.
                    Text(
                        modifier = Modifier.padding(top = 5f.dp),
                        text = " \u20B4",
                        style = TextStyle(
                            fontSize = 32.54f.dp.dpToSp(),
                            lineHeight = 33.2f.dp.dpToSp(),
                            fontFamily = FontFamily(Font(
                                resId = R.font.spaceland,)),
                            fontWeight = FontWeight(700),
                            color = Color(4294967295),
                        ),
                    )
                }
            }
        }
        // This is the strip that makes the centred content Box narrower than the panel.
        Spacer(modifier = Modifier.width(spacerWidth.dp))
    }
}
