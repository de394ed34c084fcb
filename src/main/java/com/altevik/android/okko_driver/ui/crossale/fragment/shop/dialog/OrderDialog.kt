/*
 * Chooses the content of the shop's selected-goods bottom sheet from the sheet's current value:
 * nothing when hidden, a total-sum summary when partially expanded, and the expanded view when
 * fully open. The selection set and the total sum are state owned by the caller and passed on to
 * the two content composables. When the selection becomes empty, the sheet is asked to hide.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener
import com.altevik.android.okko_driver.ui.model.ProductUI

import kotlinx.coroutines.CoroutineScope

@Composable
fun BottomSheet(
    bottomSheetState: SheetState,
    selectedGoods: MutableState<Set<ProductUI>>,
    totalSum: MutableIntState,
    listener: ShopSelectionListener,
    scope: CoroutineScope,
    sheetButtonText: Int
) {
    val size = selectedGoods.value.size
    // Sheet height grows with the number of selected goods, capped above three items
    val height = if (size <= 3) 108 * size else 378
    if (size > 0) {
        // The height adds 208dp to the item-based value. For example, two goods give 108*2 + 208 =
        // 424dp, and five goods give 378 + 208 = 586dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((height + 104 * 2).dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The content is keyed on currentValue, so it changes only once the sheet settles into
            // a state, not while it is being dragged.
            AnimatedContent(
                targetState = bottomSheetState.currentValue,
                transitionSpec = {
                    createSheetTransition(
                        scope = this
                    )
                }
            ) { targetState ->
                when (targetState) {
                    // A zero-height box keeps the Hidden case from drawing anything.
                    SheetValue.Hidden -> {
                        Box(modifier = Modifier.height(0.dp))
                    }

                    SheetValue.PartiallyExpanded -> {
                        TotalSumBottomSheet(
                            totalSum,
                            selectedGoods.value,
                            scope,
                            sheetButtonText,
                            listener
                        )
                    }

                    SheetValue.Expanded -> {
                        ExpandedBottomSheet(
                            listener,
                            selectedGoods.value,
                            totalSum,
                            sheetButtonText
                        )
                    }
                }
            }
        }
    } else {
        // hide() is a suspend call, so it runs in an effect. Keying the effect on Unit launches it
        // once each time the empty branch enters composition.
        LaunchedEffect(Unit) {
            bottomSheetState.hide()
        }
    }
}

/**
 * Both fades last zero milliseconds, so the content swaps at once with no visible animation.
 */
private fun createSheetTransition(scope: AnimatedContentTransitionScope<SheetValue>) =
    fadeIn(animationSpec = tween(0)) togetherWith fadeOut(animationSpec = tween(0))
