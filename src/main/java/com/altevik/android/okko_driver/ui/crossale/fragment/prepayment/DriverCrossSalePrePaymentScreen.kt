/*
 * Draws the pre-payment screen in Compose: a toolbar, a location line and a list of product rows
 * with counters, over a bottom sheet that shows the total. Screen owns two pieces of state, the
 * set of goods with a positive count and the total sum. It shares them with BottomSheet and
 * updates them through onCartChanged. A counter change flows from ItemCrossSaleRow to
 * onCartChanged, which updates the set and the total, logs analytics, and then peeks or hides the
 * sheet. A spinner driven by the view model's progress flow is laid over everything.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.crossale.fragment.prepayment

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.common.util.kopToUah
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Action
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.Location
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.PlusMinusCounter
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.BottomSheet
import com.altevik.android.okko_driver.ui.model.ProductUI
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.expandItemStyle
import com.altevik.android.okko_driver.ui.theme.grayColor4
import com.altevik.android.okko_driver.ui.theme.priceTextStyle
import com.altevik.android.okko_driver.ui.theme.progressColor
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.compose.Toolbar
import kotlinx.coroutines.launch

class DriverCrossSalePrePaymentScreen(
    private val composeView: ComposeView,
    private val selected: SelectedCrossSaleItems,
    private val viewModel: DriverCrossSalePrePaymentViewModel,
    private val listener: PrePaymentSelectionListener,
    private val shopListener: ShopSelectionListener,
    private val analytics: OkkoDriverAnalytics,
) {
    /**
     * DisposeOnViewTreeLifecycleDestroyed keeps the composition alive across window detach and
     * disposes it only when the view tree's lifecycle owner is destroyed.
     */
    fun draw() {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collecting inside setContent means each new progress value recomposes Screen and
                // shows or removes the spinner.
                val progress = viewModel.progressState.collectAsState()
                Screen(
                    selected,
                    progress,
                    listener,
                    shopListener,
                    analytics,
                )
            }
        }
    }
}

/**
 * This value is used both as the sheet's peek height and as the list's trailing spacer, so the two
 * stay in step.
 */
val TOTAL_SUM_PAY_HEIGHT = 128.dp

