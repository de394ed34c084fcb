/*
 * Builds the Compose content of the main driver page. draw installs Screen on the ComposeView, and
 * Screen delegates to ListOfTypes, which collects the view model's StateFlows and rebuilds a lazy
 * column from them. The column holds the account header and the charging bar, then collapsible
 * card and coupon sections that appear only when their lists are non-empty, then a bottom spacer.
 * A pull-to-refresh gesture and a change of selected driver id both call viewModel.onRefresh. The
 * expanded flags live only in the composition and are toggled by CollapsedItem.
 */
package com.altevik.android.okko_driver.ui.main.fragment.main

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.view.compose.CardsListener
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener
import com.altevik.android.okko_driver.ui.view.compose.OnChangeAccountListener
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.expandItemStyle
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.DottedShape
import com.altevik.android.okko_driver.ui.view.compose.ChangeAccount
import com.altevik.android.okko_driver.ui.view.compose.ChargingProgressMainBar
import com.altevik.android.okko_driver.ui.view.compose.CouponItemView
import com.altevik.android.okko_driver.ui.view.compose.LitresCardItemView
import com.altevik.android.okko_driver.ui.view.compose.PullToRefresh
import com.altevik.android.okko_driver.ui.view.compose.TokaUAHCardScanItemView
import com.altevik.android.okko_driver.ui.view.compose.UAHCardScanItemView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * chargingListener is typed as the concrete fragment, so only MainDriverFragment fits here,
 * although Screen itself accepts any ChargingListener.
 */
class MainDriverScreen(
    private val composeView: ComposeView,
    private val viewModel: MainDriverViewModel,
    private val cardListener: CardsListener,
    private val couponListener: CouponsListener,
    private val changeAccountListener: OnChangeAccountListener,
    private val chargingListener: MainDriverFragment
) {

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed, so this must run
     * after the view exists and belongs to a lifecycle.
     */
    fun draw() {
        composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(viewModel, cardListener, couponListener, changeAccountListener, chargingListener)
            }
        }
    }
}

@Composable
private fun ListOfTypes(
    viewModel: MainDriverViewModel,
    cardListener: CardsListener,
    couponListener: CouponsListener,
    changeAccountListener: OnChangeAccountListener,
    chargingListener: ChargingListener,
) {
    // Each collectAsState recomposes ListOfTypes on emission; the card and coupon counts below are
    // taken from the current list sizes.
    val chargePercentState = viewModel.chargePercentState.collectAsState()
    val cardsState = viewModel.cardsState.collectAsState()
    val cardsCount = cardsState.value.size
    val couponsState = viewModel.couponsState.collectAsState()
    val couponsCount = couponsState.value.size
    val selectedDriverState = viewModel.selectedDriverState.collectAsState()
    // Not remembered, so a new shape is built on each recomposition; all coupon rows built in that
    // pass share it.
    val dottedShape = DottedShape(6.5.dp)
    // remember rather than rememberSaveable: both sections start expanded, and the flags reset
    // whenever this composition is recreated.
    val cardsExpanded = remember { mutableStateOf(true) }
    val couponsExpanded = remember { mutableStateOf(true) }
    // Keyed on Unit, so the collector starts once per entry into composition; launchIn(this)
    // cancels it when ListOfTypes leaves.
    LaunchedEffect(Unit) {
        // Refresh whenever the selected driver changes, skipping the initial value
        val driverIdFlow =
            snapshotFlow {
                selectedDriverState.value?.id
            }
        // Example: ids null, 5, 5, 7 become null, 5, 7 after distinctUntilChanged, then 5, 7 after
        // filterNotNull, then 7 after drop(1), so exactly one refresh runs, for the switch to 7.
        driverIdFlow.distinctUntilChanged()
            .filterNotNull()
            .drop(1)
            .onEach {
                viewModel.onRefresh()
            }.launchIn(this)
    }
    val progressState = viewModel.progressState.collectAsState()
    // progressState drives the refresh indicator, and the pull callback calls onRefresh, the same
    // call used on resume and on driver change.
    PullToRefresh(
        progressState.value,
        {
            viewModel.onRefresh()
        }) {
        LazyColumn(
            modifier = Modifier
                .background(backgroundColor)
                .padding(
                    horizontal = 16.dp
                ),
            content = {
                item {
                    ChangeAccount(selectedDriverState, changeAccountListener)
                }
                item {
                    ChargingProgressMainBar(chargePercentState, chargingListener)
                }
                if (cardsCount > 0) {
                    item {
                        CollapsedItem(
                            Modifier,
                            cardsExpanded,
                            R.string.type_cards
                        )
                    }
                    // Toggling cardsExpanded in CollapsedItem rebuilds this content with or
                    // without the item rows, while the header stays.
                    if (cardsExpanded.value) {
                        // Items are added by position with no keys, and each item receives the
                        // shared state plus its index rather than a model.
                        for (ind in 0 until cardsCount) {
                            item {
                                CardItem(
                                    Modifier,
                                    cardsState,
                                    ind,
                                    cardListener
                                )
                            }
                        }
                    }
                }
                if (couponsCount > 0) {
                    item {
                        CollapsedItem(
                            Modifier,
                            couponsExpanded,
                            R.string.type_coupons
                        )
                    }
                    if (couponsExpanded.value) {
                        for (ind in 0 until couponsCount) {
                            item {
                                CouponItem(
                                    Modifier,
                                    couponsState,
                                    ind,
                                    dottedShape,
                                    couponListener
                                )
                            }
                        }
                    }
                }
                item {
                    Spacer(
                        Modifier.height(
                            16.dp
                        )
                    )
                }
            }
        )
    }
}

