/*
 * Shows a dialog for picking a UTC date, and optionally a time, within a start and end bound, and
 * reports each change to a registered handler. newInstance packs the bounds, the preselected value
 * and the flags into arguments, which onViewCreated reads to seed a shared UTC Calendar before
 * wiring the pickers. Both picker listeners write into that same Calendar, refresh the date and
 * time labels, and pass its millis to the handler. The handler should be set before the view is
 * created so that it receives the initial value reported by initTimePicker.
 */
package com.fenronor.jedai.debugging.ui.playback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.DatePickerBinding
import com.fenronor.jedai.debugging.viewLifecycleLazy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private const val START_TIMESTAMP = "StartTimeStamp"

private const val END_TIMESTAMP = "EndTimeStamp"

private const val SELECTED_TIMESTAMP = "SelectedTimeStamp"

private const val IS_START = "IsStart"

private const val SHOW_TIME = "ShowTimePicker"

class DateTimePicker : DialogFragment(R.layout.date_picker) {
  private val binding by viewLifecycleLazy { DatePickerBinding.bind(requireView()) }
  private val defaultTag = "DateTimePicker"

  /**
   * The formatters and the calendar all use UTC, so the labels always match the calendar fields
   * and day boundaries fall at UTC midnight.
   */
  private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
    timeZone = TimeZone.getTimeZone("UTC")
  }

  private val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH).apply {
    timeZone = TimeZone.getTimeZone("UTC")
  }

  /**
   * Shared selection state: onViewCreated seeds it, and both picker listeners change only their
   * own fields in it.
   */
  private val calendar = Calendar.getInstance().apply {
    timeZone = TimeZone.getTimeZone("UTC")
  }

  private var handler: DateTimePickerHandler? = null

  /**
   * Exactly one picker is visible at a time; true shows the date picker.
   */
  private fun changeVisibilityPickers(selectDate: Boolean) {
    binding.datePicker.visibility = if (selectDate) View.VISIBLE else View.GONE
    binding.timePicker.visibility = if (selectDate) View.GONE else View.VISIBLE
  }

  private fun initDatePicker(startTime: Long, endTime: Long) {
    binding.datePicker.minDate = startTime
    binding.datePicker.maxDate = endTime

    // Starts from the calendar's fields, so the calendar must already hold the chosen timestamp
    // before this call.
    binding.datePicker.init(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
    ) { _, year, monthOfYear, dayOfMonth ->
      calendar.set(Calendar.YEAR, year)
      // Only the date fields change, so any hour and minute already chosen are kept.
      calendar.set(Calendar.MONTH, monthOfYear)
      calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
      updateUIDateTime(calendar.timeInMillis)

      // Date changes reach the handler; the time listener below does the same for time changes.
      handler?.onSelectDate(calendar.timeInMillis)
    }
  }

  private fun initTimePicker() {
    binding.timePicker.apply {
      // These are set before the listener is attached, so they don't write into the calendar.
      hour = 0
      minute = 0
      setIs24HourView(true)

      setOnTimeChangedListener { _, hourOfDay, minute ->
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        updateUIDateTime(calendar.timeInMillis)
        this@DateTimePicker.handler?.onSelectDate(calendar.timeInMillis)
      }
    }

    // Reports the starting value once, and only when the time picker is used.
    handler?.onSelectDate(calendar.timeInMillis)
  }

  private fun updateUIDateTime(timestamp: Long) {
    binding.date.text = dateFormat.format(timestamp)
    binding.time.text = timeFormat.format(timestamp)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.date.setOnClickListener { changeVisibilityPickers(true) }
    binding.time.setOnClickListener { changeVisibilityPickers(false) }
    binding.okButton.setOnClickListener { dismiss() }


    // A start or end left out by newInstance defaults to the current time.
    val startTimeStamp = requireArguments().getLong(START_TIMESTAMP, System.currentTimeMillis())
    val endTimeStamp = requireArguments().getLong(END_TIMESTAMP, System.currentTimeMillis())
    // A missing value reads as 0, which triggers the fallback below.
    val selectedTimeStamp = requireArguments().getLong(SELECTED_TIMESTAMP)
    val isStart = requireArguments().getBoolean(IS_START, false)
    val showTime = requireArguments().getBoolean(SHOW_TIME, true)

    var timestamp = selectedTimeStamp
    // For example, with no selection and isStart true, the dialog opens at startTimeStamp.
    if (timestamp <= 0) {
      timestamp = if (isStart) startTimeStamp else endTimeStamp
    }

    calendar.timeInMillis = timestamp
    updateUIDateTime(calendar.timeInMillis)

    initDatePicker(startTimeStamp, endTimeStamp)

    if (showTime) {
      initTimePicker()
    } else {
      // The date picker is still set up above, so date changes are still reported.
      binding.valueContainer.visibility = View.GONE
    }
  }

  fun setDateTimePickerHandler(listener: DateTimePickerHandler) {
    handler = listener
  }

  fun show(fragmentManager: FragmentManager) {
    show(fragmentManager, defaultTag)
  }

  companion object {
    /**
     * Null timestamps are not stored, so the defaults in onViewCreated apply to them.
     */
    fun newInstance(startTimestamp: Long?,
                    endTimestamp: Long?,
                    selectedTimestamp: Long? = null,
                    isStart: Boolean = false,
                    showTime: Boolean = true): DateTimePicker {
      return DateTimePicker().apply {
        arguments = Bundle().apply {
          startTimestamp?.let { putLong(START_TIMESTAMP, it) }
          endTimestamp?.let { putLong(END_TIMESTAMP, it) }
          selectedTimestamp?.let { putLong(SELECTED_TIMESTAMP, it) }
          putBoolean(IS_START, isStart)
          putBoolean(SHOW_TIME, showTime)
        }
      }
    }
  }
}
