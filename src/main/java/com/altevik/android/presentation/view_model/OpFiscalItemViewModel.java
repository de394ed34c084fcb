/*
 * Parcelable line of a fiscal receipt. It can be built only from a Parcel, so instances come
 * through CREATOR rather than direct construction. The constructor reads values in writeToParcel's
 * order: two strings, two floats, a string, then a float.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OpFiscalItemViewModel implements Parcelable {
    private String articleCode;
    private String name;
    private float price;
    private float discount;
    /**
     * quantity is kept as a String while price, discount and totalAmount are floats, so no
     * arithmetic here links them. totalAmount is whatever was parcelled, not price times quantity.
     */
    private String quantity;
    private float totalAmount;

    public OpFiscalItemViewModel(Parcel in) {
        articleCode = in.readString();
        name = in.readString();
        price = in.readFloat();
        discount = in.readFloat();
        quantity = in.readString();
        totalAmount = in.readFloat();
    }

    public static final Creator<OpFiscalItemViewModel> CREATOR = new Creator<OpFiscalItemViewModel>() {
        @Override
        public OpFiscalItemViewModel createFromParcel(Parcel in) {
            return new OpFiscalItemViewModel(in);
        }

        @Override
        public OpFiscalItemViewModel[] newArray(int size) {
            return new OpFiscalItemViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleCode);
        dest.writeString(name);
        dest.writeFloat(price);
        dest.writeFloat(discount);
        dest.writeString(quantity);
        dest.writeFloat(totalAmount);
    }

    /**
     * Wraps the string fields in single quotes, so a null name prints as 'null'.
     */
    @Override
    public String toString() {
        return "OpFiscalItemViewModel{" +
            "articleCode='" + articleCode + '\'' +
            ", name='" + name + '\'' +
            ", price=" + price +
            ", discount=" + discount +
            ", quantity='" + quantity + '\'' +
            ", totalAmount=" + totalAmount +
            '}';
    }
}
