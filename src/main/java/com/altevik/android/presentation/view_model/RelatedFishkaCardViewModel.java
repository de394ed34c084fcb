/*
 * Holds a card number, two integer type codes and two flags for display in a multi-type list
 * adapter. It is not Parcelable; it starts empty apart from bankCardType and is filled through
 * setters.
 */
package com.altevik.android.presentation.view_model;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RelatedFishkaCardViewModel implements MultiItemEntity {

    private String number;

    private int cardType;
    /**
     * Starts at 9, not 0, and keeps that value until setBankCardType is called.
     */
    private int bankCardType = 9;

    private boolean blocked;

    private boolean burnEnabled;

    public int getBankCardType() {
        return bankCardType;
    }

    public int getCardType() {
        return cardType;
    }

    /**
     * Always 0, so an adapter that picks layouts by item type gives every instance the same view
     * type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getNumber() {
        return number;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isBurnEnabled() {
        return burnEnabled;
    }

    public void setBankCardType(int bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBurnEnabled(boolean burnEnabled) {
        this.burnEnabled = burnEnabled;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only number and burnEnabled; the type codes and the blocked flag are left out.
        return "RelatedFishkaCardViewModel{" +
                "number='" + number + '\'' +
                ", burnEnabled=" + burnEnabled +
                '}';
    }
}
