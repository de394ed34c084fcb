/*
 * Renders a horizontal filter bar of three selectable chips, each showing a category name and a
 * count. ChipGroup holds no state of its own. It marks a chip selected by comparing it with
 * selectedItem and reports taps through onClick with the matching ChipItem. The highlight only
 * moves once the caller passes a new selectedItem back in. Chip colours itself and disables itself
 * when its count is not positive.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

/**
 * Draws one chip, using title.name as is, so the enum constant's name is the visible label.
 */
@Composable
fun Chip(
    title: ChipItem = ChipItem.All,
    count: Int,
    selected: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Padding comes first so the 5 dp margin sits outside the coloured background, leaving gaps
    // between chips. The chip is disabled when count is zero or negative, so onClick never fires:
    // count = 0 leaves it inert even if it is shown selected.
    val modifier = Modifier
        .padding(Dp(5f))
        .background(if (selected) cornFlowerBlue else Color.LightGray, RoundedCornerShape(20))
        .selectable(
            selected = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = count > 0,
            onClick = onClick,
        )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val mod = Modifier.padding(
            horizontal = Dp(12f),
            vertical = Dp(5f),
        )
        // The name is drawn at 20 sp and the count at 12 sp bold, while the Text-level white 12 sp
        // style covers the three separating spaces.
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color.White,
                        fontSize = TextUnit(20f, TextUnitType.Sp),
                    )
                ) {
                    append(title.name)
                }
                append("   ")
                withStyle(
                    SpanStyle(
                        color = Color.White,
                        fontSize = TextUnit(12f, TextUnitType.Sp),
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append("$count")
                }
            },
            mod,
            Color.White,
            fontSize = TextUnit(12f, TextUnitType.Sp)
        )
    }
}

/**
 * Lays out the chips always in the order All, Active, Inactive, each fed its own count.
 */
@Composable
fun ChipGroup(
    modifier: Modifier = Modifier,
    allItemsCount: Int = 100,
    activeItemsCount: Int = 50,
    inactiveItemsCount: Int = 50,
    selectedItem: ChipItem = ChipItem.All,
    onClick: (ChipItem) -> Unit = {},
) {
    // Background is applied before padding so the white fill covers the 5 dp inset.
    // selectableGroup lets accessibility services treat the chips as one single-choice group.
    val modifierTmp = modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(5.dp)
        .selectableGroup()

    Row(
        modifierTmp,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Chip(
            title = ChipItem.All,
            count = allItemsCount,
            selected = selectedItem == ChipItem.All,
            onClick = { onClick.invoke(ChipItem.All) }
        )
        Chip(
            title = ChipItem.Active,
            count = activeItemsCount,
            selected = selectedItem == ChipItem.Active,
            onClick = { onClick.invoke(ChipItem.Active) }
        )
        Chip(
            title = ChipItem.Inactive,
            count = inactiveItemsCount,
            selected = selectedItem == ChipItem.Inactive,
            onClick = { onClick.invoke(ChipItem.Inactive) }
        )
    }
}
