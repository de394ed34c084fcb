/*
 * Holds the state for a campaigns list screen: it loads campaigns through the use cases, then
 * derives the visible list from the raw list, the selected chip and the search query. UI events go
 * through onEvent, which updates the filter, query, details or stats flows, or calls the use cases
 * directly. Recomputing items also writes the counters, so itemsCount changes only when items
 * recomputes.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.CampaignModelUI
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.CampaignsUseCases
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns.Result
import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.components.ChipItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CampaignsScreenViewModel(val useCases: CampaignsUseCases) : ViewModel() {

    /**
     * Raw list as last emitted by getCampaigns; the screen reads the derived items flow instead.
     */
    private val _items = MutableStateFlow<List<CampaignModelUI>>(emptyList())
    private val _campaignDetails = MutableStateFlow(CampaignModelUI())
    val campaignDetails: StateFlow<CampaignModelUI> = _campaignDetails.asStateFlow()

    private val _campaignStats = MutableStateFlow<Map<String, Int>>(emptyMap())
    val campaignStats = _campaignStats.asStateFlow()

    val filter = MutableStateFlow<ChipItem>(ChipItem.All)
    private val _filterQuery = MutableStateFlow<String>("")
    val filterQuery = _filterQuery.asStateFlow()

    /**
     * Starts true so the screen shows loading before the first list arrives.
     */
    private val _downloading = MutableStateFlow(true)
    val downloading = _downloading.asStateFlow()

    private var _itemsCount = MutableStateFlow(Count())
    val itemsCount = _itemsCount.asStateFlow()

    // Applies the search query, updates the counters, then narrows by the selected chip.
    val items: StateFlow<List<CampaignModelUI>> =
        combine(_items, filter, _filterQuery) { list, chipItem, query ->
            val filtered = list.filter {
                // Matches a campaign on either identifier or title, ignoring case.
                it.identifier.contains(query, ignoreCase = true) ||
                    it.title.contains(query, ignoreCase = true)
            }

            // Counts are taken after the search but before the chip filter, so 10 matches with 4
            // active give Count(10, 4, 6) whatever chip is selected.
            _itemsCount.value = Count(
                filtered.size,
                filtered.count { it.isActive },
                filtered.count { !it.isActive },
            )

            // Narrows the searched list to the chip, so the counters above can exceed the size of
            // the list shown.
            when (chipItem) {
                ChipItem.Active -> filtered.filter { it.isActive }
                ChipItem.Inactive -> filtered.filter { !it.isActive }
                ChipItem.All -> filtered.toList()
            }

        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            _items.value,
        )

    init {
        // Forces a sync when the view model is created, before any event arrives.
        getAllCampaigns(enforce = true)
    }

    private fun getCampaignStats(campaignId: String) {
        _campaignStats.value = useCases.getCampaignStats(campaignId)
    }

    private fun getAllCampaigns(enforce: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _downloading.value = true
            // The sync runs before collection starts, so the first list collected comes after it.
            useCases.syncCampaigns(enforce)

            // Each emitted list replaces the raw list and clears downloading, which stays false
            // until getAllCampaigns runs again.
            useCases.getCampaigns().collect { list ->
                _items.value = list
                _downloading.value = false
            }
        }
    }

    fun onEvent(event: CampaignsEvent) {
        when (event) {

            is CampaignsEvent.GenerateLink -> {
                // The callback only replaces simulateLink on the current details and keeps their
                // other fields; an error is shown as text in that same field.
                useCases.generateCampaignsLink(
                    args = event.identifier,
                ) { result ->
                    when (result) {
                        is Result.Error -> {
                            _campaignDetails.value = _campaignDetails.value.copy(
                                simulateLink = "Error: ${result.error}",
                            )
                        }

                        is Result.Success -> {
                            _campaignDetails.value = _campaignDetails.value.copy(
                                simulateLink = result.link,
                            )
                        }
                    }
                }
            }

            is CampaignsEvent.FilterBy -> {
                filter.value = event.filter
            }

            is CampaignsEvent.GetCampaignDetails -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Searches the filtered items, so a campaign hidden by the current search or
                    // chip resolves to an empty CampaignModelUI.
                    _campaignDetails.value = items.value.find {
                        it.identifier == event.campaignId
                    } ?: CampaignModelUI()
                }
            }

            is CampaignsEvent.GetCampaignStats -> {
                getCampaignStats(event.campaignId)
            }

            is CampaignsEvent.SearchQuery -> {
                _filterQuery.value = event.query
            }

            is CampaignsEvent.SimulateCampaign -> {
                useCases.simulateCampaign(event.identifier)
            }

            is CampaignsEvent.SyncAndRefresh -> {
                // Runs the load again with the caller's enforce flag, setting downloading back to
                // true.
                getAllCampaigns(event.enforce)
            }
        }
    }
}
