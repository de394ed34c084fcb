package com.altevik.android.presentation.view_model;

/**
 * A loyalty card as the screens show it: its id, number and balances (the FishkaCardModel values).
 */
public class FishkaCardViewModel {

    private String id;
    private String number;
    private float balance;
    private float balancePending;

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
}
