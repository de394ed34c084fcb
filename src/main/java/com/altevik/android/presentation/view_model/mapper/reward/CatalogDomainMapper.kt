/*
 * Builds the list of reward filter chips from the domain catalog of markers, tags and categories,
 * and orders both filters and rewards for display. toFilterItems resolves which strings count as
 * pre-selected, adds the fixed All, Favorite and optional Affordable entries, then appends
 * markers, tags and categories from the three private builders. It numbers every item, restores
 * selection from the previous top filters and passes the result to sortFiltersForDisplay. Building
 * markers also writes each marker's priority into matching rewards, which sortRewardsByPriority
 * then orders by, so those priorities only apply once toFilterItems has run.
 */
package com.altevik.android.presentation.view_model.mapper.reward

import android.content.Context
import com.altevik.android.R
import com.altevik.android.domain.model.reward.CategoryDomain
import com.altevik.android.domain.model.reward.MarkerDomain
import com.altevik.android.domain.model.reward.MarkersTagsCategoriesDomain
import com.altevik.android.domain.model.reward.TagDomain
import com.altevik.android.presentation.view_model.FilterItem
import com.altevik.android.presentation.view_model.FilterItemType
import com.altevik.android.presentation.view_model.RewardsVModel

/**
 * Keeps only catalog categories that appear in some reward or in the pre-selection, using
 * String.contains, so an id counts when it is a substring of a reward's category string, not only
 * on exact match. A category is selected when its name or id occurs in any pre-selected string.
 */
private fun getCategories(
    items: MarkersTagsCategoriesDomain,
    rewards: List<RewardsVModel>,
    preSelectedMarks: List<String>?
): List<FilterItem>? {
    // Flattens every reward's categories into one set, skipping null lists, null entries and empty
    // strings.
    val visibleRewardsCategories = rewards
        .map {it.categories ?: listOf()}
        .flatten()
        .filterNotNull()
        .filter {it.isNotEmpty()}
        .toSet()

    return items
        .categories
        ?.filter { category ->
            visibleRewardsCategories.any { it.contains(category.id) }
                    || preSelectedMarks?.any { it.contains(category.name) || it.contains(category.id) } ?: false
        }
        ?.map { Category ->
            FilterItem(
                id = Category.id,
                name = Category.name,
                type = FilterItemType.CATEGORY,
                isSelected = preSelectedMarks?.any { it.contains(Category.name) || it.contains(Category.id) }
                    ?: false
            )
        }
        ?.sortedBy { it.priority }
}

/**
 * Marker names are compared with each reward's marker by equality for priority propagation and by
 * containment for visibility and selection; a marker with a null name matches neither.
 */
private fun getMarkers(
    items: MarkersTagsCategoriesDomain,
    rewards: List<RewardsVModel>,
    preSelectedMarks: List<String>?
): List<FilterItem>? {
    val visibleRewardsMarkers = rewards
        .mapNotNull {it.marker}
        .filter {it.isNotEmpty()}
        .toSet()

    // The sequence is lazy, so the priority writes in the first map happen only when the final
    // toList consumes it, and they run for each catalog marker before the visibility filter.
    return items
        .markers
        ?.asSequence()
        ?.map { marker ->
            // Propagate the marker's priority to every reward carrying this marker
            rewards
                .filter { it.marker == marker.name }
                .forEach { it.priority = marker.priority }

            marker
        }
        ?.filter { marker -> visibleRewardsMarkers.any { it.contains(marker.name ?: return@any false) } || preSelectedMarks?.any { it.contains(marker.name ?: return@any false) } ?: false }
        ?.map { marker ->
            FilterItem(
                id = marker.id.toString(),
                name = marker.name,
                visibleInRewards = marker.visibleInRewards,
                priority = marker.priority,
                type = FilterItemType.MARKER,
                isSelected = preSelectedMarks?.any { it.contains(marker.name ?: return@any false) } ?: false,
            )
        }
        ?.sortedBy { it.priority }
        ?.toList()
}

/**
 * Tags match by the string form of their id against reward tag strings, or by name or id against
 * the pre-selection; after that only tags whose visibleInFilters is exactly true remain, so null
 * counts as hidden.
 */
private fun getTags(
    items: MarkersTagsCategoriesDomain,
    rewards: List<RewardsVModel>,
    preSelectedMarks: List<String>?
): List<FilterItem>? {
    val visibleRewardsTags = rewards
        .map {it.tags ?: listOf()}
        .flatten()
        .filterNotNull()
        .filter {it.isNotEmpty()}
        .toSet()

    return items
        .tags
        ?.filter { tag ->
            visibleRewardsTags.any { it.contains(tag.id.toString()) }
                    || preSelectedMarks?.any { it.contains(tag.name ?: return@any false) || it.contains(tag.id.toString()) } ?: false
        }
        ?.filter { it.visibleInFilters == true }
        ?.map { tag ->
            FilterItem(
                id = tag.id.toString(),
                name = tag.name,
                visibleInRewards = tag.visibleInRewards,
                visibleInFilters = tag.visibleInFilters,
                priority = tag.priority,
                type = FilterItemType.TAG,
                isSelected = preSelectedMarks?.any { it.contains(tag.name ?: return@any false) || it.contains(tag.id.toString()) }
                    ?: false
            )
        }
        ?.sortedBy { it.priority }
}

/**
 * Each later comparator key only breaks ties left by the earlier ones. The All entry is recognized
 * by its localized name, not its type.
 */
