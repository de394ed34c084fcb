/*
 * Renders the driver's transaction list and a filter sheet with Jetpack Compose inside an existing
 * ComposeView. TransactionsDriverScreen.draw installs Screen, which collects the view model's
 * transaction and filter flows and recomposes on each emission. The list reports taps to the
 * TransactionListener. The sheet is shown only while the filter dialog state says so; it edits a
 * copy of the options and hands results back through the view model's onFilterSet or
 * onDismissFilet. The period, status and payment-type composables each highlight the choice
 * matching the values passed in and report a new choice through a callback, skipping analytics
 * calls when the analytics object is null.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.coupons.fragment.list.border
import com.altevik.android.okko_driver.ui.coupons.fragment.list.colors
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.filterDescriptionStyle
import com.altevik.android.okko_driver.ui.theme.filterSubTitleStyle
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.noCouponsTextStyle
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.model.maper.DateFormatter
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterDateRange
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterDialogState
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.ObjectType
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.util.correctDaysIfNeeded
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.util.detectFilterDateRangeFromDates
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.util.getDateRangeFromFilterDateRange
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterOptions

/**
 * Binds a view model, listener and analytics to an existing ComposeView; nothing is shown until
 * draw is called.
 */
class TransactionsDriverScreen(
    private val composeView: ComposeView,
    private val viewModel: TransactionsViewModel,
    private val clickListener: TransactionListener,
    private val analytics: OkkoDriverAnalytics
) {
    fun draw() {
        // The composition is disposed only when the lifecycle of the view tree holding the
        // ComposeView is destroyed, so detaching the view alone does not dispose it.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            AlteVikAppTheme {
                Screen(viewModel, clickListener, analytics)
            }
        }
    }
}

@Composable
internal fun Screen(
    viewModel: TransactionsViewModel,
    clickListener: TransactionListener,
    analytics: OkkoDriverAnalytics
) {
    // Each collectAsState turns a view model flow into Compose state, so every emission recomposes
    // this function with the latest list or dialog state.
    val transactions = viewModel.transactionsState.collectAsState()
    val filterState = viewModel.filterState.collectAsState()
    Column(
        Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        MainContent(transactions.value, clickListener, analytics)
        // The view model's original filter goes to the sheet content next to the editable copy;
        // the two method references become the sheet's apply and dismiss callbacks.
        FilterBottomSheet(
            filterState.value,
            viewModel.originFilter,
            viewModel::onFilterSet,
            viewModel::onDismissFilet,
            analytics
        )
    }
}

@Composable
internal fun MainContent(
    items: List<Transaction>,
    clickListener: TransactionListener,
    analytics: OkkoDriverAnalytics?
) {
    // With no transactions only the placeholder text is drawn and the function returns, so no
    // LazyColumn is composed at all.
    if (items.isEmpty()) {
        Text(
            text = stringResource(R.string.placeholder_empty_transactions),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            fontSize = dpToSp(14.dp),
            lineHeight = dpToSp(20.dp),
            style = noCouponsTextStyle
        )
        return
    }
    // The row content is built once per composition of MainContent and reused for every index in
    // the list below.
    val itemContent = ItemContentLambda(items, clickListener, analytics, items)
    LazyColumn(Modifier.fillMaxSize()) {
        // One lazy entry per index; only entries near the viewport are composed, each calling the
        // shared row content with its index.
        items(items.size) { index ->
            with(itemContent) { invoke(index) }
        }
        // One more entry from TransactionsDriverScreenComposables.listBottomSpacer follows the
        // last transaction, so the list holds size plus one entries.
        item(content = TransactionsDriverScreenComposables.listBottomSpacer)
    }
}

/**
 * One row of the list: fuel, date and address on the left, quantity, price and state on the
 * right. A tap logs the pick and hands the transaction to the listener.
 */
@Composable
internal fun ItemView(
    item: Transaction,
    clickListener: TransactionListener,
    analytics: OkkoDriverAnalytics?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(whiteColor)
            .clickable {
                // The click is logged first, then the listener receives the tapped transaction.
                analytics?.click(Click.TRN_PICK)
                clickListener.onTransactionClick(item)
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the left column all the width the right column leaves, so long text
        // wraps here while quantity and price keep their natural width.
        Column(Modifier.weight(1f)) {
            Text(text = item.fuelName, style = filterSubTitleStyle)
            Text(text = item.date, style = filterDescriptionStyle)
            Text(text = item.address, style = filterDescriptionStyle)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(text = item.quantity, style = filterSubTitleStyle)
            Text(text = item.price, style = filterDescriptionStyle)
            // Label and color both follow item.success: true gives the success text in green,
            // false the failed text in red.
            Text(
                text = stringResource(if (item.success) R.string.state_success else R.string.state_failed),
                style = filterDescriptionStyle,
                color = if (item.success) green else red
            )
        }
    }
}

