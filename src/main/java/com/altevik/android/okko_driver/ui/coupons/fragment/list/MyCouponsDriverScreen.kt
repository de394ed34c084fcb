/*
 * Renders the coupon list screen and its filter bottom sheet in Compose. MyCouponsDriverScreen
 * installs Screen into a ComposeView. Screen refreshes once, then places ListOfCoupons and
 * FilterBottomSheet inside a pull-to-refresh container, and both read state flows from the view
 * model. The sheet edits its own copy of the status, nominal range and fuel selection, and hands
 * them to the model through onFilterSet only after it has hidden on apply. FuelList draws the fuel
 * chips and refills a buffer of item and checked-state pairs that apply and clear read.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.CouponStatus
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterFuelItem
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterOptions
import com.altevik.android.okko_driver.ui.model.defineCouponFuelDrawable
import com.altevik.android.okko_driver.ui.theme.accentMainColor
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.noCouponsTextStyle
import com.altevik.android.okko_driver.ui.theme.textMediumColor
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.DottedShape
import com.altevik.android.okko_driver.ui.view.compose.PullToRefresh
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Connects the View-based fragment to Compose: it holds what Screen needs and installs it into the
 * given ComposeView when draw is called.
 */
class MyCouponsDriverScreen(
  private val composeView: ComposeView,
  private val viewModel: MyCouponsDriverViewModel,
  private val clickListener: CouponsListener,
  private val analytics: OkkoDriverAnalytics
) {

  fun draw() {
    composeView.apply {
      // The composition is disposed when the lifecycle owner of the view tree is destroyed, not
      // when the view is detached from its window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        Screen(
          viewModel,
          clickListener,
          analytics
        )
      }
    }
  }
}

@Composable
private fun CustomSliderThumb(color: Color) {
    Box(
        modifier = Modifier
            .size(20.dp)
            .background(color, shape = CircleShape)
    )
}

/**
 * Draws the slider track as a full-width inactive bar with an active bar on top. The active bar is
 * placed by turning the selected range into fractions of the whole value range.
 */
@Composable
private fun CustomSliderTrack(
    sliderState: RangeSliderState,
    trackHeight: Dp = 4.dp,
    inactiveTrackColor: Color,
    activeTrackColor: Color,
) {
    val valueRange = sliderState.valueRange
    val range = valueRange.endInclusive - valueRange.start
    // The fractions below divide by range. With an empty range they would be NaN or infinite, so
    // the track is skipped when start and end coincide.
    if (range == 0f) {
        return
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(trackHeight)
    ) {
        val totalWidth = maxWidth

        // Фон трека
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(inactiveTrackColor)
        )

        // Активная часть трека
        val startFraction = (sliderState.activeRangeStart - valueRange.start) / range
        val endFraction = (sliderState.activeRangeEnd - valueRange.start) / range
        // Example: value range 0..100, active 20..60 and width 300 dp give fractions 0.2 and 0.6.
        // That makes an offset of 60 dp and an active width of 180 dp − 60 dp = 120 dp.
        val startOffset = totalWidth * startFraction
        val activeWidth = totalWidth * endFraction - startOffset

        // The start padding moves the active bar right by the offset, and the width then covers
        // only the selected span.
        Box(
            modifier = Modifier
                .padding(start = startOffset)
                .width(activeWidth)
                .fillMaxHeight()
                .background(activeTrackColor)
        )
    }
}

/**
 * Shows the filter sheet while the model's dialog state asks for it. Status, slider range and fuel
 * checks are edited locally. Apply sends them to the model once the sheet has hidden, clear resets
 * them to the model's originFilter, and dismiss restores the model's options and notifies the
 * model.
 */
