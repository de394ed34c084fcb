/*
 * Pairs a product with a changeable count and can be passed as a Parcel. price is copied from the
 * product once, when the wrapper is built, so later price changes on the product do not reach it.
 * count starts at 0 and changes only through setCount.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class OpOrderProductViewModel implements Parcelable {
    @NonNull
    public final OpProductViewModel product;
    private int count;
    public final float price;

    public OpOrderProductViewModel(@NonNull OpProductViewModel product) {
        this.product = product;
        this.count = 0;
        this.price = product.getPrice();
    }

    public OpOrderProductViewModel(Parcel in) {
        // requireNonNull makes a parcel holding a null product fail here with
        // NullPointerException, so product always meets its @NonNull promise after construction.
        this.product = Objects.requireNonNull(in.readParcelable(OpProductViewModel.class.getClassLoader()));
        count = in.readInt();
        price = in.readFloat();
    }

    public static final Creator<OpOrderProductViewModel> CREATOR = new Creator<OpOrderProductViewModel>() {
        @Override
        public OpOrderProductViewModel createFromParcel(Parcel in) {
            return new OpOrderProductViewModel(in);
        }

        @Override
        public OpOrderProductViewModel[] newArray(int size) {
            return new OpOrderProductViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.product, flags);
        dest.writeInt(this.count);
        dest.writeFloat(this.price);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
