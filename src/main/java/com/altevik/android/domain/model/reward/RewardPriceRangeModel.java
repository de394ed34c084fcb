package com.altevik.android.domain.model.reward;

/**
 * The lowest and highest reward price in whole units.
 */
public class RewardPriceRangeModel {
    private int min;
    private int max;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
