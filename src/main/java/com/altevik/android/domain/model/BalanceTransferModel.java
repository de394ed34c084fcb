package com.altevik.android.domain.model;

/**
 * A points transfer as the server priced it.
 */
public class BalanceTransferModel {
    private float balance;
    private float balanceFee;
    private float balanceTotal;

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getBalanceFee() {
        return balanceFee;
    }

    public void setBalanceFee(float balanceFee) {
        this.balanceFee = balanceFee;
    }

    public float getBalanceTotal() {
        return balanceTotal;
    }

    public void setBalanceTotal(float balanceTotal) {
        this.balanceTotal = balanceTotal;
    }
}
