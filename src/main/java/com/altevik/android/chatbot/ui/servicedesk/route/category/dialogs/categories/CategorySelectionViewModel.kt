/*
 * Drives a category picker dialog. prepareUIData stores the full category tree and resolves the
 * starting selection; the breadcrumb, category-click and search entry points then rewrite one
 * CategoriesUiState flow. The visible list is rebuilt on Dispatchers.Default. With a blank query
 * it shows the children of the last navigationPath entry, or the tree root. With a non-blank query
 * it shows depth-first matches from the whole tree. Categories with children extend the path, and
 * only childless ones can be selected. prepareUIData must run first, because every rebuild reads
 * fullCategoryTree.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewModelScope
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.CategoriesUiState
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.DisplayCategory
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CategorySelectionViewModel(application: Application) : BaseViewModel(application) {

    private val _uiState = MutableStateFlow(CategoriesUiState())
    val uiState: StateFlow<CategoriesUiState> = _uiState.asStateFlow()

    /**
     * Set only by prepareUIData and empty until then, so a root-level rebuild before that call
     * shows an empty list.
     */
    private var fullCategoryTree: List<ChatBotCategoryDomain> = emptyList()

    /**
     * Only search rebuilds are tracked here, so a newer query cancels an older one; rebuilds
     * launched by updateDisplayedCategories are never cancelled.
     */
    private var searchJob: Job? = null

    private fun createHighlightedText(fullText: String, query: String): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.append(fullText)
        if (query.isNotBlank() && fullText.isNotBlank()) {
            val lowerFullText = fullText.lowercase(Locale.ROOT)
            val lowerQuery = query.lowercase(Locale.ROOT)
            // Only the first case-insensitive occurrence is bolded, and the span length is
            // query.length applied to the original text, e.g. "Printer" with "INT" bolds indices 2
            // to 5, "int".
            val startIndex = lowerFullText.indexOf(lowerQuery)
            if (startIndex != -1) {
                val endIndex = startIndex + query.length
                builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), startIndex, endIndex)
            }
        }
        return builder.toAnnotatedString()
    }
    
    /**
     * Pre-order depth-first search: each node is checked before its children, and the first id
     * match wins; null means no match at any depth.
     */
    private fun findCategoryInTreeInternal(id: String, categories: List<ChatBotCategoryDomain>): ChatBotCategoryDomain? {
        for (category in categories) {
            if (category.id == id) {
                return category
            }
            category.childrenCategories?.let {
                val found = findCategoryInTreeInternal(id, it)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    private fun mapToDisplayCategories(
        categories: List<ChatBotCategoryDomain>?,
        selectedCategory: ChatBotCategoryDomain?,
        query: String,
        isSearching: Boolean
    ): List<DisplayCategory> {
        // A null list gives an empty result, and a missing name falls back to a fixed placeholder.
        // The stable sort moves the selected entry to the top and keeps the others in order, e.g.
        // [A, B, C] with B selected gives [B, A, C].
        return categories?.map { category ->
            val categoryName = category.name ?: "Без назви"
            val highlightedName = if (isSearching) {
                createHighlightedText(categoryName, query)
            } else {
                AnnotatedString(categoryName)
            }
            
            DisplayCategory(
                category = category,
                isSelected = category.id == selectedCategory?.id,
                displayName = highlightedName
            )
        }?.sortedByDescending { it.isSelected } ?: emptyList()
    }

    private fun searchAndUpdate(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            // A blank query falls back to the current navigation level, as a non-search rebuild
            // would.
            val categoriesToDisplay = if (query.isBlank()) {
                _uiState.value.navigationPath.lastOrNull()?.childrenCategories ?: fullCategoryTree
            } else {
                searchCategories(fullCategoryTree, query)
            }

            val newDisplayed = mapToDisplayCategories(
                categories = categoriesToDisplay,
                selectedCategory = _uiState.value.selectedCategory,
                query = query,
                isSearching = query.isNotBlank()
            )

            // If a newer query cancelled this job while it was mapping, the stale result is
            // dropped instead of overwriting newer state.
            ensureActive()
            _uiState.update { it.copy(displayedCategories = newDisplayed) }
        }
    }
    
    private fun searchCategories(categories: List<ChatBotCategoryDomain>, query: String): List<ChatBotCategoryDomain> {
        val results = mutableListOf<ChatBotCategoryDomain>()
        val lowerCaseQuery = query.lowercase(Locale.ROOT)

        fun find(current: List<ChatBotCategoryDomain>) {
            for (category in current) {
                // Recommended categories are skipped as matches, but their children are still
                // searched; categories with a null name never match.
                if (category.isRecommended != true && category.name?.lowercase(Locale.ROOT)?.contains(lowerCaseQuery) == true) {
                    results.add(category)
                }
                category.childrenCategories?.let { find(it) }
            }
        }

        find(categories)
        return results
    }
    
    private fun updateDisplayedCategories() {
        // Reads navigationPath and selection when the coroutine runs, so it reflects the state
        // update made just before it was launched.
        viewModelScope.launch(Dispatchers.Default) {
            val currentState = _uiState.value
            val categoriesToDisplay = currentState.navigationPath.lastOrNull()?.childrenCategories ?: fullCategoryTree
            val newDisplayed = mapToDisplayCategories(categoriesToDisplay, currentState.selectedCategory, "", false)
            _uiState.update { it.copy(displayedCategories = newDisplayed) }
        }
    }

    fun onBreadcrumbClicked(categoryIndex: Int) {
        _uiState.update {
            // A negative index returns to the root; index i keeps the first i + 1 entries, e.g.
            // path [A, B, C] with index 0 becomes [A].
            val newPath = if (categoryIndex < 0) emptyList() else it.navigationPath.take(categoryIndex + 1)
            it.copy(navigationPath = newPath)
        }
        updateDisplayedCategories()
    }
    
    fun onCategoryClicked(category: ChatBotCategoryDomain) {
        // Null children count as none, so such a category is treated as selectable.
        if (category.childrenCategories.orEmpty().isNotEmpty()) {
            _uiState.update { it.copy(navigationPath = it.navigationPath + category) }
            updateDisplayedCategories()
        } else {
            val currentSelected = _uiState.value.selectedCategory
            // Clicking the already selected category deselects it.
            val newSelected = if (currentSelected?.id == category.id) null else category
            
            // Flags are flipped in place without re-sorting, so the newly selected entry moves to
            // the top only on the next rebuild.
            _uiState.update {
                it.copy(
                    selectedCategory = newSelected,
                    recommendedCategories = it.recommendedCategories.map { dc -> dc.copy(isSelected = dc.category.id == newSelected?.id) },
                    displayedCategories = it.displayedCategories.map { dc -> dc.copy(isSelected = dc.category.id == newSelected?.id) }
                )
            }
        }
    }

    fun onSearchQueryChanged(query: String) {
        // The query is stored before searching so setSearchActive can restore it later.
        _uiState.update { it.copy(searchQuery = query) }
        searchAndUpdate(query)
    }

    fun prepareUIData(fullTree: List<ChatBotCategoryDomain>, recommendedCategories: List<ChatBotCategoryDomain>, selectedCategoryId: String?) {
        fullCategoryTree = fullTree

        viewModelScope.launch(Dispatchers.Default) {
            val initialSelectedCategory = selectedCategoryId?.let {
                // The tree is searched first, and the recommended list is the fallback for ids
                // missing from it.
                findCategoryInTreeInternal(it, fullCategoryTree) ?: recommendedCategories.find { cat -> cat.id == it }
            }

            // isSearching is true but the query is empty, so createHighlightedText adds no bold
            // span.
            val newRecommended = mapToDisplayCategories(recommendedCategories, initialSelectedCategory, "", true)
            
            _uiState.update {
                it.copy(
                    recommendedCategories = newRecommended,
                    selectedCategory = initialSelectedCategory
                )
            }
            // Runs after the selection is stored, so the rebuilt list marks it.
            updateDisplayedCategories()
        }
    }
    
    fun setSearchActive(isActive: Boolean) {
        // Reopening search reruns the stored query. Closing it clears the query and shows the
        // current navigation level.
        val newQuery = if (isActive) _uiState.value.searchQuery.orEmpty() else ""
        _uiState.update { it.copy(isSearchActive = isActive, searchQuery = newQuery) }
        if (isActive) {
            searchAndUpdate(newQuery)
        } else {
            updateDisplayedCategories()
        }
    }
}
