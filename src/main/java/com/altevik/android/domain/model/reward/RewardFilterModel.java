/*
 * Immutable-by-constructor filter for rewards: a set of sort type codes plus a min and max price.
 * Equality and hashing compare the sort types by content, so two filters built from separate
 * arrays with the same values are equal.
 */
package com.altevik.android.domain.model.reward;

import java.util.Arrays;

public class RewardFilterModel {

    private int[] sortTypes;
    private int minPrice;
    private int maxPrice;

    /**
     * The array is stored by reference, and the min/max values are not checked against each other.
     */
    public RewardFilterModel(int[] sortTypes, int minPrice, int maxPrice) {
        this.sortTypes = sortTypes;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewardFilterModel that = (RewardFilterModel) o;
        // Arrays.equals compares by position, so {1, 2} and {2, 1} are not equal.
        return minPrice == that.minPrice &&
                maxPrice == that.maxPrice &&
                Arrays.equals(sortTypes, that.sortTypes);
    }

    public int[] getSortTypes() {
        return sortTypes;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: for null sortTypes, min 0 and max 0 the result is 0.
        int result = Arrays.hashCode(sortTypes);
        result = 31 * result + minPrice;
        result = 31 * result + maxPrice;
        return result;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    /**
     * Replacing the array changes equals and hashCode, so do it before the filter is used as a
     * hash key.
     */
    public void setSortTypes(int[] sortTypes) {
        this.sortTypes = sortTypes;
    }
}
