/*
 * Parcelable holder for three float amounts. The no-arg constructor leaves all three at 0 for the
 * setters to fill. The Parcel constructor, reached through CREATOR, reads them back in the
 * balance, fee, total order that writeToParcel writes. Nothing here ties the total to balance plus
 * fee; each value is kept exactly as set.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceTransferViewModel implements Parcelable {

    private float balance;
    private float balanceFee;
    private float balanceTotal;

    public BalanceTransferViewModel() {}

    /**
     * Reads must stay in the order writeToParcel writes them. The parcel holds bare floats with no
     * labels, so swapping two lines would silently swap the values.
     */
    public BalanceTransferViewModel(Parcel in) {
        balance = in.readFloat();
        balanceFee = in.readFloat();
        balanceTotal = in.readFloat();
    }

    public static final Creator<BalanceTransferViewModel> CREATOR = new Creator<BalanceTransferViewModel>() {
        @Override
        public BalanceTransferViewModel createFromParcel(Parcel in) {
            return new BalanceTransferViewModel(in);
        }

        @Override
        public BalanceTransferViewModel[] newArray(int size) {
            return new BalanceTransferViewModel[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only floats and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(balance);
        dest.writeFloat(balanceFee);
        dest.writeFloat(balanceTotal);
    }

    public float getBalance() {
        return balance;
    }

    public float getBalanceFee() {
        return balanceFee;
    }

    public float getBalanceTotal() {
        return balanceTotal;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setBalanceFee(float balanceFee) {
        this.balanceFee = balanceFee;
    }

    public void setBalanceTotal(float balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    @Override
    public String toString() {
        return "BalanceTransferViewModel{" +
            "balance=" + balance +
            ", balanceFee=" + balanceFee +
            ", balanceTotal=" + balanceTotal +
            '}';
    }
}
