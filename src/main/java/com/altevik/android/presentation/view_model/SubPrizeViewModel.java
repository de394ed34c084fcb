/*
 * Carries one prize record (eight strings, a used flag and a list of fuel-type models) between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel handle the same ten
 * values in the same order, because a Parcel stores values by position only. Adding or moving a
 * field means changing both methods together.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubPrizeViewModel implements Parcelable {

    private String name, type, code, imgUrl, description, dateTo, auditDate, dateCreated;
    private boolean used;

    private List<OkkopelkaFuelTypeViewModel> fuelTypeViewModels;

    public SubPrizeViewModel(Parcel in) {
        name = in.readString();
        type = in.readString();
        code = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, so any nonzero byte reads back
        // as true.
        used = in.readByte() != 0;
        imgUrl = in.readString();
        description = in.readString();
        dateTo = in.readString();
        auditDate = in.readString();
        dateCreated = in.readString();
        // Each element is rebuilt by its own CREATOR, and a null list written by writeTypedList
        // comes back null, not empty.
        fuelTypeViewModels = in.createTypedArrayList(OkkopelkaFuelTypeViewModel.CREATOR);
    }

    public static final Creator<SubPrizeViewModel> CREATOR = new Creator<SubPrizeViewModel>() {
        @Override
        public SubPrizeViewModel createFromParcel(Parcel in) {
            return new SubPrizeViewModel(in);
        }

        @Override
        public SubPrizeViewModel[] newArray(int size) {
            return new SubPrizeViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(code);
        dest.writeByte((byte) (used ? 1 : 0));
        dest.writeString(imgUrl);
        dest.writeString(description);
        dest.writeString(dateTo);
        dest.writeString(auditDate);
        dest.writeString(dateCreated);
        dest.writeTypedList(fuelTypeViewModels);
    }
}