@Composable
fun Screen(
    selected: SelectedCrossSaleItems,
    progressState: State<Boolean>,
    listener: PrePaymentSelectionListener,
    shopListener: ShopSelectionListener,
    analytics: OkkoDriverAnalytics
) {
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState()
    // The scaffold wraps the same sheet state that BottomSheet, Content and the effects receive,
    // so all of them move one sheet.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)

    // Starts from the items with a positive count; for example, counts 2, 0 and 1 give a set of
    // two products.
    val selectedGoods = remember { mutableStateOf(selected.selectedItems.filter { it.count > 0 }.toSet()) }
    // For example, counts 2, 0 and 1 at prices 1500, 700 and 900 give 2*1500 + 0 + 1*900 = 3900.
    // Neither state is keyed, so a later selected does not reset them.
    val totalSum = remember { mutableIntStateOf(selected.selectedItems.sumOf { it.count * it.price }) }

    // The lambda is rebuilt only when one of these keys changes; selectedGoods and totalSum are
    // remembered states, so it always writes to the same holders.
    val onCartChanged: (ProductUI) -> Unit = remember(scope, analytics, selected, bottomSheetState) {
        { item: ProductUI ->
            scope.launch {
                // A positive count adds the item and logs CROSS_PLUS only on its first addition,
                // so repeated increments log once. A count of zero removes it and logs CROSS_MINUS
                // on every such call.
                if (item.count > 0) {
                    if (!selectedGoods.value.contains(item)) {
                        selectedGoods.value = selectedGoods.value + item
                        analytics.action(
                            Action.CROSS_PLUS,
                            hashMapOf(
                                "id" to item.articleCode,
                                "name" to (item.articleName ?: "")
                            )
                        )
                    }
                } else {
                    selectedGoods.value = selectedGoods.value - item
                    analytics.action(
                        Action.CROSS_MINUS,
                        hashMapOf(
                            "id" to item.articleCode,
                            "name" to (item.articleName ?: "")
                        )
                    )
                }
                // The total is recomputed from every item in selected, not from selectedGoods,
                // using each item's count at this moment.
                totalSum.intValue = selected.selectedItems.sumOf { it.count * it.price }
                // With counts 1 and 0 at prices 900 and 700 the sum is 900, so the sheet peeks;
                // once every count is zero the sum is 0 and the sheet hides.
                if (totalSum.intValue > 0) {
                    bottomSheetState.partialExpand()
                } else {
                    bottomSheetState.hide()
                }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // When the sheet becomes hidden while goods are still selected, for example after a swipe
        // down, it is pulled back to the peek height; this effect restarts each time visibility
        // flips.
        LaunchedEffect(scaffoldState.bottomSheetState.isVisible) {
            if (!scaffoldState.bottomSheetState.isVisible && selectedGoods.value.isNotEmpty()) {
                scaffoldState.bottomSheetState.partialExpand()
            }
        }
        // BottomSheet gets the same selectedGoods and totalSum states, so a counter change shows
        // up in the sheet on the next recomposition; the empty drag handle removes the default
        // handle.
        BottomSheetScaffold(
            sheetContent = {
                BottomSheet(
                    bottomSheetState,
                    selectedGoods,
                    totalSum,
                    shopListener,
                    scope,
                    R.string.title_pay
                )
            },
            modifier = Modifier.background(backgroundColor),
            scaffoldState = scaffoldState,
            sheetPeekHeight = TOTAL_SUM_PAY_HEIGHT,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetContainerColor = Color.White,
            sheetDragHandle = {},
        ) {
            Content(
                selected.selectedItems,
                selected.address,
                bottomSheetState,
                listener,
                onCartChanged
            )
        }

        // The spinner is declared after the scaffold inside the Box, so it draws on top of both
        // the list and the sheet.
        if (progressState.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                color = progressColor
            )
        }
    }

    // This runs once on first composition and shows the sheet at its peek height regardless of the
    // starting total.
    LaunchedEffect(Unit) {
        bottomSheetState.partialExpand()
    }

}

@Composable
fun Content(
    items: Set<ProductUI>,
    address: String,
    bottomSheetState: SheetState,
    listener: PrePaymentSelectionListener,
    onCartChanged: (ProductUI) -> Unit
) {
    val isExpanded = bottomSheetState.currentValue == SheetValue.Expanded

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both toolbar buttons only forward to the listener; analytics for them is logged by
            // the listener.
            Toolbar(
                title = stringResource(R.string.shop),
                onExitClick = {
                    listener.onClosePressed()
                },
                onBackClick = {
                    listener.onBackPressed()
                }
            )

            Location(address)

            // With no items, only the toolbar and the location are shown.
            if (items.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                ) {
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // Each product is its own lazy item, in the Set's iteration order.
                    items.forEach {
                        item {
                            ItemCrossSaleRow(it, onCartChanged)
                        }
                    }
                    // keeps the last rows clear of the collapsed payment sheet
                    item {
                        Spacer(modifier = Modifier.height(TOTAL_SUM_PAY_HEIGHT))
                    }
                }
            }
        }
    }

    AnimatedVisibility(
        visible = isExpanded,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300))
    ) {
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ItemCrossSaleRow(item: ProductUI, onCountChanged: (ProductUI) -> Unit) {
    // This count is seeded from item.count only on first composition and afterwards changes only
    // through onCountChangedLambda.
    val count = remember { mutableIntStateOf(item.count) }
    
    // The new value goes into local state first, then the parent gets the same item object.
    // onCartChanged reads item.count, not value.
    val onCountChangedLambda = remember(item, onCountChanged) {
        { value: Int ->
            count.intValue = value
            onCountChanged(item)
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = whiteColor),
        elevation = CardDefaults.elevatedCardElevation()
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Glide loads item.image into a 56dp circle, cropped to fill it, over the background
            // colour.
            GlideImage(
                model = item.image,
                contentDescription = item.articleName,
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(backgroundColor),
                contentScale = ContentScale.Crop
            )
            
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.articleName.toString(),
                    modifier = Modifier.padding(top = 4.dp),
                    style = expandItemStyle
                )

                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The price is formatted by kopToUah, and the currency sign is a separate
                        // grey Text beside it.
                        Text(
                            text = item.price.kopToUah(),
                            color = blackColor,
                            style = priceTextStyle
                        )
                        Text(
                            text = " ₴",
                            color = grayColor4,
                            style = priceTextStyle
                        )
                    }
                    
                    // The weighted spacer pushes the counter to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    
                    PlusMinusCounter(
                        currentCount = count.intValue,
                        item = item,
                        onCountChanged = onCountChangedLambda
                    )
                }
            }
        }
    }
}
