/*
 * Loads and toggles the time ranges chosen for a microsegment group, storing them in the options
 * database and doing all work on the IO dispatcher. init builds one SelectableOptionUiModel per
 * TimeRange constant, marks it selected when the stored group options contain that range, and
 * posts the list to timeranges. selectTimerange reads the stored options, adds or removes the
 * range, then writes or deletes the row and flips the model's flag.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.debugging.microsegments.model.SelectableOptionUiModel
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentsOptionsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TimerangesViewModel(private val context: Context) : ViewModel() {

  private val _timeranges: MutableLiveData<List<SelectableOptionUiModel>> = MutableLiveData()
  val timeranges: LiveData<List<SelectableOptionUiModel>>
    get() = _timeranges
  /**
   * Taken only by selectTimerange, so toggles run their read-modify-write cycles one at a time and
   * cannot overwrite each other; init reads without it.
   */
  private val optionsLock = Mutex()
  fun init(group: MicrosegmentGroup) = viewModelScope.launch(Dispatchers.IO) {
    val dao = MicrosegmentsOptionsDatabase.get(context).optionsDao()
    val groupOptions = dao.getGroupOptions(group)
    // postValue is required because this runs off the main thread.
    _timeranges.postValue(TimeRange.values().map { timeRange ->
      SelectableOptionUiModel(
        timeRange.name,
        groupOptions.timeRanges.contains(timeRange)
      )
    })
  }

  fun selectTimerange(group: MicrosegmentGroup, timeRange: SelectableOptionUiModel) =
    viewModelScope.launch(Dispatchers.IO) {
      optionsLock.withLock {
      val dao = MicrosegmentsOptionsDatabase.get(context).optionsDao()
      val groupOptions = dao.getGroupOptions(group)
      if (timeRange.selected) {
        groupOptions.timeRanges.remove(
          timeRange.timeRange
        )
        // Removing the last range deletes the group's row instead of storing an empty set.
        if (groupOptions.timeRanges.isNotEmpty()) {
          dao.insertOptions(groupOptions)
        } else {
          dao.deleteOptions(groupOptions)
        }
      } else {
        groupOptions.timeRanges.add(
          timeRange.timeRange
        )
        dao.insertOptions(groupOptions)
      }
      // The flag is flipped only after the write, so the caller's model matches what was stored;
      // timeranges is not re-posted.
      timeRange.selected = timeRange.selected.not()
      }
    }


}
