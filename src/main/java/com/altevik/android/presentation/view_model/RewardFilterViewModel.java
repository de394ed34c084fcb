/*
 * Holds the reward filter settings: a price range and a list of chosen sort variants. Equality is
 * defined so that two filters with the same bounds and the same set of variant ids compare equal,
 * whatever order the lists are in. equals checks the bounds first and then hands off to an
 * id-by-id comparison of sorted copies. hashCode sums the ids so that it stays independent of
 * order too.
 */
package com.altevik.android.presentation.view_model;

import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RewardFilterViewModel {

    private int minPrice;
    private int maxPrice;
    private List<FilterChooseAdapter.Variant> sortTypeVariants;
    private boolean isDefaultState;

    public RewardFilterViewModel() {
    }

    /**
     * Copies both bounds and takes the very list object that the saved instance holds, so later
     * changes to that list show up in both instances.
     */
    public RewardFilterViewModel(RewardFilterViewModel savedInstance) {
        this.minPrice = savedInstance.getMinPrice();
        this.maxPrice = savedInstance.getMaxPrice();
        this.sortTypeVariants = savedInstance.getSortTypeVariants();
    }

    /**
     * Returns false when either list is null or the sizes differ, and true at once for two empty
     * lists. Otherwise variants match by id only: ids [5, 2] and [2, 5] are equal, while [2, 2]
     * and [2, 5] fail at index 1 after sorting.
     */
    private boolean isEqualsSortTypes(List<FilterChooseAdapter.Variant> other) {
        if (other == null || sortTypeVariants == null) {
            return false;
        }
        if (sortTypeVariants.size() != other.size()) {
            return false;
        }
        if (sortTypeVariants.isEmpty() && other.isEmpty()) {
            return true;
        }

        // Copies of both lists are sorted by id, so neither caller's list is reordered.
        List<FilterChooseAdapter.Variant> sortedOther = new ArrayList<>(other);
        List<FilterChooseAdapter.Variant> sortedThis = new ArrayList<>(sortTypeVariants);
        Comparator<FilterChooseAdapter.Variant> byId = new Comparator<FilterChooseAdapter.Variant>() {
            @Override
            public int compare(FilterChooseAdapter.Variant letter, FilterChooseAdapter.Variant otherLetter) {
                return (int) (letter.getId() - otherLetter.getId());
            }
        };
        Collections.sort(sortedOther, byId);
        Collections.sort(sortedThis, byId);

        for (int i = 0; i < sortedOther.size(); i++) {
            FilterChooseAdapter.Variant otherVariant = sortedOther.get(i);
            FilterChooseAdapter.Variant variant = sortedThis.get(i);
            // A pair fails when the ids differ.
            if (otherVariant.getId() != variant.getId()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Bounds are compared before the list so that the cheaper int checks can reject a mismatch
        // before any copying and sorting happens.
        RewardFilterViewModel another = (RewardFilterViewModel) obj;
        if (minPrice != another.minPrice) {
            return false;
        }
        if (maxPrice != another.maxPrice) {
            return false;
        }

        return isEqualsSortTypes(another.sortTypeVariants);
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public List<FilterChooseAdapter.Variant> getSortTypeVariants() {
        return sortTypeVariants;
    }

    /**
     * Summing the ids makes the hash independent of list order, which matches isEqualsSortTypes.
     * For ids 3 and 5 with min 10 and max 100, idSum is 8 and the folded value is 8; then 8*31+10
     * = 258 and 258*31+100 = 8098.
     */
    @Override
    public int hashCode() {
        long idSum = 0;
        if (sortTypeVariants != null) {
            for (FilterChooseAdapter.Variant variant : sortTypeVariants) {
                idSum += variant.getId();
            }
        }
        int result = (int) (idSum ^ (idSum >>> 32));
        result = 31 * result + this.minPrice;
        result = 31 * result + this.maxPrice;
        return result;
    }

    public void setDefaultState(boolean defaultState) {
        isDefaultState = defaultState;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setSortTypeVariants(List<FilterChooseAdapter.Variant> sortTypeVariants) {
        this.sortTypeVariants = sortTypeVariants;
    }
}