fun sortFiltersForDisplay(
    context: Context,
    itemsToSort: List<FilterItem>,
    previousStateOfFilters: List<FilterItem>?,
    mostRecentlySelected: FilterItem? = null
): List<FilterItem> {
    // Ranks each (name, type) selected in the previous state, e.g. previously selected [Gold,
    // Travel] gives Gold to 0 and Travel to 1; ALL is left out and on duplicate keys the later
    // rank wins.
    val selectionOrderMap = previousStateOfFilters
        ?.filter { it.isSelected && it.type != FilterItemType.ALL }
        ?.mapIndexed { index, filterItem ->
            (filterItem.name to filterItem.type) to index
        }
        ?.toMap()
        .orEmpty()

    return itemsToSort.sortedWith(
        compareBy(
            // The "all" item comes first
            { if (it.name == context.getString(R.string.all)) 0 else 1 },
            // Then the most recently selected item, if still selected
            { if (it.name == mostRecentlySelected?.name && it.type == mostRecentlySelected?.type && it.isSelected) 0 else 1 },
            // Then selected items before unselected ones
            { !it.isSelected },
            // Selected items keep their previous selection order, others their original position
            {
                if (it.isSelected) {
                    // A selected item absent from the previous state gets Int.MAX_VALUE, so it
                    // follows all earlier selections, and ties among such items fall to the index
                    // key. Ranks and indexes share this key safely because the key before already
                    // separates selected from unselected.
                    selectionOrderMap[it.name to it.type] ?: Int.MAX_VALUE
                } else {
                    it.index
                }
            },
            // Finally by original position
            { it.index }
        )
    )
}

/**
 * Highest priority first; equal priorities fall back to ascending name.
 */
fun List<RewardsVModel>.sortRewardsByPriority(): List<RewardsVModel> {
    return sortedWith(
        compareByDescending<RewardsVModel> { it.priority }
            .thenBy { it.name }
    )
}

fun toFilterItems(
    context: Context,
    rewards: List<RewardsVModel>,
    items: MarkersTagsCategoriesDomain,
    preSelectedItems: List<String>?,
    topFilterItems: List<FilterItem>?,
    isShowAffordable: Boolean,
): List<FilterItem> {
    // Without explicit pre-selection, fall back to the names selected in the top filters
    val effectivePreSelectedItems =
        if ((preSelectedItems?.isNotEmpty() == true) || topFilterItems.isNullOrEmpty()) {
            // Used when it has entries or when there are no top filters; in the latter case it may
            // be null or empty, leaving every built item unselected.
            preSelectedItems
        } else {
            // Selected top filters without a name are skipped.
            topFilterItems.filter { it.isSelected }.mapNotNull { it.name }
        }

    // Selection state of the top filters, keyed by name and type
    val selectionStateMap = topFilterItems?.associate { (it.name to it.type) to it.isSelected } ?: emptyMap()

    // Insertion order fixes each index: All, Favorite, Affordable if shown, then markers, tags and
    // categories, although categories are built first.
    val allItems = mutableListOf<FilterItem>()
    allItems.add(
        FilterItem(
            name = context.getString(R.string.all),
            type = FilterItemType.ALL,
            isSelected = true,
        )
    )

    val favoriteLabel = context.getString(R.string.favorite)
    // Selected when any pre-selected string contains the literal "favorite" or the localized
    // label.
    allItems.add(
        FilterItem(
            name = favoriteLabel,
            type = FilterItemType.FAVORITE,
            isSelected = effectivePreSelectedItems?.any { it.contains("favorite") || it.contains(favoriteLabel) } ?: false,
        )
    )

    // The Affordable entry exists only when isShowAffordable; its check looks for "available" or
    // the localized label.
    if (isShowAffordable) {
        val affordableLabel = context.getString(R.string.affordable)
        allItems.add(
            FilterItem(
                name = affordableLabel,
                type = FilterItemType.AFFORDABLE,
                isSelected = effectivePreSelectedItems?.any { (it.contains("available") || it.contains(affordableLabel)) } ?: false,
            )
        )
    }

    val categories = getCategories(
        items,
        rewards,
        effectivePreSelectedItems,
    )
    val markers = getMarkers(items, rewards, effectivePreSelectedItems)
    val tags = getTags(items, rewards, effectivePreSelectedItems)

    markers?.let { allItems.addAll(it) }
    tags?.let { allItems.addAll(it) }
    categories?.let { allItems.addAll(it) }

    // Indexes are set before selection is restored, so they record build position and give the
    // fallback order in sortFiltersForDisplay.
    allItems.forEachIndexed { index, item ->
        item.index = index
    }

    // Restore the selection state from the top filters where known
    val mappedItemsWithSelection = allItems.map { item ->
        val lookupKey = item.name to item.type
        // Items known to the top filters take their old selection; others keep the state from the
        // pre-selection. Items are changed in place, so this list holds the same objects as
        // allItems.
        item.isSelected = selectionStateMap[lookupKey] ?: item.isSelected
        item
    }

    // "All" is selected only when no other filter is selected
    val anyUnautoSelected = mappedItemsWithSelection.any {
        it.type != FilterItemType.ALL && it.isSelected
    }
    // All ends up selected exactly when no other item is, overriding both its initial true and any
    // restored state.
    mappedItemsWithSelection.find { it.type == FilterItemType.ALL }?.isSelected = !anyUnautoSelected

    // The top filters act as previous state, so earlier selections keep their order; no most
    // recently selected item is passed.
    return sortFiltersForDisplay(
        context,
        mappedItemsWithSelection,
        topFilterItems,
    )
}
