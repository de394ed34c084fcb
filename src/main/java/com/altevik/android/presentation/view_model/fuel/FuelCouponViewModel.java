/*
 * Represents one fuel coupon with its id, expiry as a long, fuel type and volume, plus screen
 * flags for highlighting and selection. It travels between screens as a Parcelable: writeToParcel
 * and the Parcel constructor share a fixed field order, and each boolean is packed into one byte.
 * partlySelected is not written to the parcel, so a copy rebuilt through CREATOR always has it
 * false.
 */
package com.altevik.android.presentation.view_model.fuel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class FuelCouponViewModel implements Parcelable {

    private String id;

    private long expireDate;

    private String type;

    private float volume;

    private boolean backlightAroundBlock;

    /**
     * A new instance starts unselected. partlySelected also starts false, the Java default for a
     * boolean field.
     */
    private boolean selected = false;
    private boolean partlySelected;

    public FuelCouponViewModel() {
    }

    /**
     * Each boolean is read back from a single byte, and any nonzero byte counts as true. This
     * matches the 1 or 0 that writeToParcel writes.
     */
    public FuelCouponViewModel(Parcel in) {
        id = in.readString();
        expireDate = in.readLong();
        type = in.readString();
        volume = in.readFloat();
        backlightAroundBlock = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isBacklightAroundBlock() {
        return backlightAroundBlock;
    }

    public boolean isPartlySelected() {
        return partlySelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBacklightAroundBlock(boolean backlightAroundBlock) {
        this.backlightAroundBlock = backlightAroundBlock;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartlySelected(boolean partlySelected) {
        this.partlySelected = partlySelected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeLong(expireDate);
        parcel.writeString(type);
        parcel.writeFloat(volume);
        // Each flag becomes one byte. For example, backlightAroundBlock true and selected false
        // write 1 and then 0.
        parcel.writeByte((byte) (backlightAroundBlock ? 1 : 0));
        parcel.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public String toString() {
        // The debug text shows id, expireDate, type and volume only; the three flags are left out.
        return "FuelCouponViewModel{" +
                "id='" + id + '\'' +
                ", expireDate=" + expireDate +
                ", type='" + type + '\'' +
                ", volume=" + volume +
                '}';
    }

    /**
     * Android looks up this field by name to rebuild coupons from a parcel, for example when they
     * are passed between screens.
     */
    public static final Parcelable.Creator<FuelCouponViewModel> CREATOR =
            new Parcelable.Creator<FuelCouponViewModel>() {
                public FuelCouponViewModel createFromParcel(Parcel in) {
                    return new FuelCouponViewModel(in);
                }

                public FuelCouponViewModel[] newArray(int size) {
                    return new FuelCouponViewModel[size];
                }
            };

}
