/*
 * Accumulates one partner's analytic totals. The earned and burned balances and the money spent
 * start at zero and grow only through the add methods, while the partner's id, icon and color are
 * set separately. The natural order puts the biggest spender first.
 */
package com.altevik.android.domain.model;

import java.util.Objects;

public class PartnerAnalyticModel implements Comparable<PartnerAnalyticModel> {
    private String partnerId, partnerIcon;
    private int partnerColor;
    private float balanceEarned, balanceBurned, moneySpent;

    /**
     * Sorts by moneySpent, highest first: 30 against 10 gives a difference of 20 and returns -1,
     * so 30 comes first. Equal amounts, or a NaN difference, return 0 even when other fields
     * differ.
     */
    @Override
    public int compareTo(PartnerAnalyticModel o) {
        float compare = moneySpent - o.moneySpent;
        if (compare>0)
            return -1;
        else if (compare<0)
            return 1;
        return 0;
    }

    public void addToBurnedBalance(float amount) {
        balanceBurned += amount;
    }

    public void addToEarnedBalance(float amount) {
        balanceEarned += amount;
    }

    public void addToSpentMoney(float sum){
        moneySpent += sum;
    }

    /**
     * Floats are compared through Float.compare, which agrees with the boxed Float values that
     * hashCode hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartnerAnalyticModel that = (PartnerAnalyticModel) o;
        return partnerColor == that.partnerColor &&
                Float.compare(that.balanceEarned, balanceEarned) == 0 &&
                Float.compare(that.balanceBurned, balanceBurned) == 0 &&
                Float.compare(that.moneySpent, moneySpent) == 0 &&
                Objects.equals(partnerId, that.partnerId) &&
                Objects.equals(partnerIcon, that.partnerIcon);
    }

    public float getBalanceBurned() {
        return balanceBurned;
    }

    public float getBalanceEarned() {
        return balanceEarned;
    }

    public float getMoneySpent() {
        return moneySpent;
    }

    public int getPartnerColor() {
        return partnerColor;
    }

    public String getPartnerIcon() {
        return partnerIcon;
    }

    public String getPartnerId() {
        return partnerId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(partnerId, partnerColor, partnerIcon, balanceEarned, balanceBurned, moneySpent);
    }

    public void setPartnerColor(int partnerColor) {
        this.partnerColor = partnerColor;
    }

    public void setPartnerIcon(String partnerIcon) {
        this.partnerIcon = partnerIcon;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
}
