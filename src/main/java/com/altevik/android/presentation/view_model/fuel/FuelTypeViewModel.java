/*
 * Parcelable holder for one fuel type: name, price, octane rating and code. Values are set through
 * the setters, and writeToParcel and the Parcel constructor must handle the four fields in the
 * same order, or the rebuilt object gets shifted values. The name has a setter but no getter here,
 * so it is only read back through parceling.
 */
package com.altevik.android.presentation.view_model.fuel;

import android.os.Parcel;
import android.os.Parcelable;

public class FuelTypeViewModel implements Parcelable {

    /**
     * Required by Parcelable to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FuelTypeViewModel> CREATOR = new Creator<FuelTypeViewModel>() {
        @Override
        public FuelTypeViewModel createFromParcel(Parcel in) {
            return new FuelTypeViewModel(in);
        }

        @Override
        public FuelTypeViewModel[] newArray(int size) {
            return new FuelTypeViewModel[size];
        }
    };
    private String name;
    private double price;
    private float octane;
    private String code;

    public float getOctane() {
        return octane;
    }

    public double getPrice() {
        return price;
    }

    public String getCode() {
        return code;
    }

    public void setOctane(float octane) {
        this.octane = octane;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must mirror the Parcel constructor: name, price, octane, code.
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeFloat(octane);
        dest.writeString(code);
    }

    /**
     * Called by CREATOR; reads fields in exactly the order writeToParcel wrote them.
     */
    protected FuelTypeViewModel(Parcel in) {
        name = in.readString();
        price = in.readDouble();
        octane = in.readFloat();
        code = in.readString();
    }

    /**
     * Leaves every field at its Java default; callers fill it through the setters.
     */
    public FuelTypeViewModel() {
    }
}