@Composable
private fun CardItem(
    modifier: Modifier = Modifier,
    listCardsState: State<List<CardUiModel>>,
    index: Int,
    listener: CardsListener,
) {
    // The spacer sits before every row, giving a 12dp gap above each card, including the first one
    // under the header.
    Spacer(
        Modifier.height(
            12.dp
        )
    )
    // The model is read from the state when this item composes, so it shows the list's value at
    // that moment.
    val model = listCardsState.value[index]
    // TokaUah, Uah and Unknown are matched as single values, while Litter is matched by type;
    // Unknown draws nothing but still leaves its 12dp spacer.
    when (model.cardType) {
        CardType.TokaUah ->
            TokaUAHCardScanItemView(
                modifier,
                model,
                listener,
                true
            )

        is CardType.Litter ->
            LitresCardItemView(
                modifier,
                model,
                listener,
                true
            )

        CardType.Uah ->
            UAHCardScanItemView(
                modifier,
                model,
                listener,
                true
            )

        CardType.Unknown -> {}
    }
}

@Composable
private fun CouponItem(
    modifier: Modifier = Modifier,
    listCardsState: State<List<FuelCouponUiModel>>,
    index: Int,
    shape: DottedShape,
    listener: CouponsListener,
) {
    Spacer(
        Modifier.height(
            12.dp
        )
    )
    // Same index lookup as CardItem; every coupon row is drawn by CouponItemView with the dotted
    // shape passed in from ListOfTypes.
    val model = listCardsState.value[index]
    CouponItemView(
        modifier,
        model,
        shape,
        listener,
        true
    )
}

@Composable
private fun CollapsedItem(
    modifier: Modifier = Modifier,
    expandedState: MutableState<Boolean>,
    titleRes: Int
) {
    // This gives a 16dp gap above each section header, separating it from the previous section or
    // the charging bar.
    Spacer(
        Modifier.height(
            16.dp
        )
    )
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(
                56.dp
            ),
        shape = RoundedCornerShape(
            6.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor
        ),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        // clickable comes before padding, so the whole 56dp card, padding included, toggles the
        // flag that ListOfTypes reads to show or hide rows.
        Row(
            Modifier
                .fillMaxSize()
                .clickable {
                    expandedState.value = !expandedState.value
                }
                .padding(
                    horizontal = 12.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                maxLines = 1,
                text = stringResource(id = titleRes),
                fontSize = 16.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp(),
                style = expandItemStyle
            )
            // The top arrow shows while the section is expanded and the bottom arrow while it is
            // collapsed; the image has an empty description.
            Image(
                painter = painterResource(id = if (expandedState.value) R.drawable.ic_top_arrow else R.drawable.ic_bottom_arrow),
                modifier = Modifier.padding(
                    2.dp
                ),
                contentDescription = "",
                contentScale = ContentScale.None,
            )
        }
    }
}

/**
 * Public entry point used by MainDriverScreen.draw; it only forwards its arguments to ListOfTypes.
 */
@Composable
fun Screen(
    model: MainDriverViewModel,
    cardsListener: CardsListener,
    couponsListener: CouponsListener,
    driverListener: OnChangeAccountListener,
    onChargingListener: ChargingListener,
) {
    ListOfTypes(model, cardsListener, couponsListener, driverListener, onChargingListener)
}
