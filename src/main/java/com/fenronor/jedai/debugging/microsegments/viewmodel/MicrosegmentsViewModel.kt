/*
 * A view model for a microsegments debugging screen that keeps the group options and a reference
 * timestamp in a Room database and turns fetched stats into a sorted, searchable list. init must
 * finish before fetch, because fetch reads the lateinit options and date LiveData that init
 * assigns on the main thread. fetch queries the repo concurrently for three option subsets and
 * merges the results. onMicrosegmentsReceived then groups the stats by name into UI models, stores
 * them sorted in microsegmentsList and publishes them through publishMicrosegmentsList, which
 * applies the current search text.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentUiModel
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepo
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentGroupOption
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentsOptionsDatabase
import com.fenronor.jedai.debugging.microsegments.room.defaultTimeRanges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class MicrosegmentsViewModel(private val context: Context,
                             private val repo: MicrosegmentsRepo) : ViewModel() {

    private val logger = JedAILogger.getLogger(MicrosegmentsViewModel::class.java)

    private var optionsDatabase: MicrosegmentsOptionsDatabase = MicrosegmentsOptionsDatabase.get(context)

    private val _microsegments = MutableLiveData<List<MicrosegmentUiModel>>()

    /**
     * Holds the full sorted list and is changed only on the main thread; the search filter is
     * applied to a copy when publishing, so this list stays unfiltered.
     */
    val microsegmentsList = mutableListOf<MicrosegmentUiModel>()

    var searchText: String? = null

    private var job: Job? = null

    lateinit var options: LiveData<List<MicrosegmentGroupOption>>
        private set

    lateinit var date:LiveData<Long>
        private set

    /**
     * Calling fetch before this job completes throws UninitializedPropertyAccessException, because
     * options and date are only assigned in the main-thread blocks below.
     */
    fun init(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val localOptionsDatabase = optionsDatabase
            withContext(Dispatchers.IO) {
                val distinctOptions = localOptionsDatabase.optionsDao().getAllOptionsDistinctLiveData()
                withContext(Dispatchers.Main) {
                    options = distinctOptions
                }
            }
            withContext(Dispatchers.IO) {
                // A stored timestamp of zero counts as unset and is seeded with the newest
                // location time. If no Location rows exist, zero is written again and the next
                // init retries.
                if (localOptionsDatabase.upToDateOptionDao().getTimestamp() == 0L) {
                    localOptionsDatabase.upToDateOptionDao().setTimestamp(lastLocationTimestamp())
                }
                val distinctTimestamp = localOptionsDatabase.upToDateOptionDao().getTimestampDistinctLiveData()
                withContext(Dispatchers.Main) {
                    date = distinctTimestamp
                }
            }
        }
    }

    val microsegments: LiveData<List<MicrosegmentUiModel>>
        get() = _microsegments

    fun setDate(date: Long): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            optionsDatabase.upToDateOptionDao().setTimestamp(date)
        }
    }

    /**
     * Clears every table before reinserting defaultTimeRanges and reseeding the timestamp, so the
     * database goes back to the same state a fresh install would reach.
     */
    fun reset(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val database = MicrosegmentsOptionsDatabase.get(context)
            database.clearAllTables()
            database.optionsDao().insertOptions(defaultTimeRanges)
            database.upToDateOptionDao().setTimestamp(lastLocationTimestamp())
        }
    }

    /**
     * Sorts LocationTime descending with a limit of one to read only the newest row; returns 0
     * when the readable database is null or the table is empty.
     */
    internal fun lastLocationTimestamp(): Long {
        var timestamp = 0L
        JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.getReadableDatabaseSafe()?.query("Location", arrayOf("LocationTime"),
            null, null, null, null, "LocationTime DESC", "1")?.use {
            if (it.moveToFirst()) {
                timestamp = it.getLong(0)
            }
        }
        return timestamp
    }


    /**
     * Stats sharing a name become one UI model. For example, stats named a, a and b give two
     * models, a and b. The returned value is microsegmentsList itself, not a copy.
     */
    private suspend fun onMicrosegmentsReceived(data: Set<Stats>): List<MicrosegmentUiModel> = withContext(Dispatchers.Default) {
        val grouped = async {
            val groupedMap = data.groupBy { it.name }
            groupedMap.values.map { MicrosegmentUiModel(it) }
        }.await()
        withContext(Dispatchers.Main) {
            microsegmentsList.clear()
            microsegmentsList.addAll(grouped.sortedBy { it.name })
            publishMicrosegmentsList()
        }

        val result = microsegmentsList
        result
    }

    /**
     * Uses postValue, so it can be called from any thread. The match is a case-insensitive
     * substring test, and a null searchText publishes everything.
     */
    internal fun publishMicrosegmentsList() {
        var toPublish = microsegmentsList.toList()
        searchText?.apply {
            toPublish = toPublish.filter { it.name.lowercase(Locale.getDefault()).contains(this.lowercase(Locale.getDefault())) }
        }
        _microsegments.postValue(toPublish)
    }

    fun onSearchTextChanged(newText: String?) {
        this.searchText = newText
        publishMicrosegmentsList()
    }

    fun dropStats() {
        JedAIApiWrapperThreadSafe.getInstance().forceStatsUpdate()
    }

    fun fetch(){
        // Cancelling the previous job keeps an older, slower fetch from overwriting newer results.
        job?.cancel()
        val options = options.value
        // When no date has been observed yet, the current time is used instead.
        val timestamp = date.value ?: System.currentTimeMillis()
        if (options == null || options.isEmpty()) {
            logger.warning { "Null Options list for fetching microsegments, abort" }
            // Empty or missing options still publish an empty list, which clears stale entries
            // from the screen.
            viewModelScope.launch {
                onMicrosegmentsReceived(emptySet())
            }
            return
        }

        // Brands and POI visits are fetched separately from the other groups, then merged
        job = viewModelScope.launch(Dispatchers.IO) {
            val main = async {
                repo.fetchData(options.filter {
                    it.microsegmentGroup != MicrosegmentGroup.BRANDS && it.microsegmentGroup != MicrosegmentGroup.POI_VISITS
                }, timestamp)
            }
            val brands = async {
                repo.fetchData(options.filter {
                    it.microsegmentGroup == MicrosegmentGroup.BRANDS
                }, timestamp)
            }
            val pois = async {
                repo.fetchData(options.filter {
                    it.microsegmentGroup == MicrosegmentGroup.POI_VISITS
                }, timestamp)
            }
            // The union of sets drops any Stats that are equal across the three results.
            onMicrosegmentsReceived(main.await().union(brands.await()).union(pois.await()))
        }

    }

}
