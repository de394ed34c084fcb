package com.altevik.android.presentation.view_model;

import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Filter state for rewards: a price range plus the chosen sort variants, compared through equals.
 */
public class RewardFilterViewModel {

    private int minPrice;
    private int maxPrice;
    private List<FilterChooseAdapter.Variant> sortTypeVariants;
    private boolean isDefaultState;

    public RewardFilterViewModel() {
    }

    /**
     * Copies the prices and takes the same list reference, not a new list. isDefaultState is not
     * copied and stays false.
     */
    public RewardFilterViewModel(RewardFilterViewModel savedInstance) {
        this.minPrice = savedInstance.getMinPrice();
        this.maxPrice = savedInstance.getMaxPrice();
        this.sortTypeVariants = savedInstance.getSortTypeVariants();
    }

    /**
     * A null list on either side gives false, even when both are null. Two empty lists are equal.
     * The lists must also have the same size.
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

        // Only the other list is sorted, in place, so the caller's list is reordered. This
        // instance's list is compared in its current order.
        Collections.sort(other, new Comparator<FilterChooseAdapter.Variant>() {
            @Override
            public int compare(FilterChooseAdapter.Variant letter, FilterChooseAdapter.Variant otherLetter) {
                return (int) (letter.getId() - otherLetter.getId());
            }
        });

        for (int i = 0; i < other.size(); i++) {
            FilterChooseAdapter.Variant otherVariant = other.get(i);
            FilterChooseAdapter.Variant variant = sortTypeVariants.get(i);
            // A pair fails only when the ids differ and the other name does not contain this name.
            // So matching ids, or one name inside the other, counts as equal.
            if (otherVariant.getId() != variant.getId() && !otherVariant.name.contains(variant.name)) {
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

    @Override
    public int hashCode() {
        int result = sortTypeVariants != null ? sortTypeVariants.hashCode() : 0;
        result = 31 * result + this.minPrice;
        result = 31 * result + this.maxPrice;
        result = 31 * result + (isDefaultState ? 1 : 0);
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