@Composable
private fun FilterBottomSheet(model: MyCouponsDriverViewModel, analytics: OkkoDriverAnalytics) {
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val filterDialogState = model.filterDialogState.collectAsState()
    // The return comes after the sheet state and the collected flow, so those survive between
    // shows. Everything remembered below leaves the composition while the sheet is hidden and
    // starts fresh from the model's options the next time it shows.
    if (!filterDialogState.value.showDialog) return
    // Keyed on Unit, so it runs once each time the sheet enters the composition and logs one view
    // event per opening.
    LaunchedEffect(Unit) {
        analytics.view(Page.MY_COUPONS_FILTER_VIEW)
    }
    // Edits in the sheet go to this copy, fuel items included. The model receives them only
    // through onFilterSet in apply.
    val filterOptions = remember {
        mutableStateOf(
            filterDialogState.value.filterOptions.let { it.copy(allFuelTypes = it.allFuelTypes.map { f -> f.copy() }) }
        )
    }
    val options = filterOptions.value
    val minCost = options.minNominal
    val maxCost = options.maxNominal
    // Set once from the nominals of the options the sheet opened with. Status switches do not
    // reset it; only the slider and clearFilter change it.
    val sliderPosition = remember { mutableStateOf(minCost..maxCost) }
    val isAllActive = options.couponStatus == CouponStatus.ALL
    val isActive = options.couponStatus == CouponStatus.ACTIVE
    val isNotActive = options.couponStatus == CouponStatus.NOT_ACTIVE
    // This list is not remembered, so it is created empty on each recomposition and filled by the
    // FuelList call in the same pass.
    val buffer = mutableListOf<Pair<FilterFuelItem, MutableState<Boolean>>>()

    // Hides the sheet and, once it is gone, passes the chosen filter to the model
    fun apply(
        scope: CoroutineScope,
        bottomSheetState: SheetState,
        filterOptions: MutableState<FilterOptions>,
        sliderPosition: MutableState<ClosedFloatingPointRange<Float>>,
        buffer: MutableList<Pair<FilterFuelItem, MutableState<Boolean>>>,
        model: MyCouponsDriverViewModel
    ) {
        // invokeOnCompletion also runs when hide is cancelled, so the visibility check makes sure
        // the model is updated only if the sheet really went away.
        scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
            if (!bottomSheetState.isVisible) {
                val fOptions = filterOptions.value
                val amount = sliderPosition.value
                // The selected fuels come from the checkbox states in buffer and replace
                // selectedFuelTypes. The slider's start and end replace minNominal and maxNominal.
                // Status comes from the local options.
                val items = buffer.filter { it.second.value }.map { it.first }
                model.onFilterSet(
                    fOptions.copy(
                        minNominal = amount.start,
                        maxNominal = amount.endInclusive,
                        selectedFuelTypes = items
                    )
                )
            }
        }
    }

    fun clearFilter(
        model: MyCouponsDriverViewModel,
        options: FilterOptions,
        buffer: MutableList<Pair<FilterFuelItem, MutableState<Boolean>>>,
        filterOptions: MutableState<FilterOptions>,
        sliderPosition: MutableState<ClosedFloatingPointRange<Float>>
    ) {
        // Resets to a fresh copy of the model's originFilter, with each fuel item copied. When the
        // model has none, it resets to the options currently shown.
        val originFilterOption = model.originFilter
        val originOption = originFilterOption?.let { it.copy(allFuelTypes = it.allFuelTypes.map { f -> f.copy() }) } ?: options
        // Writing false into the states FuelList put in buffer unchecks every chip on screen
        // straight away.
        for (filtered in buffer) {
            filtered.second.value = false
        }
        // The slider goes back to the full original nominal span, the same bounds it is given as
        // valueRange below.
        sliderPosition.value = originOption.minNominal..originOption.maxNominal
        filterOptions.value = originOption
    }

    fun switchStatus(
        analytics: OkkoDriverAnalytics,
        filterOptions: MutableState<FilterOptions>,
        options: FilterOptions,
        status: CouponStatus
    ) {
        // Only the status in the local copy changes. The three buttons restyle on the next
        // recomposition from the new status.
        analytics.click(Click.MYTALONY_FILTER_STATUS_CHOOSE)
        filterOptions.value = options.copy(couponStatus = status)
    }

    // A swipe down, an outside tap or back ends here. The local copy is replaced by the model's
    // current options, and the sheet's edits are not applied.
    ModalBottomSheet(
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(8.dp),
        containerColor = whiteColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        onDismissRequest = {
            analytics.click(Click.MYTALONY_FILTER_ON_DISMISS)
            filterOptions.value = filterDialogState.value.filterOptions
            model.onDismissFilet()
        }) {
        Column(modifier = Modifier.padding(horizontal = 24.dp)) {
            // Three status buttons. The one that matches the local status gets the green outlined
            // style from colors, border and elevation, and the others get the tonal style.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(
                    onClick = { switchStatus(analytics, filterOptions, options, CouponStatus.ALL) },
                    colors = colors(isAllActive),
                    border = border(isAllActive),
                    elevation = elevation(isAllActive)
                ) {
                    Text(text = stringResource(id = R.string.all))
                }
                Button(
                    onClick = { switchStatus(analytics, filterOptions, options, CouponStatus.ACTIVE) },
                    colors = colors(isActive),
                    border = border(isActive),
                    elevation = elevation(isActive)
                ) {
                    Text(text = stringResource(id = R.string.active))
                }
                Button(
                    onClick = { switchStatus(analytics, filterOptions, options, CouponStatus.NOT_ACTIVE) },
                    colors = colors(isNotActive),
                    border = border(isNotActive),
                    elevation = elevation(isNotActive)
                ) {
                    Text(text = stringResource(id = R.string.not_active))
                }
            }
            // The outer bounds of the slider come from the model's originFilter, or from the
            // current options when it is null. The selected range inside them is the local
            // sliderPosition.
            val originOption = model.originFilter ?: options
            RangeSlider(
                value = sliderPosition.value,
                onValueChange = { sliderPosition.value = it },
                valueRange = originOption.minNominal..originOption.maxNominal,
                startThumb = { CustomSliderThumb(accentMainColor) },
                endThumb = { CustomSliderThumb(accentMainColor) },
                track = { sliderState ->
                    CustomSliderTrack(
                        sliderState = sliderState,
                        inactiveTrackColor = backgroundColor2,
                        activeTrackColor = accentMainColor
                    )
                }
            )
            // FuelList fills buffer during this pass, and the apply and clear handlers below read
            // it later.
            FuelList(
                modifier = Modifier.fillMaxWidth(),
                list = options.allFuelTypes,
                buffer = buffer,
                analytics = analytics
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TextButton(onClick = { clearFilter(model, options, buffer, filterOptions, sliderPosition) }) {
                    Text(text = stringResource(id = R.string.clear))
                }
                Button(
                    onClick = { apply(scope, bottomSheetState, filterOptions, sliderPosition, buffer, model) }
                ) {
                    Text(text = stringResource(id = R.string.apply))
                }
            }
        }
    }
}

