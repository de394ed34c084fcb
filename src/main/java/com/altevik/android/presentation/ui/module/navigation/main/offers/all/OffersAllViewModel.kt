/*
 * Loads offers through the interactor, splits them into personal, general and digest source lists,
 * and derives the screen's single UI state from them. One combined flow watches the debounced
 * search query, the three source lists and the selected tab. Each time any of these changes, it
 * recomputes the visible tabs, the active tab, the filtered lists and the empty flags. The public
 * handlers change only the query, the tab, the filter or the source lists, and the pipeline does
 * the rest. Deep-link handling first stores the link in prefs, then fetches the card and the
 * driver count before choosing a destination.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all

import android.app.Application
import android.content.Context
import android.os.Parcel
import androidx.lifecycle.viewModelScope
import com.altevik.android.common.navigation.launchOkkoDriverMain
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.interactor.FishkaCardInteractor
import com.altevik.android.domain.interactor.OffersInteractor
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.model.offer.BaseOffer
import com.altevik.android.domain.model.offer.OfferFilter
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.observer.kt.Observer
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllUiState
import com.altevik.android.presentation.ui.module.navigation.main.redirect.RedirectUtil
import com.altevik.android.presentation.view_model.mapper.offer.OfferViewModelMapper
import com.altevik.android.presentation.view_model.offer.OfferViewModel
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * When deepLinkRedirectUtil is null, the redirect branches of redirectIfAuthorized do nothing.
 */
