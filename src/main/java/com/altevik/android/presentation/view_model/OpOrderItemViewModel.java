/*
 * Immutable order line with public final fields. It is built either directly from code, amount and
 * count, or from a Parcel through CREATOR. The string is parcelled first, then both floats, and
 * the reading constructor follows that order.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OpOrderItemViewModel implements Parcelable {

    public final String articleCode;
    public final float amount;
    /**
     * count is a float, so fractional quantities such as 1.5 pass through unchanged.
     */
    public final float count;

    public OpOrderItemViewModel(Parcel in) {
        articleCode = in.readString();
        amount = in.readFloat();
        count = in.readFloat();
    }

    public static final Creator<OpOrderItemViewModel> CREATOR = new Creator<OpOrderItemViewModel>() {
        @Override
        public OpOrderItemViewModel createFromParcel(Parcel in) {
            return new OpOrderItemViewModel(in);
        }

        @Override
        public OpOrderItemViewModel[] newArray(int size) {
            return new OpOrderItemViewModel[size];
        }
    };

    public OpOrderItemViewModel(String articleCode, float amount, float count) {
        this.articleCode = articleCode;
        this.amount = amount;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleCode);
        dest.writeFloat(amount);
        dest.writeFloat(count);
    }

    /**
     * Prints articleCode under the productName label, so the output shows the code, not a name.
     */
    @Override
    public String toString() {
        return "OpOrderItemViewModel{" +
            "productName='" + articleCode + '\'' +
            ", amount=" + amount +
            ", count=" + count +
            '}';
    }
}