/**
 * A horizontally scrolling row of fuel chips. For each item it remembers a checked state keyed by
 * the item's selected flag, adds the item and state to buffer, and writes the state back into the
 * item, so a tap updates both the chip and the item's flag.
 */
@Composable
internal fun FuelList(
    modifier: Modifier,
    list: List<FilterFuelItem>,
    buffer: MutableList<Pair<FilterFuelItem, MutableState<Boolean>>>,
    analytics: OkkoDriverAnalytics
) {
    Row(
        modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The buffer is emptied first, so after the loop it holds one pair per item shown, in list
        // order.
        buffer.clear()
        list.forEach { fuel ->
            val isChecked = remember(fuel.selected) {
                mutableStateOf(fuel.selected)
            }
            buffer.add(fuel to isChecked)
            // Copies the checked state into the fuel item itself, so the item's selected flag
            // follows the chip.
            fuel.selected = isChecked.value
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(60.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        analytics.click(Click.MYTALONY_FILTER_FRACTION_PICK)
                        // The toggle updates the remembered state, which redraws the border and
                        // checkbox, and the item's flag together.
                        isChecked.value = !isChecked.value
                        fuel.selected = isChecked.value
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The 56 dp tile sits at the bottom-left of the 60 dp box, which leaves the
                // top-right corner free for the checkbox icon.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .size(width = 56.dp, height = 56.dp)
                        .border(
                            width = 2.dp,
                            color = if (isChecked.value) accentMainColor else backgroundColor2,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .background(color = blackColor, shape = RoundedCornerShape(6.dp))
                        .padding(10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier.wrapContentSize(),
                        painter = painterResource(defineCouponFuelDrawable(fuel.fuelType)),
                        contentDescription = ""
                    )
                }
                Image(
                    modifier = Modifier
                        .height(16.dp)
                        .width(16.dp)
                        .align(Alignment.TopEnd),
                    painter = painterResource(
                        id = if (isChecked.value) R.drawable.ic_checkbox_active
                        else R.drawable.ic_checkbox_inactive
                    ),
                    contentDescription = ""
                )
            }
        }
    }
}

