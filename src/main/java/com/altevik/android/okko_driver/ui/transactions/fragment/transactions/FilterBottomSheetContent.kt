/*
 * Builds the content of a transaction filter bottom sheet in Compose. All selectors edit one
 * shared MutableState<FilterOptions>: the nested selection classes write a fresh copy into it with
 * one field changed, and reading filterState.value during composition makes the sheet redraw with
 * the new values. Both the reset link and the apply button end in applyFilter with the same scope,
 * sheet state, onApply callback and state; reset first restores a copy of originFilterOptions.
 * Analytics is optional, and each click event is sent only when it is non-null.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.filterResetStyle
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterOptions
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.ObjectType

import java.util.Date

import kotlinx.coroutines.CoroutineScope

/**
 * Carries the sheet's inputs; originFilterOptions is only read, as the reset target, while
 * filterState is the working selection written by every selector.
 */
@OptIn(ExperimentalMaterial3Api::class)
class FilterBottomSheetContent(
    private val analytics: OkkoDriverAnalytics?,
    private val scope:CoroutineScope,
    private val sheetState:SheetState,
    private val onApply:(FilterOptions) -> Unit,
    private val originFilterOptions:FilterOptions,
    private val filterState: MutableState<FilterOptions>
) {
    /**
     * Draws inside the caller's ColumnScope; the inner Column scrolls vertically so the filter
     * sections, apply button and bottom spacer stay reachable when they do not fit the sheet.
     */
    @Composable
    operator fun ColumnScope.invoke(){

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = stringResource(id = R.string.filtres),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 24.dp.dpToSp(),
                    letterSpacing = 0.2.dp.dpToSp(),
                    lineHeight = 32.dp.dpToSp(),
                    maxLines = 1,
                    style = filterTitle,
                )

                Text(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp, bottom = 2.dp)
                        .clickable {
                            // With analytics null the reset still happens, only the click event is
                            // skipped.
                            analytics?.apply {
                                click(Click.TRN_FILTER_DROPSETTINGS)
                            }
                            // Reset to the original filter and apply it right away
                            filterState.value = originFilterOptions.copy()
                            applyFilter(scope, sheetState, onApply, filterState)
                        },
                    text = stringResource(id = R.string.clear_filter),
                    fontSize = 13.dp.dpToSp(),
                    lineHeight = 20.dp.dpToSp(),
                    maxLines = 1,
                    style = filterResetStyle,
                )
            }
            Spacer(Modifier.height(32.dp))

            // Built once and kept across recompositions; it reads filterState.value when called,
            // so each date pick copies the latest options rather than those seen at creation.
            val start = remember {
                DateRangeSelection(filterState)
            }

            FilerDateRange(
                filterState.value.startDate,
                filterState.value.endDate,
                analytics,
                start
            )

            // Keyed on analytics, so a new analytics instance yields a new selection object; the
            // same applies to objectTypeSelected below.
            val statusSelected = remember(analytics) {
                StatusSelection(analytics, filterState)
            }

            TransactionFilerStatus(
                status = filterState.value.isSuccessful,
                selected = statusSelected
            )

            val objectTypeSelected = remember(analytics) {
                ObjectTypeSelection(analytics, filterState,)
            }

            ObjectType(
                objectType = filterState.value.objectType,
                selected = objectTypeSelected
            )

            // Applies whatever filterState holds at tap time, including any selections made since
            // the sheet opened.
            ApplyButtonFilter {
                applyFilter(scope, sheetState, onApply, filterState)
            }
            Spacer(Modifier.height(80.dp))

        }
    }

    /**
     * Receives the picked range and writes both dates in a single copy, so status and object type
     * are kept and observers see one change, not two.
     */
    class DateRangeSelection(
        private val filterState: MutableState<FilterOptions>
    ) : (Date, Date) -> Unit{
        override fun invoke(startTime: Date, endTime: Date) {
            filterState.value = filterState.value.copy(
                startDate = startTime,
                endDate = endTime
            )
        }
    }

    class ObjectTypeSelection(
        private val analytics: OkkoDriverAnalytics?,
        private val filterState: MutableState<FilterOptions>
    ) : (ObjectType?) -> Unit{
        /**
         * Logs the pick before storing it; a null objectType is stored as given, replacing any
         * earlier choice.
         */
        override fun invoke(objectType: ObjectType?) {
            analytics?.apply {
                click(Click.TRN_FILTER_OBJECT_PICK)
            }
            filterState.value = filterState.value.copy(objectType = objectType)
        }
    }


    class StatusSelection(
        private val analytics: OkkoDriverAnalytics?,
        private val filterState: MutableState<FilterOptions>
    ) : (Boolean?) -> Unit{
        /**
         * Same pattern as ObjectTypeSelection: for example, choosing false stores isSuccessful =
         * false, while null stores null, and the object type and dates stay as they were.
         */
        override fun invoke(status: Boolean?) {
            analytics?.apply {
                click(Click.TRN_FILTER_STATUS_CHOOSE)
            }
            filterState.value = filterState.value.copy(isSuccessful = status)
        }
    }


}

/**
 * Top-level so ItemContentLambda can use it for the line drawn between transaction rows.
 */
val dividerThickness = 1.dp