class OffersAllViewModel(
    application: Application,
    private val userInteractor: UserInteractor,
    private val okkoDriverInteractor: OkkoDriverInteractor,
    private val offersInteractor: OffersInteractor,
    private val fishkaCardInteractor: FishkaCardInteractor,
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val offerViewModelMapper: OfferViewModelMapper,
    private val deepLinkRedirectUtil: RedirectUtil?
) : BaseViewModel(application) {

    /**
     * Written both by the handlers and by the combine pipeline, which reads its own searchQuery
     * and selectedTab back from it.
     */
    private val _uiState = MutableStateFlow(OffersAllUiState())
    val uiState: StateFlow<OffersAllUiState> = _uiState.asStateFlow()

    /**
     * These hold the unfiltered lists, written only by processLoadedOffers and onOfferActivated;
     * the item lists in uiState are query-filtered views derived from them.
     */
    private val allPersonalItems = MutableStateFlow<List<OfferViewModel>>(emptyList())
    private val allGeneralItems = MutableStateFlow<List<OfferViewModel>>(emptyList())
    private val allDigestItems = MutableStateFlow<List<OfferViewModel>>(emptyList())

    /**
     * Replaced only by a non-null filter in loadInitialOffers or by onFilterApplied, and read by
     * both the initial load and the refresh.
     */
    var currentFilter = OfferFilter()
        private set
    /**
     * Consumed once by the pipeline, as soon as this tab is among the visible tabs; a manual tab
     * selection clears it so that a later load cannot override the user's choice.
     */
    private var pendingDeepLinkTab: OffersAllTab? = null

    /**
     * The subscription starts when the object is built, before loadInitialOffers fills the lists;
     * combine emits only after every source has a value, and the query source arrives 300 ms late
     * because of debounce.
     */
    init {
        trackEvent("e_offer_all_view")
        setupSearchSubscription()
    }

    /**
     * Bundles the five combined values so that the onEach step can read them by name.
     */
    private data class ScanResult(
        val query: String,
        val personal: List<OfferViewModel>,
        val general: List<OfferViewModel>,
        val digest: List<OfferViewModel>,
        val currentTab: OffersAllTab
    )

    /**
     * Typing "abc" quickly filters once, 300 ms after the last key. The pipeline writes
     * selectedTab back into the state, and distinctUntilChanged on the tab and query sources stops
     * those writes from looping; only a changed tab causes one more pass.
     */
    private fun setupSearchSubscription() {
        combine(
            _uiState.map { it.searchQuery }.debounce(300).distinctUntilChanged(),
            allPersonalItems,
            allGeneralItems,
            allDigestItems,
            _uiState.map { it.selectedTab }.distinctUntilChanged()
        ) { query, personal, general, digest, selectedTab ->
            ScanResult(query, personal, general, digest, selectedTab)
        }
            .onEach { data ->
                val query = data.query
                // PERSONAL and GENERAL are always shown, while DIGEST is shown only when the
                // unfiltered digest list has items, whatever the query. The sort puts the tabs in
                // enum order.
                val availableTabs = mutableListOf(OffersAllTab.PERSONAL, OffersAllTab.GENERAL)

                if (data.digest.isNotEmpty()) {
                    availableTabs.add(OffersAllTab.DIGEST)
                }

                availableTabs.sortBy { it.ordinal }

                // The pending deep-link tab wins if it is visible, then the current tab if it is
                // still visible, and otherwise PERSONAL. For example, if DIGEST is selected and
                // the digest list becomes empty, the screen falls back to PERSONAL.
                var newActiveTab = OffersAllTab.PERSONAL

                if (pendingDeepLinkTab != null && availableTabs.contains(pendingDeepLinkTab)) {
                    newActiveTab = pendingDeepLinkTab!!
                    pendingDeepLinkTab = null
                } else if (availableTabs.contains(data.currentTab)) {
                    newActiveTab = data.currentTab
                }

                // The empty flags below use the unfiltered lists. A search with no matches
                // therefore leaves them false, which lets the state tell "no offers" apart from
                // "no search results".
                val newPersonal = filterList(data.personal, query)
                val newGeneral = filterList(data.general, query)
                val newDigest = filterList(data.digest, query)

                _uiState.update { state ->
                    state.copy(
                        selectedTab = newActiveTab,
                        visibleTabs = availableTabs,
                        personalItems = newPersonal,
                        generalItems = newGeneral,
                        digestItems = newDigest,
                        isPersonalListEmpty = data.personal.isEmpty(),
                        isGeneralListEmpty = data.general.isEmpty(),
                        isDigestListEmpty = data.digest.isEmpty()
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A query of only whitespace returns the list unchanged. Otherwise the match is a
     * case-sensitive substring test on the untrimmed query, and a null name or description never
     * matches. An online offer is matched on its name only. For example, the query "Kava" keeps an
     * offline offer named "Coffee" with the description "Kava 50%", but drops the same offer when
     * it is online.
     */
    private fun filterList(list: List<OfferViewModel>, query: String): List<OfferViewModel> {
        if (query.isBlank()) return list
        return list.filter { item ->
            val nameMatch = item.name?.contains(query) ?: false
            if (item.isOnline) nameMatch else (nameMatch || (item.description?.contains(query) ?: false))
        }
    }

    private fun trackEvent(event: String) {
        AnalyticUtilsImpl.getInstance().sendEvent(event)
    }

    /**
     * The tab is stored before loading so that the pipeline applies it once the lists arrive; a
     * null tab clears any earlier pending tab.
     */
    fun loadInitialOffers(tab: OffersAllTab?, offerFilter: OfferFilter?) {
        // Синхронизируем фильтр только если он пришел извне.
        // В остальных случаях используем внутреннее состояние, управляемое через onFilterApplied.
        if (offerFilter != null) {
            currentFilter = offerFilter
        }

        pendingDeepLinkTab = tab

        _uiState.update { it.copy(isFilterActive = checkIsFilterActive(currentFilter)) }
        updateOffers()
    }

    override fun onCleared() {
        // Releases the interactor's running loads before the base cleanup.
        offersInteractor.dispose()
        super.onCleared()
    }

    /**
     * A non-null but empty partners list still counts as an active filter.
     */
    private fun checkIsFilterActive(filter: OfferFilter): Boolean {
        return filter.type != -1 || filter.partners != null
    }

    /**
     * The query is stored at once, but filtering waits for the debounce. The analytics event fires
     * only on a change from empty to non-empty: "" to "a" fires it, "a" to "ab" does not, and
     * clearing then typing again fires it again.
     */
    fun onSearchQueryChanged(query: String) {
        val oldQuery = _uiState.value.searchQuery
        _uiState.update { it.copy(searchQuery = query) }

        if (oldQuery.isEmpty() && query.isNotEmpty()) {
            trackEvent("a_offer_searchbar_click")
        }
    }

    /**
     * The pipeline re-runs from the tab source and keeps this tab while it is visible. The event
     * is sent even when the same tab is chosen again.
     */
    fun onTabSelected(tab: OffersAllTab) {
        pendingDeepLinkTab = null

        _uiState.update { it.copy(selectedTab = tab) }

        val event = when(tab) {
            OffersAllTab.PERSONAL -> "a_offer_personal_choose"
            OffersAllTab.GENERAL -> "a_offer_all_choose"
            OffersAllTab.DIGEST -> "a_offer_digest_choose"
        }
        trackEvent(event)
    }

    /**
     * The indicator is updated from the new filter before the reload, so it changes even if the
     * load later fails.
     */
    fun onFilterApplied(newFilter: OfferFilter) {
        currentFilter = newFilter
        val isFilterActiveNow = checkIsFilterActive(newFilter)

        // Обновляем состояние индикатора фильтра в UI
        _uiState.update {
            it.copy(
                isFilterActive = isFilterActiveNow
            )
        }

        trackEvent("a_offer_filter_click")

        updateOffers()
    }

    fun onOfferActivated(offerId: String) {
        fun updateList(items: List<OfferViewModel>): List<OfferViewModel> {
            return items.map {
                // The offer is replaced by an accepted copy (through its parcel), so the new state
                // differs from the old one, which keeps the instances it was shown with.
                if (it.id == offerId) Parcel.obtain().run {
                    // Rewinding to position 0 lets the constructor read the copy from the start;
                    // the parcel is recycled only after the copy has been built.
                    it.writeToParcel(this, 0)
                    setDataPosition(0)
                    OfferViewModel(this).also { copy -> recycle(); copy.isAccepted = true }
                } else it
            }
        }

        // The source lists take the copies too, so a later re-filter keeps the offer accepted.
        listOf(allPersonalItems, allGeneralItems, allDigestItems).forEach { it.update(::updateList) }

        // The visible lists change within this call. The pipeline also re-runs from the updated
        // source lists and derives the same filtered result.
        _uiState.update { state ->
            state.copy(
                personalItems = updateList(state.personalItems),
                generalItems = updateList(state.generalItems),
                digestItems = updateList(state.digestItems)
            )
        }
    }

    /**
     * Uses loadOffers rather than getAndLoadOffers. The refreshing flag is cleared after the lists
     * are replaced, or on error before the base error handling runs.
     */
    fun onRefresh() {
        executeIfNetworkPresent {
            _uiState.update { it.copy(isRefreshing = true) }

            offersInteractor.loadOffers(currentFilter, object : Observer<List<BaseOffer>>(this@OffersAllViewModel) {
                override fun onNext(baseOffers: List<BaseOffer>) {
                    val modelList = baseOffers.filterNotNull()
                    processLoadedOffers(modelList)
                    _uiState.update { it.copy(isRefreshing = false) }
                }

                override fun onError(exception: Throwable) {
                    _uiState.update { it.copy(isRefreshing = false) }
                    super.onError(exception)
                }
            })
        }
    }

    /**
     * The loading flag stays set across every onNext and clears only on completion or error; each
     * onNext replaces all three source lists.
     */
    private fun updateOffers() {
        _uiState.update { it.copy(isLoading = true) }

        offersInteractor.getAndLoadOffers(currentFilter, object : Observer<List<BaseOffer>>(this@OffersAllViewModel) {
            override fun onNext(baseOffers: List<BaseOffer>) {
                processLoadedOffers(baseOffers.filterNotNull())
            }

            override fun onComplete() {
                _uiState.update { it.copy(isLoading = false) }
            }

            override fun onError(exception: Throwable) {
                _uiState.update { it.copy(isLoading = false) }
                super.onError(exception)
            }
        })
    }

    /**
     * Personal and general split the offers between them, while digest membership is independent
     * of that split. A private digest offer therefore appears in both the personal and the digest
     * lists. Assigning the new lists triggers the pipeline.
     */
    private fun processLoadedOffers(baseOffers: List<BaseOffer>) {
        val offers = offerViewModelMapper.transformFrom(baseOffers)

        val personalList = ArrayList<OfferViewModel>()
        val generalList = ArrayList<OfferViewModel>()
        val digestList = ArrayList<OfferViewModel>()

        for (offer in offers) {
            if (offer.isPrivateOffer) personalList.add(offer) else generalList.add(offer)
            if (offer.isDigestOffer) digestList.add(offer)
        }

        allPersonalItems.value = personalList
        allGeneralItems.value = generalList
        allDigestItems.value = digestList
    }

    /**
     * The link is saved before the authorization check, in the short slot if it contains either
     * marker and in the full slot otherwise. Only the full slot is read below, so a short link
     * reaches the redirect util only through the prefs passed to it.
     */
    fun redirectIfAuthorized(context: Context, link: String) {
        if (link.contains("registration_discount") || link.contains("back_to_fishka")) {
            sharedPrefsDataManager.setShortDeepLinkValue(link)
        } else {
            sharedPrefsDataManager.setFullDeepLinkValue(link)
        }

        // The card is fetched first and then the driver count; this code overrides no card error,
        // so a card failure stops the flow here.
        if (userInteractor.isUserAuthorizedTokenValid()) {
            fishkaCardInteractor.getFishkaCard(object : BasePresentationSingleObserver<FishkaCardModel>() {
                override fun onSuccess(fishkaCardModel: FishkaCardModel) {
                    okkoDriverInteractor.getTotallyLoggedInDriversCount(object : BasePresentationSingleObserver<Int>() {
                        override fun onSuccess(driversCount: Int) {
                            // A null full link makes the success branch do nothing.
                            val fullDeepLink = sharedPrefsDataManager.getFullDeepLinkValue()
                            if (fullDeepLink != null) {
                                val hasDrivers = driversCount > 0
                                // Lowercasing both sides makes the match case-insensitive. The
                                // toka push opens the driver screen whatever the count. The pay
                                // push needs "?typesection=<name>&" and at least one driver. For
                                // example, "...?typeSection=PUSH_FISHKA_PAY&x=1" with 2 drivers
                                // opens the driver screen, but with 0 drivers it goes to the
                                // redirect util.
                                val lowerFullDeepLink = fullDeepLink.lowercase(Locale.getDefault())
                                val tokaPushName = "PUSH_OKKO_DRIVER_TOKA".lowercase(Locale.getDefault())
                                val payPushName = "PUSH_FISHKA_PAY".lowercase(Locale.getDefault())

                                val isTokaPush = lowerFullDeepLink.contains(tokaPushName)
                                val isPayPush =
                                    lowerFullDeepLink.contains("?typesection=$payPushName&") && hasDrivers

                                if (isTokaPush || isPayPush) {
                                    openOkkoDriver(context)
                                } else {
                                    deepLinkRedirectUtil?.checkDeepLinkRedirections(
                                        context,
                                        fishkaCardModel.number,
                                        sharedPrefsDataManager
                                    )
                                }
                            }
                        }
                        // If the driver count fails, the code falls back to the redirect util and
                        // never opens the driver screen.
                        override fun onError(exception: Throwable) {
                            deepLinkRedirectUtil?.checkDeepLinkRedirections(
                                context,
                                fishkaCardModel.number,
                                sharedPrefsDataManager
                            )
                        }
                    })
                }
            })
        }
    }

    /**
     * The full link is cleared after the launch so that a later call does not reopen the driver
     * screen from the same link.
     */
    private fun openOkkoDriver(context: Context) {
        context.launchOkkoDriverMain(false, false, false)
        sharedPrefsDataManager.setFullDeepLinkValue(null)
    }
}
