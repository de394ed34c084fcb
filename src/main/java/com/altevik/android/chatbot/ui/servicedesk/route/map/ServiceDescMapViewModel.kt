/*
 * Loads service desk locations once when created, caches them, and publishes a single UI state
 * flow for the map screen. Permission changes, device location results, recommended-place updates
 * and the finished load all call recalculateLocations. That method maps the cache on a background
 * dispatcher, filters it by the current query, and merges the result into the state on the main
 * thread. Search, selection and dismissal edit the state flow directly, working from the last
 * mapped list. The cache, user position and place code are shared fields: recalculation copies
 * them before it launches.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.altevik.android.chatbot.ui.servicedesk.route.map.mapper.ServiceDeskLocationUiMapper
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDescMapUiState
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.domain.interactor.ChatBotInteractor
import com.altevik.android.domain.interactor.LocationsInteractor
import com.altevik.android.domain.model.LocationModel
import com.altevik.android.domain.model_kt.chatbot.AzkLocationDomain
import com.altevik.android.domain.observer.BaseMaybeObserver
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ServiceDescMapViewModel(
    application: Application,
    sharedPreferences: SharedPrefsDataManager,
    private val chatBotInteractor: ChatBotInteractor,
    private val locationUiMapper: ServiceDeskLocationUiMapper,
    private val locationsInteractor: LocationsInteractor
) : BaseViewModel(application) {

    private val _uiState = MutableStateFlow(ServiceDescMapUiState())
    val uiState: StateFlow<ServiceDescMapUiState> = _uiState.asStateFlow()

    /**
     * When preferences hold no session id, a random UUID is used; it is not written back, so every
     * instance created without a saved id uses a different one.
     */
    private val sessionId = sharedPreferences.getServiceDescSessionId() ?: UUID.randomUUID().toString()

    private var placeCode: String? = null
    private var userLocation: LocationModel? = null
    /**
     * Lets recalculation jump the highlight to the first location only the first time a user
     * position is present.
     */
    private var showYourLocationOnce = false

    private var cachedLocations: List<AzkLocationDomain> = emptyList()
    /**
     * Separates a finished load from a cache that is still empty, so recalculation can tell
     * "nothing yet" from "loaded zero places".
     */
    private var locationsLoaded = false
    private var isRecommendedByAI: Boolean = false
    /**
     * Holds the latest background recalculation so that a newer call can cancel it.
     */
    private var recalculateJob: Job? = null

    init {
        loadLocations()
    }

    fun onLocationPermissionChanged(granted: Boolean) {
        _uiState.update {
            it.copy(
                hasLocationPermission = granted
            )
        }
        if (granted) {
            // When a position is already known, nothing is requested and the list stays as it is.
            if (userLocation == null) requestCurrentLocation()
        } else {
            // On revoke, the position is cleared in both the field and the state, then the list is
            // remapped without a user location.
            userLocation = null
            _uiState.update {
                it.copy(
                    userLatitude = null, userLongitude = null
                )
            }
            recalculateLocations()
        }
    }

    fun onSearchQueryChange(query: String) {
        _uiState.update { state ->
            val normalizedQuery = query
            val filteredList = filterLocations(normalizedQuery, state.locations)
            // Selection is kept when nothing is selected (null gives true) or when the selected id
            // still passes the filter. For example, with "b" selected and a query that leaves only
            // ["a"], the selection is cleared and the details sheet closes.
            val keepSelection = state.selectedLocationId?.let { selectedId ->
                filteredList.any { it.id == selectedId }
            } ?: true

            state.copy(
                searchQuery = normalizedQuery,
                filteredLocations = filteredList,
                highlightedLocationId = filteredList.firstOrNull()?.id,
                selectedLocationId = if (keepSelection) state.selectedLocationId else null,
                isDetailsSheetVisible = keepSelection && state.isDetailsSheetVisible
            )
        }
    }

    fun onRecommendedPlace(recommendedPlace: String?, isRecommendedByAI: Boolean?) {
        placeCode = recommendedPlace
        // A null flag counts as false.
        this.isRecommendedByAI = isRecommendedByAI ?: false
        recalculateLocations()
    }

    fun onLocationSelected(locationId: String) {
        _uiState.update { state ->
            val selected = state.locations.find { it.id == locationId }
            state.copy(
                highlightedLocationId = locationId,
                selectedLocationId = selected?.id,
                isDetailsSheetVisible = selected != null
            )
        }
    }

    fun onDetailsDismissed() {
        _uiState.update { it.copy(isDetailsSheetVisible = false) }
    }

    private fun loadLocations() {
        locationsLoaded = false
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }

        viewModelScope.launch {
            try {
                // isLoading stays true until recalculateLocations publishes; on failure it is
                // reset here and the error goes to handleThrowable.
                val result = chatBotInteractor.getServiceDeskLocations(sessionId)

                locationsLoaded = true
                cachedLocations = result

                recalculateLocations()
            } catch (e: Throwable) {
                _uiState.update { it.copy(isLoading = false) }
                handleThrowable(e)
            }
        }
    }

    private fun recalculateLocations() {
        // These fields are read before launching, so the background block works on values that
        // later main-thread writes cannot change.
        val currentLocations = cachedLocations
        val currentQuery = _uiState.value.searchQuery
        val currentUserLocation = userLocation
        val currentPlaceCode = placeCode
        val currentIsRecommendedByAI = isRecommendedByAI
        val currentLoaded = locationsLoaded
        recalculateJob?.cancel()
        recalculateJob = viewModelScope.launch(Dispatchers.Default) {
            // Before the load ends with an empty cache, nothing is published. A finished load that
            // returned zero places still goes on to publish an empty list and clear isLoading.
            if (!currentLoaded && currentLocations.isEmpty()) return@launch

            val mapped = locationUiMapper.mapToUiList(
                places = currentLocations,
                userLocation = currentUserLocation,
                topPlaceCode = currentPlaceCode,
                isRecommendedByAI = currentIsRecommendedByAI
            )

            // Filtering runs off the main thread for the query seen at launch time.
            val precomputed = filterLocations(currentQuery, mapped)

            withContext(Dispatchers.Main) {
                // If the query changed while mapping ran, the list is filtered again with the
                // newest query inside the update.
                _uiState.update { state ->
                    val filtered = if (state.searchQuery == currentQuery) precomputed
                    else filterLocations(state.searchQuery, mapped)

                    // Jump to the first location only once, when the user's position is first known
                    val highlighted =
                        if (userLocation != null && !showYourLocationOnce) {
                            // The live userLocation is read here rather than the snapshot, so a
                            // position that arrives during mapping still triggers the one-time
                            // jump.
                            showYourLocationOnce = true
                            filtered.firstOrNull()?.id
                        } else {
                            // Otherwise the earlier highlight is kept if it is still visible, else
                            // the first item is used; an empty list gives null.
                            state.highlightedLocationId?.takeIf { id ->
                                filtered.any { it.id == id }
                            } ?: filtered.firstOrNull()?.id
                        }

                    // A selection hidden by the filter is dropped, and the details sheet stays
                    // open only when the selection survives.
                    val selected =
                        state.selectedLocationId?.takeIf { id ->
                            filtered.any { it.id == id }
                        }

                    val detailsVisible =
                        selected != null && state.isDetailsSheetVisible

                    // The coordinates come from the live field, so they may be newer than the
                    // position used for mapping.
                    state.copy(
                        isLoading = false,
                        locations = mapped,
                        filteredLocations = filtered,
                        highlightedLocationId = highlighted,
                        selectedLocationId = selected,
                        isDetailsSheetVisible = detailsVisible,
                        userLatitude = userLocation?.lat,
                        userLongitude = userLocation?.lng
                    )
                }
            }
        }
    }

    private fun requestCurrentLocation() {
        // onSuccess stores the position. onComplete (no location) and onError both clear it and
        // recalculate, so the list is still published without a position.
        locationsInteractor.getLocation(object : BaseMaybeObserver<LocationModel>() {
            override fun onSuccess(location: LocationModel) {
                userLocation = location
                _uiState.update {
                    it.copy(
                        userLatitude = location.lat, userLongitude = location.lng
                    )
                }
                recalculateLocations()
            }

            override fun onComplete() {
                userLocation = null
                _uiState.update {
                    it.copy(
                        userLatitude = null, userLongitude = null
                    )
                }
                recalculateLocations()
            }

            override fun onError(e: Throwable) {
                userLocation = null
                _uiState.update {
                    it.copy(
                        userLatitude = null, userLongitude = null
                    )
                }
                recalculateLocations()
            }
        })
    }

    private fun filterLocations(
        query: String, locations: List<ServiceDeskLocation>
    ): List<ServiceDeskLocation> {
        // For example, "  Main " becomes "main" and matches a title "Main Office" or any address
        // containing "main". A null title falls back to the address check alone, and a blank query
        // returns the list unchanged.
        val trimmed = query.trim().lowercase()

        return if (trimmed.isBlank()) {
            locations
        } else {
            locations.filter { location ->
                (location.title?.lowercase()?.contains(trimmed) == true) || location.address.lowercase()
                    .contains(trimmed)
            }
        }
    }

    override fun onCleared() {
        // Both interactors are disposed before the base class runs its own cleanup.
        chatBotInteractor.dispose()
        locationsInteractor.dispose()
        super.onCleared()
    }
}
