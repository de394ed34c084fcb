package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's goal (a reward to save up for), handed to the goal dialog in its arguments.
 */
public class TargetViewModel implements Parcelable {

    private String id;
    private String name;
    private String description;
    private String logo;
    private String deliveryType;
    private float price;

    public TargetViewModel() {
    }

    protected TargetViewModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        logo = in.readString();
        deliveryType = in.readString();
        price = in.readFloat();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(logo);
        parcel.writeString(deliveryType);
        parcel.writeFloat(price);
    }

    public static final Creator<TargetViewModel> CREATOR = new Creator<TargetViewModel>() {
        @Override
        public TargetViewModel createFromParcel(Parcel in) {
            return new TargetViewModel(in);
        }

        @Override
        public TargetViewModel[] newArray(int size) {
            return new TargetViewModel[size];
        }
    };
}
