/*
 * Runs the promo-codes screen by keeping three unfiltered lists (available, free, bought) and a
 * loading flag for each in separate state flows, filled through the interactor. The visible state
 * is rebuilt from those lists together with the selected tab, search text, category selections and
 * bought filter. Event handlers only write selections into _uiState. A coroutine started in init
 * combines those selections with the lists through CombinedDataFlow and passes each result to
 * UiStateUpdater. Category codes from a deep link wait in pendingCategoryCodes until the current
 * tab's categories contain a match.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.interactor.PromoCodesInteractor
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import com.altevik.android.presentation.analytics.PromoCodesAnalyticsImpl
import com.altevik.android.presentation.observer.kt.Observer
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ViewPage
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.BoughtPromoCodesFilter
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The interactor supplies the lists, the prefs manager stores the list/grid choice and feature
 * flags, and the analytics object receives page and event calls.
 */
class PromoCodesViewModel(
    application: Application,
    private val promoCodesInteractor: PromoCodesInteractor,
    private val sharedPreferencesDataManager: SharedPrefsDataManager,
    private val promoCodesAnalytics: PromoCodesAnalyticsImpl
) : BaseViewModel(application) {

    // --- UI STATE ---

    internal val _uiState = MutableStateFlow(PromoCodesUiState())
    /**
     * Handlers change _uiState only through update, so each change is an atomic copy of the whole
     * state.
     */
    val uiState: StateFlow<PromoCodesUiState> = _uiState.asStateFlow()

    // --- RAW DATA HOLDERS (Source of Truth) ---
    // Храним "сырые" данные отдельно, чтобы фильтровать их в памяти без запросов к интеракторам
    private val allAvailableItems = MutableStateFlow<List<PromoCodeModel>>(emptyList())
    /**
     * Each list is replaced whole by a load callback and stays empty until the first result
     * arrives, so the pipeline first sees empty data.
     */
    private val allFreeItems = MutableStateFlow<List<PromoCodeModel>>(emptyList())
    private val allBoughtItems = MutableStateFlow<List<PromoCodeModel>>(emptyList())

    // Флаги загрузки
    private val isAvailableLoading = MutableStateFlow(false)
    /**
     * These flags are set to true only by the first-load paths; the pull-to-refresh paths for free
     * and bought leave them alone and signal through uiState.isRefreshing instead.
     */
    private val isFreeLoading = MutableStateFlow(false)
    private val isBoughtLoading = MutableStateFlow(false)

    // Mapping табов к их загрузчикам
    private val tabActions: Map<PromoCodesTab, () -> Unit> = mapOf(
        PromoCodesTab.AVAILABLE to {
            // Passing false shows the full loading flag rather than the pull-to-refresh indicator.
            loadAvailablePromos(isRefreshing = false)
            trackEvent(ActionEvent.A_PROMOCODE_TAB_AVAILABLE_CLICK)
        },
        PromoCodesTab.FREE to {
            // Free and bought use the getAndLoad variant with a streaming Observer, while
            // onRefresh uses loadPromoCodes for those tabs.
            getAndLoadFreePromos()
            trackEvent(ActionEvent.A_PROMOCODE_TAB_FREE_CLICK)
        },
        PromoCodesTab.BOUGHT to {
            getAndLoadBoughtPromos()
            trackEvent(ActionEvent.A_PROMOCODE_TAB_BOUGHT_CLICK)
        }
    )

    /**
     * Starts true and is cleared by both onTabSelected and onDeepLinkTabSelected.
     */
    internal var isInitialAutoSelectionPending = true
    /**
     * Set only by onDeepLinkTabSelected, which leaves selectedTab itself unchanged.
     */
    internal var pendingDeepLinkTab: PromoCodesTab? = null
    /**
     * Null means nothing is pending; it is cleared only once at least one category matches.
     */
    private var pendingCategoryCodes: List<String>? = null

    init {
        // The saved view mode is applied before the pipeline starts, so the first state it sees
        // already carries it.
        _uiState.update { it.copy(isListView = sharedPreferencesDataManager.getPromoCodesListViewType()) }
        observeUiChanges()
        checkAddPromoFeature()
        loadInitialData()
    }

    /**
     * If the current tab's categories are not known yet, nothing matches and the codes stay
     * pending until tryApplyPendingCategories is called again.
     */
    fun setInitialCategoryCodes(codes: List<String>) {
        this.pendingCategoryCodes = codes
        tryApplyPendingCategories()
    }

    // --- UI EVENTS HANDLERS ---

    /**
     * УПРАВЛЕНИЕ ТАБАМИ
     */
    fun onTabSelected(tab: PromoCodesTab) {
        // The new tab is written before the search reset and the loader run, so both of them and
        // the pipeline see the new tab.
        isInitialAutoSelectionPending = false
        _uiState.update { it.copy(selectedTab = tab) }
        // Сбрасываем поиск при переключении таба
        onSearchQueryChanged("")
        // The loader runs on every selection, so tapping the current tab again fetches it again.
        tabActions[tab]?.invoke()
    }

    fun onDeepLinkTabSelected(tab: PromoCodesTab) {
        isInitialAutoSelectionPending = false
        pendingDeepLinkTab = tab
        // Unlike onTabSelected, this path keeps the current search text.
        tabActions[tab]?.invoke()
    }

    /**
     * ПОИСК
     */
    fun onSearchQueryChanged(query: String) {
        // Because of the 300 ms debounce in the pipeline, fast typing leads to one recalculation
        // after the user stops typing.
        _uiState.update { it.copy(searchQuery = query) }
        // Фильтрация происходит в observeUiChanges -> combine
    }

    /**
     * СМЕНА ВИДА (Список/Плитка)
     */
    fun onToggleView() {
        val newVal = !_uiState.value.isListView
        _uiState.update { it.copy(isListView = newVal) }
        // The new value is saved so that the next view model's init restores it.
        sharedPreferencesDataManager.setPromoCodesListViewType(newVal)
        trackEvent(ActionEvent.A_PROMOCODE_SIZECHANGE_CLICK)
    }

    /**
     * ФИЛЬТР ПОКУПОК (Active/Not Active)
     */
    fun onBoughtFilterSelected(boughtFilter: BoughtPromoCodesFilter) {
        _uiState.update { it.copy(selectedBoughtFilter = boughtFilter) }
        // Changing the bought filter also clears the search text.
        onSearchQueryChanged("")
        // Аналитика
        when (boughtFilter) {
            BoughtPromoCodesFilter.ACTIVE -> trackEvent(ActionEvent.A_PROMOCODE_TAB_BOUGHT_FILTER_ACTIVE)
            BoughtPromoCodesFilter.INACTIVE -> trackEvent(ActionEvent.A_PROMOCODE_TAB_BOUGHT_FILTER_NOT_ACTIVE)
            else -> {}
        }
    }

    /**
     * ФИЛЬТР КАТЕГОРИИ
     */
    fun onCategorySelected(category: PromoCodeCategory?) {
        // Toggles a category by code in the current tab's selection. For example, with [A, B]
        // selected, tapping B leaves [A] and logs selected=false, and tapping C gives [A, B, C].
        // Null clears the list, which means "All", and is logged as code ALL. On the bought tab
        // the method returns before changing any state or sending any event.
        val currentState = _uiState.value
        val currentSelected = when (currentState.selectedTab) {
            PromoCodesTab.AVAILABLE -> currentState.selectedAvailableCategories
            PromoCodesTab.FREE -> currentState.selectedFreeCategories
            else -> return // Для купленных фильтры не нужны
        }

        val params: HashMap<String, Any>
        val newSelected = if (category == null) {
            params = hashMapOf("code" to "ALL", "selected" to true)
            emptyList() // Сброс "Все" (null)
        } else {
            // Comparing by code rather than by object lets a category instance from another list
            // still match.
            val isSelected = currentSelected.any { it.code == category.code }
            val newList = if (isSelected) {
                currentSelected.filter { it.code != category.code }
            } else {
                currentSelected + category
            }
            // A null code is logged as "unknown"; "selected" records the new state, which is the
            // opposite of the old one.
            params = hashMapOf("code" to (category.code ?: "unknown"), "selected" to !isSelected)
            newList
        }

        // Аналитика
        val event = when (currentState.selectedTab) {
            PromoCodesTab.AVAILABLE -> ActionEvent.A_PROMOCODE_TAB_AVAILABLE_CATEGORY_CLICK
            PromoCodesTab.FREE -> ActionEvent.A_PROMOCODE_TAB_FREE_CATEGORY_CLICK
            else -> null
        }

        _uiState.update { state ->
            when (state.selectedTab) {
                PromoCodesTab.AVAILABLE -> state.copy(selectedAvailableCategories = newSelected)
                PromoCodesTab.FREE -> state.copy(selectedFreeCategories = newSelected)
                else -> state
            }
        }

        if (event != null) {
            trackEvent(event, params)
        }
    }

    fun onRefresh() {
        // Each branch starts a callback-based load and sends its refresh event right away, not
        // when the load finishes. The available branch uses the default isRefreshing=true, so its
        // full loading flag is not raised.
        viewModelScope.launch {
            when (_uiState.value.selectedTab) {
                PromoCodesTab.AVAILABLE -> {
                    loadAvailablePromos()
                    trackEvent(ActionEvent.A_PROMOCODE_TAB_AVAILABLE_REFRESH)
                }

                PromoCodesTab.FREE -> {
                    loadFreePromos()
                    trackEvent(ActionEvent.A_PROMOCODE_TAB_FREE_REFRESH)
                }

                PromoCodesTab.BOUGHT -> {
                    loadBoughtPromos()
                    trackEvent(ActionEvent.A_PROMOCODE_TAB_BOUGHT_REFRESH)
                }
            }
        }
    }

    // --- DATA LOADING LOGIC ---

    private fun loadInitialData() {
        // Загружаем все табы сразу для предварительного отображения
        getAndLoadBoughtPromos()
        // The three loads start one after another without waiting, so they can finish in any
        // order.
        getAndLoadFreePromos()
        loadAvailablePromos(isRefreshing = false)
    }

    private fun getAndLoadBoughtPromos() {
        // Each onNext replaces the list. The flag is cleared on either completion or error, and
        // then the base observer's handling runs.
        isBoughtLoading.value = true
        promoCodesInteractor.getAndLoadPromoCodes(PromoCodeType.BOUGHT, object : Observer<List<PromoCodeModel>>(this) {
            override fun onNext(promoCodes: List<PromoCodeModel>) {
                allBoughtItems.value = promoCodes
            }

            override fun onComplete() {
                isBoughtLoading.value = false
                super.onComplete()
            }

            override fun onError(exception: Throwable) {
                isBoughtLoading.value = false
                super.onError(exception)
            }
        })
    }

    private fun getAndLoadFreePromos() {
        isFreeLoading.value = true
        promoCodesInteractor.getAndLoadPromoCodes(PromoCodeType.FREE, object : Observer<List<PromoCodeModel>>(this) {
            override fun onNext(promoCodes: List<PromoCodeModel>) {
                allFreeItems.value = promoCodes
            }

            override fun onComplete() {
                isFreeLoading.value = false
                super.onComplete()
            }

            override fun onError(exception: Throwable) {
                isFreeLoading.value = false
                super.onError(exception)
            }
        })
    }

    private fun loadAvailablePromos(isRefreshing: Boolean = true) {
        // A first load raises the full loading flag, while a refresh shows only isRefreshing.
        // Success and error both clear both flags.
        if (!isRefreshing) isAvailableLoading.value = true
        _uiState.update { it.copy(isRefreshing = isRefreshing) }

        promoCodesInteractor.loadPromoCodes(PromoCodeType.AVAILABLE, false, object : SingleObserver<List<PromoCodeModel>>(this) {
            override fun onSuccess(promoCodes: List<PromoCodeModel>) {
                allAvailableItems.value = promoCodes
                isAvailableLoading.value = false
                _uiState.update { it.copy(isRefreshing = false) }
            }

            override fun onError(exception: Throwable) {
                isAvailableLoading.value = false
                _uiState.update { it.copy(isRefreshing = false) }
                super.onError(exception)
            }
        })
    }

    private fun loadBoughtPromos() {
        // The refresh sets only isRefreshing; isBoughtLoading stays as it is.
        _uiState.update { it.copy(isRefreshing = true) }
        promoCodesInteractor.loadPromoCodes(PromoCodeType.BOUGHT, true, object : SingleObserver<List<PromoCodeModel>>(this) {
            override fun onSuccess(promoCodes: List<PromoCodeModel>) {
                allBoughtItems.value = promoCodes
                _uiState.update { it.copy(isRefreshing = false) }
            }

            override fun onError(exception: Throwable) {
                _uiState.update { it.copy(isRefreshing = false) }
                super.onError(exception)
            }
        })
    }

    private fun loadFreePromos() {
        // Same pattern as loadBoughtPromos, but for the free list.
        _uiState.update { it.copy(isRefreshing = true) }
        promoCodesInteractor.loadPromoCodes(PromoCodeType.FREE, true, object : SingleObserver<List<PromoCodeModel>>(this) {
            override fun onSuccess(promoCodes: List<PromoCodeModel>) {
                allFreeItems.value = promoCodes
                _uiState.update { it.copy(isRefreshing = false) }
            }

            override fun onError(exception: Throwable) {
                _uiState.update { it.copy(isRefreshing = false) }
                super.onError(exception)
            }
        })
    }

    // --- REACTIVE PIPELINE (Combine) ---

    private fun observeUiChanges() {
        // Each selection is mapped out and passed through distinctUntilChanged, so unrelated state
        // changes such as isRefreshing do not trigger a recalculation. The raw lists and flags are
        // state flows, so they provide their current value right away.
        viewModelScope.launch {
            // Пересчёт списка при смене таба, поиска (с debounce), фильтров и сырых данных
            CombinedDataFlow(
                arrayOf<Flow<Any?>>(
                    _uiState.map { it.selectedTab }.distinctUntilChanged(),
                    _uiState.map { it.searchQuery }.distinctUntilChanged().debounce(300),
                    _uiState.map { it.selectedAvailableCategories }.distinctUntilChanged(),
                    _uiState.map { it.selectedFreeCategories }.distinctUntilChanged(),
                    _uiState.map { it.selectedBoughtFilter }.distinctUntilChanged(),
                    allAvailableItems,
                    allFreeItems,
                    allBoughtItems,
                    isAvailableLoading,
                    isFreeLoading,
                    isBoughtLoading
                ),
                this@PromoCodesViewModel
            ).collect(UiStateUpdater(this@PromoCodesViewModel))
        }
    }

    /**
     * An empty selection means no filtering. Otherwise an item is kept if any of its categories
     * has one of the selected codes. For example, with [A] selected, an item with [B, A] stays and
     * an item with null categories is dropped. Selected categories whose code is null are ignored.
     */
    internal fun applyCategoryFilter(items: List<PromoCodeModel>, selectedCategories: List<PromoCodeCategory>): List<PromoCodeModel> {
        if (selectedCategories.isEmpty()) return items
        val categoryIds = selectedCategories.mapNotNull { it.code }
        return items.filter { item ->
            (item.promoCodeCategories ?: emptyList()).any { categoryIds.contains(it.code) }
        }
    }

    /**
     * Any filter value other than ACTIVE or INACTIVE returns the list unchanged.
     */
    internal fun applyBoughtFilter(items: List<PromoCodeModel>, filter: BoughtPromoCodesFilter): List<PromoCodeModel> {
        return when (filter) {
            BoughtPromoCodesFilter.ACTIVE -> items.filter { it.isActive() }
            BoughtPromoCodesFilter.INACTIVE -> items.filter { it.isInActive() }
            else -> items
        }
    }

    private fun checkAddPromoFeature() {
        // The flag is read only once, in init, so a later change is not picked up by this view
        // model.
        val canAdd = sharedPreferencesDataManager.getFeature("addPromoCode")

        _uiState.update { it.copy(canAddPromoCode = canAdd) }
    }

    /**
     * Merges the categories of all items, keeps the first category seen for each code, and sorts
     * by code. For example, items with [B, A] and [C, B] give [A, B, C].
     */
    internal fun extractCategories(items: List<PromoCodeModel>): List<PromoCodeCategory> {
        return items
            .flatMap { it.promoCodeCategories ?: emptyList() }
            .distinctBy { it.code }
            .sortedBy { it.code }
    }

    // Применяет отложенные коды категорий (Deep Link), когда категории текущего таба уже известны
    internal fun tryApplyPendingCategories() {
        // Does nothing when no codes are pending.
        val codes = pendingCategoryCodes ?: return
        val currentState = _uiState.value

        // Ищем в доступных категориях те, что совпадают с codes
        val categories = when (currentState.selectedTab) {
            PromoCodesTab.AVAILABLE -> currentState.availableCategories
            PromoCodesTab.FREE -> currentState.freeCategories
            else -> emptyList()
        }

        val matches = categories.filter { cat ->
            val code = cat.code
            // A category matches when its code appears as a substring of any pending string, so
            // the code "sale" matches the pending code "summer_sale".
            code != null && codes.any { code in it }
        }

        if (matches.isNotEmpty()) {
            // The matches replace the tab's current selection instead of being added to it.
            _uiState.update { state ->
                when (state.selectedTab) {
                    PromoCodesTab.AVAILABLE -> state.copy(selectedAvailableCategories = matches)
                    PromoCodesTab.FREE -> state.copy(selectedFreeCategories = matches)
                    else -> state
                }
            }
            pendingCategoryCodes = null
        }
    }

    /**
     * A blank query returns the input as it is. Otherwise the match is a case-sensitive substring
     * search over name, customerName and description.
     */
    internal fun filterByQuery(items: List<PromoCodeModel>, query: String): List<PromoCodeModel> {
        if (query.isBlank()) return items

        val filtered = items.filter {
            (it.name?.contains(query) == true) ||
                    (it.customerName?.contains(query) == true) ||
                    (it.description?.contains(query) == true)
        }

        // The search event is sent every time this runs with a non-blank query that finds at least
        // one item.
        if (filtered.isNotEmpty()) {
            trackEvent(ActionEvent.A_PROMOCODE_SEARCHBAR_ADD)
        }
        return filtered
    }

    // Helper для аналитики
    fun trackPage(page: ViewPage) {
        // Forwards page views to the analytics object unchanged.
        promoCodesAnalytics.page(page)
    }

    fun trackEvent(event: ActionEvent, params: HashMap<String, Any>? = null) {
        // When params is null, the one-argument overload is called.
        if (params != null) {
            promoCodesAnalytics.event(event, params)
        } else {
            promoCodesAnalytics.event(event)
        }
    }

    override fun onCleared() {
        // The interactor is disposed before super.onCleared, so its work ends with the view model.
        promoCodesInteractor.dispose()
        super.onCleared()
    }
}
