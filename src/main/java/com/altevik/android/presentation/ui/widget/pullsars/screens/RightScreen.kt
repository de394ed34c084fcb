/*
 * Draws the right-hand panel of the widget: a title, a grid of pulstron icons and a large
 * collected-count text, sized from the caller's w and h in dp. The outer Row reserves h dp on the
 * left, and the rest of the width goes to a centring Box. That Box stacks two children, a Column
 * with the title above the icon grid and a Row with the counter, so the counter is drawn over the
 * Column's area. The icon states and the counter text both come from collected compared against
 * total.
 */
package com.altevik.android.presentation.ui.widget.pullsars.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.widget.pullsars.util.dpToSp
import com.altevik.android.presentation.ui.widget.pullsars.util.maxLength

// Правый экран
@Composable
internal fun RightScreen(
    w: Int,
    h: Int,
    collected: Long,
    total: Long,
    title: String
) {
    // The title is passed through maxLength with a limit of 22 before display, and it is also kept
    // to a single line by the Text's maxLines.
    val newTitle = title.maxLength( 22)

    // The row is w dp wide, fills the available height and is inset 8 dp from the top.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .width(w.dp)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This spacer uses h as a width, so the Box after it gets w minus h dp through weight(1f);
        // for w = 600 and h = 200 that leaves 400 dp.
        Spacer(modifier = Modifier.width(h.dp))
        // A Box stacks its children and does not place them side by side, so the grid Column and
        // the counter Row below share the same centred area. The counter Row is composed second,
        // which draws it on top of the Column.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // GridView
            Column(
                modifier = Modifier
                    .width(316.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title box spans the full 316 dp column width, so the title is centred over
                // the column and not over the grid.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                )
                {
                    // Font sizes and line heights are given in dp and converted with dpToSp. The
                    // colour matches the counter text below.
                    Text(
                        text = newTitle,
                        maxLines = 1,
                        style = TextStyle(
                            color = Color(0xFFB1FD61),
                            fontSize = 42.91.dp.dpToSp(),
                            fontWeight = FontWeight(700),
                            fontFamily = FontFamily(
                                Font(R.font.spaceland)
                            ),
                            lineHeight = 43.78.dp.dpToSp()
                        )
                    )
                }
                // The grid is 216 dp wide and pushed to the column's end edge, less 6 dp of end
                // padding. With five fixed columns, indices 0 to 4 fill the first row and index 5
                // starts the second row.
                LazyVerticalGrid(
                    modifier = Modifier
                        .align(Alignment.End)
                        .width(216.dp)
                        .padding(top = 6.dp, end = 6.dp),
                    columns = GridCells.Fixed(5),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // One cell is created per unit of total, after total is narrowed from Long to
                    // Int, and index runs from 0 to total minus 1.
                    items(total.toInt()) { index ->
                        Box(
                            modifier = Modifier.padding(horizontal = 2.dp, vertical = 2.dp),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // Cells below collected are activated and the rest disabled, except
                            // index 5, which is always activated. For collected = 3, indices 0 to
                            // 2 and 5 are activated, while 3, 4 and 6 onward are disabled. Every
                            // branch yields a drawable id, so the later !! always sees a value.
                            val cheerImage: Int? =
                                if (index == 5) R.drawable.ic_pulstron_activated else
                                    if (index >= collected) R.drawable.ic_pulstron_disabled else R.drawable.ic_pulstron_activated

                            // Only index 5 gets the taller two-image layout, and every other index
                            // shows a single icon.
                            when (index) {
                                // sixth cell
                                5 -> {
                                    // The 48 dp height is 8 dp taller than the 40 dp icon, which
                                    // gives the second image room at the bottom.
                                    Box(
                                        modifier = Modifier.height(48.dp),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        // The icon sits at the box's top-start corner, at the same
                                        // 40 dp size as the plain cells.
                                        Image(
                                            painter = painterResource(id = cheerImage!!),
                                            contentDescription = null,
                                            contentScale = ContentScale.FillBounds,
                                            modifier = Modifier.size(40.dp)
                                        )
                                        // ic_dou is drawn after the icon and aligned to the bottom
                                        // centre, so it overlaps the lower part of the icon.
                                        Image(
                                            modifier = Modifier
                                                .wrapContentSize()
                                                .align(Alignment.BottomCenter)
                                                .padding(top = 8.dp),
                                            painter = painterResource(id = R.drawable.ic_dou),
                                            contentDescription = null,
                                            contentScale = ContentScale.FillBounds
                                        )
                                    }
                                }

                                else -> {
                                    // Plain cells use the same 40 dp size and FillBounds scaling
                                    // as the icon in the index-5 cell, so the rows stay visually
                                    // aligned.
                                    Image(
                                        painter = painterResource(id = cheerImage!!),
                                        contentDescription = null,
                                        contentScale = ContentScale.FillBounds,
                                        modifier = Modifier.size(40.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // RightText
            Row(
                modifier = Modifier
                    .padding(start = 8.dp, top = 15.dp)
                    .width(316.dp)
                    .height(92.dp)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A collected value of 10 or more gets 16 dp of start padding, because "/$total"
                // is then hidden. For collected = 12 the text reads "12" alone, shifted 16 dp
                // right, while collected = 7 starts flush at 0 dp.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = if (collected < 10) 0.dp else 16.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                    text = collected.toString(),
                    style = TextStyle(
                        color = Color(0xFFB1FD61),
                        fontSize = 90.dp.dpToSp(),
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.spaceland)),
                        letterSpacing = 6.dp.dpToSp(),
                        lineHeight = 91.82.dp.dpToSp()
                    )
                )

                // "/$total" appears only while collected is a single digit (below 10). For
                // example, collected = 3 and total = 12 show "3" followed by "/12".
                if (collected < 10) Text(
                    modifier = Modifier.padding(top = 6.8.dp),
                    text = "/$total",
                    style = TextStyle(
                        color = Color(0xFFB1FD61),
                        fontSize = 55.dp.dpToSp(),
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.spaceland)),
                        lineHeight = 56.11.dp.dpToSp()
                    )
                )
            }
        }
    }
}
