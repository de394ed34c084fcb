package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * The user's loyalty card with its balances in whole units.
 */
public class FishkaCardModel {
    private String id;
    private String number;
    private float balance;
    private float balancePending;
    /**
     * The key that payments with this card are made under.
     */
    private String keypay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getBalancePending() {
        return balancePending;
    }

    public void setBalancePending(float balancePending) {
        this.balancePending = balancePending;
    }

    public String getKeypay() {
        return keypay;
    }

    public void setKeypay(String keypay) {
        this.keypay = keypay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FishkaCardModel that = (FishkaCardModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(number, that.number)
                && Float.compare(balance, that.balance) == 0
                && Float.compare(balancePending, that.balancePending) == 0
                && Objects.equals(keypay, that.keypay);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, number, balance, balancePending, keypay);
    }
}
