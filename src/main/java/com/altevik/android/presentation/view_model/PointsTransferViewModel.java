/*
 * Holds an id, a phone contact and three whole-number amounts (sum, commission, total) and moves
 * them between Android components as a Parcelable. Instances are built only from a Parcel and
 * nothing outside can change them. id has no getter and is seen only through toString and the
 * parcel.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class PointsTransferViewModel implements Parcelable {

    private String id;

    private PhoneContactViewModel phoneContactViewModel;

    private int sum;

    private int commission;

    private int total;

    /**
     * Reads in write order: id, contact, sum, commission, total.
     */
    public PointsTransferViewModel(Parcel in) {
        id = in.readString();
        // The contact is a nested Parcelable and needs its class loader to be rebuilt.
        phoneContactViewModel = in.readParcelable(PhoneContactViewModel.class.getClassLoader());
        sum = in.readInt();
        commission = in.readInt();
        total = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCommission() {
        return commission;
    }

    public PhoneContactViewModel getPhoneContactViewModel() {
        return phoneContactViewModel;
    }

    public int getSum() {
        return sum;
    }

    /**
     * Returns the value that came through the parcel; nothing here derives it from sum and
     * commission.
     */
    public int getTotal() {
        return total;
    }

    @NonNull
    @Override
    public String toString() {
        return "PointsTransferViewModel{" +
                "id='" + id + '\'' +
                ", phoneContactViewModel=" + phoneContactViewModel +
                ", sum=" + sum +
                ", commission=" + commission +
                ", total=" + total +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(phoneContactViewModel, flags);
        dest.writeInt(sum);
        dest.writeInt(commission);
        // Last of the three ints; the Parcel constructor reads them in this same order.
        dest.writeInt(total);
    }

    public static final Creator<PointsTransferViewModel> CREATOR = new Creator<PointsTransferViewModel>() {
        @Override
        public PointsTransferViewModel createFromParcel(Parcel in) {
            return new PointsTransferViewModel(in);
        }

        @Override
        public PointsTransferViewModel[] newArray(int size) {
            return new PointsTransferViewModel[size];
        }
    };
}
