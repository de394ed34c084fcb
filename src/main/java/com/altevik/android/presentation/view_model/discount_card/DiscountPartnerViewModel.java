/*
 * Holds a discount partner's id, name and icon address for the screen layer and carries them
 * through Android parcels. writeToParcel writes the three fields, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.altevik.android.presentation.view_model.discount_card;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountPartnerViewModel implements Parcelable {

    private long id;

    private String name;

    private String iconUrl;

    public DiscountPartnerViewModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: a long, then two strings.
     * Reordering either side would shift every later value into the wrong field.
     */
    public DiscountPartnerViewModel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.iconUrl = in.readString();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeString(iconUrl);
    }

    /**
     * Android finds this static field by its name when it rebuilds instances from a parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<DiscountPartnerViewModel> CREATOR =
            new Parcelable.Creator<DiscountPartnerViewModel>() {
                public DiscountPartnerViewModel createFromParcel(Parcel in) {
                    return new DiscountPartnerViewModel(in);
                }

                public DiscountPartnerViewModel[] newArray(int size) {
                    return new DiscountPartnerViewModel[size];
                }
            };

}
