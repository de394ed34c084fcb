/*
 * Builds the body of the coupon filter bottom sheet as a stack of rows: a title with a reset
 * action, a coupon range slider with a litre label, three status buttons, a fuel type list and a
 * confirm button. Input goes into state objects the caller hands in. The slider writes to
 * sliderPosition, the status buttons get FilterBottomSheetAction handlers bound to
 * mutableFilterState, and fuel checks live in the fuels pairs. Only apply, run from the confirm
 * button or after clearFilter on reset, passes these states on to the view model.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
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
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.CouponStatus
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterFuelItem
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterOptions
import com.altevik.android.okko_driver.ui.model.LitterConverter
import com.altevik.android.okko_driver.ui.model.maper.roundToTwoDecimal
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.filterResetStyle
import com.altevik.android.okko_driver.ui.theme.filterSubTitleStyle
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.whiteColor

import kotlinx.coroutines.CoroutineScope

/**
 * Holds all state the sheet reads and writes. The caller owns every MutableState, so the values
 * outlive this object. filter gives the slider bounds and the fuel types to list, fuels pairs each
 * fuel item with its checked flag, and allState, activeState and notActiveState only decide which
 * status button is styled as selected.
 */
class FilterBottomSheetContent(
  private val filter: FilterOptions,
  private val sliderPosition: MutableState<ClosedFloatingPointRange<Float>>,
  private val analytics: OkkoDriverAnalytics,
  private val fuels: List<Pair<FilterFuelItem, MutableState<Boolean>>>,
  private val viewModel: MyCouponsDriverViewModel,
  private val scope: CoroutineScope,
  private val sheetState: SheetState,
  private val mutableFilterState: MutableState<FilterOptions>,
  private val allState: Boolean,
  private val activeState: Boolean,
  private val notActiveState: Boolean,
) {
    
  /**
   * Declared as a ColumnScope extension, so it must be called inside a Column, and its rows stack
   * top to bottom in the order written here.
   */
  @Composable
  fun ColumnScope.Content() {
      // The reset lambda is remembered so clickable gets the same instance across recompositions,
      // and it is rebuilt only when one of the listed keys changes.
      val onClear = remember(analytics, viewModel, filter, fuels, scope, sheetState) {
        { ->
            analytics.click(Click.MYTALONY_FILTER_DROPSETTINGS)
            // clearFilter gets the same filter, slider and fuel states that apply receives next.
            // Running it first means apply reads them after the reset.
            clearFilter(
                viewModel = viewModel,
                filter = filter,
                fuels = fuels,
                filterState = mutableFilterState,
                sliderPosition = sliderPosition
            )

            // Reset also applies right away, so the view model and sheet go through the same apply
            // path the confirm button uses. The user does not need to press confirm after
            // clearing.
            apply(
              scope = scope,
              bottomSheetState = sheetState,
              filterState = mutableFilterState,
              sliderPosition = sliderPosition,
              fuel = fuels,
              viewModel = viewModel
            )
        }
    }
    // The header row uses SpaceBetween with bottom alignment, so the large title and the smaller
    // reset text sit on the same baseline area at opposite edges.
    Row(
      modifier = Modifier
          .fillMaxWidth()
          .padding(top = 16.dp)
          .padding(horizontal = 16.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Bottom
    ) {
      Text(
        text = stringResource(id = R.string.filtres),
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = dpToSp(24.dp),
        letterSpacing = dpToSp(.2.dp),
        lineHeight = dpToSp(32.dp),
        maxLines = 1,
        style = filterTitle
      )
      // Only this text is clickable; the padding comes before clickable, so the touch area
      // includes the padding.
      Text(
        text = stringResource(id = R.string.clear_filter),
        modifier = Modifier
            .padding(4.dp, top = 4.dp, bottom = 2.dp)
            .clickable(
                onClick = onClear
            ),
        fontSize = dpToSp(13.dp),
        lineHeight = dpToSp(20.dp),
        maxLines = 1,
        style = filterResetStyle
      )
    }
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 32.dp)
        .padding(horizontal = 16.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      Text(
        text = stringResource(id = R.string.nominal),
        fontSize = dpToSp(14.dp),
        lineHeight = dpToSp(18.dp),
        letterSpacing = dpToSp(0.2.dp),
        maxLines = 1,
        style = filterSubTitleStyle,
      )
      // The slider keeps raw values, and only this label passes them through
      // LitterConverter.millToLitter and roundToTwoDecimal. The stored range and the shown litres
      // therefore differ in scale.
      Text(
        text = "${
          LitterConverter.millToLitter(sliderPosition.value.start).roundToTwoDecimal()
        }л - ${
          LitterConverter.millToLitter(sliderPosition.value.endInclusive).roundToTwoDecimal()
        }л",
        fontSize = dpToSp(14.dp),
        lineHeight = dpToSp(18.dp),
        maxLines = 1,
        style = filterSubTitleStyle,
      )
    }
    // The slider is bounded by filter.minCoupon..filter.maxCoupon. Each drag step replaces the
    // whole range in sliderPosition, which recomposes both the slider and the label above.
    RangeSlider(
        value = sliderPosition.value,
        onValueChange = remember {
            { range: ClosedFloatingPointRange<Float> -> sliderPosition.value = (range) }
        },
        modifier = Modifier.padding(horizontal = 8.dp),
        valueRange = filter.minCoupon..filter.maxCoupon,
        onValueChangeFinished = remember(analytics) { { analytics.click(Click.MYTALONY_FILTER_AMOUNT_CHOOSE) } },
    )
    Text(
      text = stringResource(id = R.string.state),
      modifier = Modifier.padding(start = 16.dp, top = 24.dp),
      fontSize = dpToSp(14.dp),
      lineHeight = dpToSp(18.dp),
      letterSpacing = dpToSp(0.2.dp),
      maxLines = 1,
      style = filterSubTitleStyle,
    )
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .padding(top = 8.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // Each status button gets a FilterBottomSheetAction bound to mutableFilterState and filter.
      // The last argument is 0 for all, 1 for active and 2 for not active.
      val onAll = remember(analytics, filter) {
          FilterBottomSheetAction(analytics, mutableFilterState, filter, 0)
      }
      // colors, elevation and border all take allState, so this button's look follows that flag
      // and no other.
      Button(
        shape = RoundedCornerShape(8.dp),
        colors = colors(allState),
        elevation = elevation(allState),
        border = border(allState),
        onClick = onAll,
        modifier = Modifier,
      ) {
          Text(
              text = stringResource(id = R.string.all),
              fontSize = dpToSp(16.dp),
              lineHeight = dpToSp(16.dp),
          )
      }
      val onActive = remember(analytics, filter) {
        FilterBottomSheetAction(analytics, mutableFilterState, filter, 1)
      }
      // Styled from activeState, and padded at the start to keep 8dp between it and the previous
      // button.
      Button(
        shape = RoundedCornerShape(8.dp),
        colors = colors(activeState),
        elevation = elevation(activeState),
        border = border(activeState),
        onClick = onActive,
        modifier = Modifier.padding(start = 8.dp),
      ) {
          Text(
              text = stringResource(id = R.string.active),
              fontSize = dpToSp(16.dp),
              lineHeight = dpToSp(16.dp),
          )

      }
      val onNotActive = remember(analytics, filter) {
        FilterBottomSheetAction(analytics, mutableFilterState, filter, 2)
      }
      // Styled from notActiveState, which is the third value the caller passes for the status row.
      Button(
        shape = RoundedCornerShape(8.dp),
        colors = colors(notActiveState),
        elevation = elevation(notActiveState),
        border = border(notActiveState),
        onClick = onNotActive,
        modifier = Modifier.padding(start = 8.dp),
      ) {
          Text(
              text = stringResource(id = R.string.not_active),
              fontSize = dpToSp(16.dp),
              lineHeight = dpToSp(16.dp),
          )

      }
    }
    Text(
        text = stringResource(id = R.string.fuel_types),
        modifier = Modifier.padding(start = 16.dp, top = 24.dp),
        fontSize = dpToSp(14.dp),
        lineHeight = dpToSp(18.dp),
        letterSpacing = dpToSp(0.2.dp),
        maxLines = 1,
        style = filterSubTitleStyle
    )
    // FuelList gets every fuel type from filter along with the fuels pairs. Ticks made there live
    // in the paired MutableState flags until apply reads them.
    FuelList(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp),
        fuel = filter.allFuelTypes,
        fuels = fuels,
        analytics = analytics
    )
    // The confirm action logs its analytics event and then calls apply with the same states as
    // reset, but without clearing them first.
    val onConfirm = remember(analytics, scope, sheetState, fuels, viewModel) {
        { ->
            analytics.click(Click.MYTALONY_FILTER_CONFIRM)
            apply(
                scope = scope,
                bottomSheetState = sheetState,
                filterState = mutableFilterState,
                sliderPosition = sliderPosition,
                fuel = fuels,
                viewModel = viewModel
            )
        }
    }
    // contentAlignment CenterEnd puts the confirm button at the end edge, inside the 16dp end
    // padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, end = 16.dp)
            .width(143.dp)
            .height(52.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
      Button(
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
          containerColor = green,
          contentColor = whiteColor
        ),
        onClick = onConfirm
      ) {
        Text(
          text = stringResource(id = R.string.apply),
          fontSize = dpToSp(16.dp),
          lineHeight = dpToSp(16.dp),
          style = filterStateSelectedStyle,
        )
      }
    }
  }

  /**
   * The three helpers share one signature and differ only in the CouponStatus they pass to
   * switchStatus.
   */
  companion object {
      fun switchToActive(
          analytics: OkkoDriverAnalytics,
          state: MutableState<FilterOptions>,
          options: FilterOptions,
      ) {
          // Passes CouponStatus.ACTIVE along with the caller's analytics, state and options
          // unchanged.
          switchStatus(analytics, state, options, CouponStatus.ACTIVE)
      }

      fun switchToNotActive(
          analytics: OkkoDriverAnalytics,
          state: MutableState<FilterOptions>,
          options: FilterOptions,
      ) {
          // Same as switchToActive, but passes CouponStatus.NOT_ACTIVE.
          switchStatus(analytics, state, options, CouponStatus.NOT_ACTIVE)
      }

      fun switchToAll(
          analytics: OkkoDriverAnalytics,
          state: MutableState<FilterOptions>,
          options: FilterOptions,
      ) {
          // Same as the other two, but passes CouponStatus.ALL.
          switchStatus(analytics, state, options, CouponStatus.ALL)
      }
  }
}