/**
 * The filter sheet, shown while the dialog state says so. The sheet edits a copy of the options;
 * onApply receives them when the sheet closes through reset or apply, onDismiss when it is swiped
 * away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FilterBottomSheet(
    state: FilterDialogState,
    originFilterOptions: FilterOptions,
    onApply: (FilterOptions) -> Unit,
    onDismiss: () -> Unit,
    analytics: OkkoDriverAnalytics?
) {
    // Returning while hidden drops the sheet from composition, so the remembered copy and sheet
    // state are discarded and the next opening starts from a fresh copy of state.options.
    if (!state.isDialogVisible) return
    // Keyed on Unit, the view event fires once each time the sheet enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { analytics?.view(Page.TRN_FITLER_POPUP_VIEW) }
    val scope = rememberCoroutineScope()
    // The sheet goes straight to full expansion, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // remember has no key, so while the sheet stays composed, later changes to state.options do
    // not replace this copy.
    val filterState = remember { mutableStateOf(state.options.copy()) }
    // A swipe-away, outside tap or back press calls onDismissRequest, which logs the dismissal
    // before calling onDismiss.
    ModalBottomSheet(
        sheetState = sheetState,
        shape = RoundedCornerShape(8.dp),
        containerColor = whiteColor,
        dragHandle = TransactionsDriverScreenComposables.filterSheetDragHandle,
        onDismissRequest = {
            analytics?.click(Click.TRN_FILTER_ONDISMISS)
            onDismiss()
        }
    ) {
        // The content gets the same scope, sheet state, onApply and editable copy that applyFilter
        // takes, plus analytics and the original options, and runs in the sheet's column scope.
        with(
            FilterBottomSheetContent(analytics, scope, sheetState, onApply, originFilterOptions, filterState)
        ) { invoke() }
    }
}

/**
 * Hides the sheet and, once it is gone, hands the edited options to onApply.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun applyFilter(
    scope: CoroutineScope,
    sheetState: SheetState,
    onApply: (FilterOptions) -> Unit,
    filterState: MutableState<FilterOptions>
) {
    // invokeOnCompletion runs when the hide coroutine ends, whether it finished or was cancelled;
    // the visibility check means a hide interrupted while the sheet still shows applies nothing.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        // The options are read at completion time, so onApply gets the copy as it stands once the
        // sheet is gone.
        if (!sheetState.isVisible) onApply(filterState.value)
    }
}

/**
 * The period: today, yesterday or the last thirty days, or any start and end picked in the
 * calendar; the end may lie at most thirty days after the start.
 */
