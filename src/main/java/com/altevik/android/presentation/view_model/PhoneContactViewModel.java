package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact from the phone book, handed on to the sending and payment screens.
 */
public class PhoneContactViewModel implements Parcelable {

    private int id;
    private String imageUrl;
    private String name;
    private String phoneNumber;

    public PhoneContactViewModel() {
    }

    protected PhoneContactViewModel(Parcel in) {
        imageUrl = in.readString();
        name = in.readString();
        phoneNumber = in.readString();
    }

    /** -1 when the contact has no usable name (the check then shows only the number). */
    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imageUrl);
        parcel.writeString(name);
        parcel.writeString(phoneNumber);
    }

    public static final Creator<PhoneContactViewModel> CREATOR = new Creator<PhoneContactViewModel>() {
        @Override
        public PhoneContactViewModel createFromParcel(Parcel in) {
            return new PhoneContactViewModel(in);
        }

        @Override
        public PhoneContactViewModel[] newArray(int size) {
            return new PhoneContactViewModel[size];
        }
    };
}