/**
 * Shows the coupons in a lazy column between top and bottom spacers, or a message when the list is
 * empty. The message names filtered coupons when the filter is changed and coupons in general
 * otherwise.
 */
@Composable
private fun ListOfCoupons(model: MyCouponsDriverViewModel, listener: CouponsListener) {
    val shape = DottedShape(step = 6.5f.dp)
    val couponsState = model.couponsState.collectAsState()
    if (couponsState.value.isNotEmpty()) {
        LazyColumn {
            item { couponsListTopSpacer() }
            val size = couponsState.value.size
            // One lazy item per index. Each row reads its coupon from the state by position, and
            // no keys are given, so items are tracked by position only.
            for (i in 0 until size) {
                item { couponItem(couponsState, i, shape, listener) }
            }
            item { couponsListBottomSpacer() }
        }
    } else {
        // The initial false shows the plain no-coupons message until the flow emits.
        val isFilterChanged = model.isFilterChanged.collectAsState(false)
        val notFoundCouponsMessageId =
            if (isFilterChanged.value) R.string.you_dont_have_filterer_coupons else R.string.you_dont_have_coupons
        Text(
            text = stringResource(id = notFoundCouponsMessageId),
            modifier = Modifier.fillMaxWidth(),
            fontSize = dpToSp(14.dp),
            lineHeight = dpToSp(20.dp),
            style = noCouponsTextStyle
        )
    }
}

/**
 * Root of the screen. It requests a refresh when first composed, then places the list and the
 * filter sheet in a full-size column inside PullToRefresh, which receives the progress state and a
 * refresh callback.
 */
@Composable
internal fun Screen(
    viewModel: MyCouponsDriverViewModel,
    clickListener: CouponsListener,
    analytics: OkkoDriverAnalytics
) {
    // Keyed on Unit, so it runs only when Screen first enters the composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.onRefresh()
    }
    val progressState = viewModel.progressState.collectAsState()
    PullToRefresh(progressState.value, { viewModel.onRefresh() }) {
        Column(
            Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .padding(start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ListOfCoupons(viewModel, clickListener)
            // The sheet is composed every time but draws nothing until the model's dialog state
            // sets showDialog.
            FilterBottomSheet(model = viewModel, analytics = analytics)
        }
    }
}

@Composable
internal fun border(isActive: Boolean): BorderStroke? {
    // Active status buttons get a 1 dp green outline, and inactive ones get no border.
    return if (isActive) BorderStroke(1.dp, green) else null
}

@Composable
internal fun colors(isActive: Boolean): ButtonColors {
    // Active buttons use outlined colours with green content. Inactive ones use a tonal fill on
    // the background colour with medium text.
    return if (isActive) ButtonDefaults.outlinedButtonColors(contentColor = green)
    else ButtonDefaults.filledTonalButtonColors(
        containerColor = backgroundColor,
        contentColor = textMediumColor
    )
}

@Composable
internal fun elevation(isActive: Boolean): ButtonElevation? {
    // No elevation is set for the active, outlined button, while inactive buttons keep the default
    // tonal elevation.
    return if (isActive) null else ButtonDefaults.filledTonalButtonElevation()
}
