/*
 * Narrows a list of reward view models using filter chips, a price range and sort choice from a
 * filter view model, a search string and the user's spendable balance, then optionally sorts the
 * matches by price. filterRewards clears and refills the instance's sets and flags from the chips,
 * runs each item through the predicate helpers in turn, and gathers the matches. Because that
 * state and the returned list are fields, each call overwrites what the previous call returned.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.filter;

import android.text.TextUtils;

import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.view_model.FilterItem;
import com.altevik.android.presentation.view_model.FilterItemType;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;
import com.altevik.android.presentation.view_model.RewardsVModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public class RewardsFilter {
    // Matches go through a HashSet, so items that are equal under RewardsVModel's equals collapse
    // to one and the input order is lost; only the sort below restores an order.
    private final Set<RewardsVModel> filteredRewards = new HashSet<>();
    // This same list object is returned to the caller and is cleared on the next call.
    private final List<RewardsVModel> result = new ArrayList<>();
    // Markers are matched by chip name, while categories and tags below are matched by chip id.
    private final Set<String> filterMarkers = new HashSet<>();
    private final Set<String> filterTags = new HashSet<>();
    private final Set<String> filterCategories = new HashSet<>();

    // Turned on only by FAVORITE and AFFORDABLE chips, and reset on every filtering call.
    private boolean isFavoriteOnly = false;
    private boolean isAffordableOnly = false;

    public List<RewardsVModel> filterRewards(
            List<RewardsVModel> data,
            List<FilterItem> filters,
            RewardFilterViewModel filterViewModel,
            RewardFilterViewModel defaultFilterViewModel,
            String searchText,
            double userAffordableBalance) {
        // A null filter view model falls back to the default one.
        if (Objects.isNull(filterViewModel)) filterViewModel = defaultFilterViewModel;
        // With neither a view model nor chips, the input list itself is returned, even when it is
        // null.
        if (Objects.isNull(filterViewModel) && Objects.isNull(filters))
            return data;

        if (Objects.nonNull(filterViewModel) && filterViewModel.equals(defaultFilterViewModel)) {
            // Default settings with a single ALL chip and no search leave nothing to filter, so
            // the input list is returned as is rather than copied.
            if (Objects.nonNull(filters) && filters.size() == 1
                    && filters.get(0).getType() == FilterItemType.ALL
                    && TextUtils.isEmpty(searchText)) {
                return data;
            }
        }

        // Both resets must run before the chips are read, because the sets and flags still hold
        // the previous call's values.
        resetCollections();
        resetParams();
        if (Objects.nonNull(filters)) {
            for (FilterItem filter : filters) {
                // Chip types with no case here, such as ALL, add no constraint.
                switch (filter.getType()) {
                    case FAVORITE: {
                        isFavoriteOnly = true;
                        break;
                    }
                    case AFFORDABLE: {
                        isAffordableOnly = true;
                        break;
                    }
                    case MARKER: {
                        filterMarkers.add(filter.getName());
                        break;
                    }
                    case CATEGORY: {
                        filterCategories.add(filter.getId());
                        break;
                    }
                    case TAG: {
                        filterTags.add(filter.getId());
                        break;
                    }
                }
            }
        }

        // -1 means no bound, and it is also used when there is no view model; with min 100 and max
        // -1, a price of 50 fails and 500 passes.
        int minPrice = Objects.nonNull(filterViewModel) ? filterViewModel.getMinPrice() : -1;
        int maxPrice = Objects.nonNull(filterViewModel) ? filterViewModel.getMaxPrice() : -1;

        if (Objects.nonNull(data) && !data.isEmpty())
            for (int i = 0; i < data.size(); i++) {
                RewardsVModel item = data.get(i);
                if (Objects.isNull(item)) continue;

                // An item must pass every check, but the chip-group check is itself an OR across
                // markers, tags and categories.
                if (filterByPriceRange(minPrice, maxPrice, item.getPrice())
                        && filterBySearchText(item, searchText)
                        && filterByAffordable(item, userAffordableBalance)
                        && filterByFavorite(item)
                        && isMatchingByMarkerTagsCategories(item)) {
                    filteredRewards.add(item);
                }
            }
        result.addAll(filteredRewards);
        FilterChooseAdapter.Variant sortingVariant = null;
        // Only the first sort variant is consulted, and its presence alone turns sorting on.
        if (Objects.nonNull(filterViewModel) && Objects.nonNull(filterViewModel.getSortTypeVariants()) && !filterViewModel.getSortTypeVariants().isEmpty())
            sortingVariant = filterViewModel.getSortTypeVariants().get(0);
        if (Objects.nonNull(sortingVariant)) {
            // Sorts ascending by price, and variant id 1 reverses that: prices 30, 10, 20 become
            // 10, 20, 30, or 30, 20, 10 for id 1. Without a variant, the order is whatever the
            // HashSet yields.
            Collections.sort(result, RewardsFilter::compareByPrice);
            if (sortingVariant.getId() == 1L)
                Collections.reverse(result);
        }
        return result;
    }

    private void resetParams() {
        isFavoriteOnly = false;
        isAffordableOnly = false;
    }

    private void resetCollections() {
        filterCategories.clear();
        filteredRewards.clear();
        filterMarkers.clear();
        filterTags.clear();
        result.clear();
    }

    private boolean filterByFavorite(RewardsVModel item) {
        return !isFavoriteOnly || item.getFavorite();
    }

    private boolean filterByAffordable(RewardsVModel item, double userAffordableBalance) {
        // The check is inclusive: a price of 100 passes with a balance of 100 but fails with 99.5.
        return !isAffordableOnly || item.getPrice() <= userAffordableBalance;
    }

    private boolean filterByPriceRange(int minPrice, int maxPrice, int itemPrice) {
        return (minPrice == -1 || itemPrice >= minPrice)
                && (maxPrice == -1 || itemPrice <= maxPrice);
    }

    private boolean filterBySearchText(RewardsVModel item, String searchText) {
        // Case-insensitive substring match; an item with an empty or null name passes any search.
        return TextUtils.isEmpty(searchText)
                || TextUtils.isEmpty(item.getName())
                || item.getName().toLowerCase().contains(searchText.toLowerCase());
    }

    private boolean isMatchingByMarkerTagsCategories(RewardsVModel item) {
        // When no marker, tag or category chip is chosen, every item passes. Otherwise one match
        // in any group is enough, so an item with a chosen marker passes even if it has none of
        // the chosen tags.
        if (!filterMarkers.isEmpty() || !filterCategories.isEmpty() || !filterTags.isEmpty())
            return isContainsMarker(item) || isMatchingByTags(item) || isMatchingByCategories(item);
        else return true;
    }

    private boolean isContainsMarker(RewardsVModel item) {
        return !filterMarkers.isEmpty() && filterMarkers.contains(item.getMarker());
    }

    private boolean isMatchingByTags(RewardsVModel item) {
        // True when at least one chosen tag id is among the item's tags; null tags never match.
        return !filterTags.isEmpty()
                && Objects.nonNull(item.getTags())
                && !Collections.disjoint(filterTags, item.getTags());
    }

    private boolean isMatchingByCategories(RewardsVModel item) {
        return !filterCategories.isEmpty()
                && Objects.nonNull(item.getCategories())
                && !item.getCategories().isEmpty()
                && !Collections.disjoint(filterCategories, item.getCategories());
    }

    private static int compareByPrice(RewardsVModel model, RewardsVModel model1) {
        // Integer.compare avoids the overflow that subtracting two prices could cause.
        return Integer.compare(model.getPrice(), model1.getPrice());
    }
}
