/*
 * Shows a date-picker dialog that keeps a working copy of the chosen date, shows it in a header
 * and lets the user change it with a platform CalendarView hosted inside Compose.
 * createCalendarView builds the view once, seeds it from the working copy and limits the
 * selectable range. The range is either a window that starts at a given date and never goes past
 * today, or 1970 up to today. Picking a day only updates the working copy. The caller gets the
 * date through onDateSelected only when OK is pressed, and both buttons then call onDismiss.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import android.content.Context
import android.widget.CalendarView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.maper.DateFormatter
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.dividerColor
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.whiteColor
import java.util.Calendar
import java.util.Date

/**
 * The dialog has no visibility state of its own; onDismiss is called by both buttons and through
 * onDismissRequest, and hiding the dialog is left to the caller.
 */
@Composable
fun CustomDatePickerDialog(
    selectedDate: Date,
    possibleDaysSelect: PossibleSelectableDates? = null,
    onDateSelected: (Date) -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered without a key, so the working copy is taken from selectedDate only on first
    // composition; a later change to the parameter while the dialog is shown does not reset it.
    val _selectedDate = remember {
        mutableStateOf(selectedDate)
    }
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Column(
            Modifier
                .wrapContentSize()
                .background(backgroundColor2, RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // Recomposes with each pick in the calendar, because the listener below writes into
            // the same state this text reads.
            Text(
                text = DateFormatter.formatDDMMYYYY(_selectedDate.value),
                modifier = Modifier
                    .padding(vertical = 0.dp, horizontal = 16.dp),
                fontSize = 24.sp,
                lineHeight = 32.sp,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.plumb_bold))
                )
            )
            Spacer(modifier = Modifier.height(8.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = dividerColor
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Стандартный CalendarView Android
            AndroidView(
                factory = { context ->
                    createCalendarView(_selectedDate, possibleDaysSelect, context)
                },
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                update = { calendarView ->
                    calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
                        val date = Calendar.getInstance()
                        // Calendar.getInstance() starts at the current moment, so only year, month
                        // and day change and the picked date keeps the current time of day; month
                        // is zero-based both from CalendarView and in Calendar.set, so it passes
                        // through unchanged.
                        date.set(year, month, dayOfMonth)
                        _selectedDate.value = date.time
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 0.dp, 16.dp, 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Cancel only calls onDismiss, so onDateSelected never runs and the working copy
                // is dropped.
                Button(
                    onClick = {
                        onDismiss()
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = green,
                        contentColor = whiteColor
                    )
                ) {
                    Text(
                        text = "ОТМЕНА",
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight(400),
                            color = whiteColor,
                        )
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // onDateSelected runs before onDismiss, so the caller receives the date first and
                // then closes the dialog.
                Button(
                    onClick = {
                        onDateSelected(_selectedDate.value)
                        onDismiss()
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = green,
                        contentColor = whiteColor
                    )
                ) {
                    Text(
                        text = "ОК",
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight(400),
                            color = whiteColor,
                        )
                    )
                }
            }
        }
    }
}

/**
 * Builds the CalendarView once for the factory; it reads state only for the initial date and never
 * writes it, leaving updates to the listener installed in update.
 */
private fun createCalendarView(
    state: MutableState<Date>,
    dates: PossibleSelectableDates?,
    context: Context
): CalendarView {
    // Wrapping the context applies the CalenderViewCustom style to the view.
    val contextThemeWrapper = ContextThemeWrapper(context, R.style.CalenderViewCustom)
    return CalendarView(contextThemeWrapper).apply {
        date = state.value.time
        // currentTime is now with the HOUR, MINUTE and MILLISECOND fields zeroed, and it is the
        // upper bound in both branches.
        val currentTime = Calendar.getInstance().apply {
            set(Calendar.HOUR, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.MINUTE, 0)
        }.time.time
        if (dates != null) {
            minDate = dates.startDate.time

            // Assigning time replaces the calendar's fields with startDate, and add then moves it
            // forward by possibleDaySelect days, 30 by default.
            val maxDate = Calendar.getInstance().apply {
                set(Calendar.HOUR, 0)
                set(Calendar.MILLISECOND, 0)
                set(Calendar.MINUTE, 0)
                time = dates.startDate
                add(
                    Calendar.DAY_OF_YEAR, dates.possibleDaySelect
                )
            }
            // the last selectable day never goes past today
            this.maxDate = maxDate.time.time - if (maxDate.time.time >= currentTime)
                // Subtracting the gap is the same as taking the earlier of the window end and
                // currentTime. With startDate 10 days ago and 30 days, the end lies 20 days ahead,
                // so the gap is removed and maxDate becomes currentTime. With startDate 40 days
                // ago, the end lies 10 days back, so 0 is subtracted and maxDate stays at the end.
                kotlin.math.abs(maxDate.time.time - currentTime)
            else 0L
        } else {
            // Without a window, the lower bound is the current month and day moved to the year
            // 1970.
            val minDate = Calendar.getInstance().apply {
                set(Calendar.HOUR, 0)
                set(Calendar.MILLISECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.YEAR, 1970)
            }.timeInMillis
            this.minDate = minDate
            this.maxDate = currentTime
        }
    }
}