@Composable
internal fun FilerDateRange(
    startDate: Date,
    endDate: Date,
    analytics: OkkoDriverAnalytics?,
    onChanged: (Date, Date) -> Unit
) {
    // The preset is derived from the two dates on every composition rather than stored, so the
    // chips always follow the dates the caller passes in.
    val range = detectFilterDateRangeFromDates(startDate, endDate)
    // These flags only decide whether each picker dialog is composed; only the dialogs' onDismiss
    // callbacks clear them.
    val pickStart = remember { mutableStateOf(false) }
    val pickEnd = remember { mutableStateOf(false) }

    // A preset becomes a concrete start and end pair via getDateRangeFromFilterDateRange and is
    // reported the same way as dates picked by hand.
    fun choose(newRange: FilterDateRange) {
        analytics?.click(Click.TRN_PERIOD_CHOOSE)
        val dates = getDateRangeFromFilterDateRange(newRange)
        onChanged(dates.first, dates.second)
    }

    FilterTitle(stringResource(R.string.title_period))
    Text(
        text = stringResource(R.string.title_period_description),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = filterDescriptionStyle
    )
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A chip is active only when the detected range equals its preset.
        FilterChoice(range == FilterDateRange.TODAY, { choose(FilterDateRange.TODAY) }) {
            Text(text = stringResource(R.string.title_today))
        }
        FilterChoice(range == FilterDateRange.YESTERDAY, { choose(FilterDateRange.YESTERDAY) }) {
            Text(text = stringResource(R.string.title_yesterday))
        }
        FilterChoice(range == FilterDateRange.LAST_30_DAYS, { choose(FilterDateRange.LAST_30_DAYS) }) {
            Text(text = stringResource(R.string.title_thirty_days))
        }
    }
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TextButton(onClick = { pickStart.value = true }) {
            // Each button shows its current date as formatted by DateFormatter.formatDDMMYYYY,
            // after the localized from or to word.
            Text(text = stringResource(R.string.from) + " " + DateFormatter.formatDDMMYYYY(startDate))
        }
        TextButton(onClick = { pickEnd.value = true }) {
            Text(text = stringResource(R.string.to) + " " + DateFormatter.formatDDMMYYYY(endDate))
        }
    }
    if (pickStart.value) {
        // The start picker has no day limit; instead the new start, the current end and the days
        // computed from the new start go through correctDaysIfNeeded, and its result becomes the
        // reported end.
        CustomDatePickerDialog(
            selectedDate = startDate,
            onDateSelected = { date ->
                analytics?.click(Click.TRN_FILTER_DATE_CHOOSE)
                val possible = PossibleSelectableDates(date)
                onChanged(date, correctDaysIfNeeded(date, endDate, possible.possibleDaySelect))
            },
            onDismiss = { pickStart.value = false }
        )
    }
    if (pickEnd.value) {
        // The end picker is limited by the selectable days computed from the current start, and a
        // chosen end is reported with the start unchanged.
        CustomDatePickerDialog(
            selectedDate = endDate,
            possibleDaysSelect = PossibleSelectableDates(startDate),
            onDateSelected = { date ->
                analytics?.click(Click.TRN_FILTER_DATE_CHOOSE)
                onChanged(startDate, date)
            },
            onDismiss = { pickEnd.value = false }
        )
    }
}

/**
 * The state of a transaction: all, successful or failed (null, true, false).
 */
@Composable
internal fun TransactionFilerStatus(status: Boolean?, selected: (Boolean?) -> Unit) {
    FilterTitle(stringResource(R.string.state))
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Comparing a nullable Boolean with == makes the three chips exclusive: exactly one of
        // null, true and false matches the status.
        FilterChoice(status == null, { selected(null) }, TransactionsDriverScreenComposables.allStatusesLabel)
        FilterChoice(status == true, { selected(true) }, TransactionsDriverScreenComposables.successStatusLabel)
        FilterChoice(status == false, { selected(false) }, TransactionsDriverScreenComposables.failedStatusLabel)
    }
}

/**
 * What was paid with: all, coupons or cards (null, COUPON, CARD).
 */
@Composable
internal fun ObjectType(objectType: ObjectType?, selected: (ObjectType?) -> Unit) {
    FilterTitle(stringResource(R.string.title_object_type))
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The function shares its name with the enum, but ObjectType.COUPON and ObjectType.CARD
        // here resolve to the enum's entries; null means all types, and at most one chip is active
        // since the three values differ.
        FilterChoice(objectType == null, { selected(null) }, TransactionsDriverScreenComposables.allTypesLabel)
        FilterChoice(objectType == ObjectType.COUPON, { selected(ObjectType.COUPON) }, TransactionsDriverScreenComposables.couponsTypeLabel)
        FilterChoice(objectType == ObjectType.CARD, { selected(ObjectType.CARD) }, TransactionsDriverScreenComposables.cardsTypeLabel)
    }
}

/**
 * Full-width green button with white content and 16 dp padding; its label comes from
 * TransactionsDriverScreenComposables.setFilterLabel, and the caller decides what a click does.
 */
@Composable
internal fun ApplyButtonFilter(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(contentColor = whiteColor, containerColor = green),
        content = TransactionsDriverScreenComposables.setFilterLabel
    )
}

/**
 * Section heading with 16 dp of space above and 8 dp below, indented 16 dp like the chip rows.
 */
@Composable
private fun FilterTitle(title: String) {
    Spacer(Modifier.height(16.dp))
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = filterSubTitleStyle
    )
    Spacer(Modifier.height(8.dp))
}

/**
 * Selectable chip whose colors and border come from the coupon list's colors and border helpers,
 * picked by isActive; the active state shows only through styling, and every click is passed
 * through.
 */
@Composable
private fun FilterChoice(
    isActive: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        onClick = onClick,
        colors = colors(isActive),
        border = border(isActive),
        content = content
    )
}
