/*
 * Holds one promo code's display data and carries it between Android components as a Parcelable.
 * Values arrive through the setters, the no-argument constructor or the field constructor.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Both sequences must change together, because a
 * parcel stores values by position and not by name.
 */
package com.altevik.android.presentation.view_model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class PromocodeViewModel implements Parcelable {

    private int type;
    private String id;
    private String barcode;
    private String logo;
    private long expireDate;
    private String description;
    private String customerName;
    /**
     * Rendered barcode image, sent inside the parcel as a nested Parcelable, so its pixel data
     * adds to the parcel's size.
     */
    private Bitmap bmBarcode;
    private String name;
    private String bannerImage;
    private String externalLink;
    private int priority;

    public PromocodeViewModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: customerName follows the
     * bitmap, and priority comes before externalLink. Reordering either side shifts every later
     * value into the wrong field.
     */
    public PromocodeViewModel(Parcel in) {
        type = in.readInt();
        id = in.readString();
        barcode = in.readString();
        logo = in.readString();
        expireDate = in.readLong();
        description = in.readString();
        // Uses Bitmap's class loader so the nested object can be rebuilt. A null bitmap written by
        // writeParcelable reads back as null.
        bmBarcode = in.readParcelable(Bitmap.class.getClassLoader());
        customerName = in.readString();
        name = in.readString();
        bannerImage = in.readString();
        priority = in.readInt();
        externalLink = in.readString();
    }

    /**
     * Parcel looks up this public static field by the name CREATOR to rebuild instances; newArray
     * serves array unparcelling.
     */
    public static final Creator<PromocodeViewModel> CREATOR = new Creator<PromocodeViewModel>() {
        @Override
        public PromocodeViewModel createFromParcel(Parcel in) {
            return new PromocodeViewModel(in);
        }

        @Override
        public PromocodeViewModel[] newArray(int size) {
            return new PromocodeViewModel[size];
        }
    };

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Bitmap getBmBarcode() {
        return bmBarcode;
    }

    public void setBmBarcode(Bitmap bmBarcode) {
        this.bmBarcode = bmBarcode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    /**
     * customerName and name are not parameters here, so they stay null until their setters run.
     */
    public PromocodeViewModel(int type, String id, String barcode, String logo, long expireDate,
                              String description, Bitmap bmBarcode, String bannerImage, String externalLink, int priority) {
        this.type = type;
        this.id = id;
        this.barcode = barcode;
        this.logo = logo;
        this.expireDate = expireDate;
        this.description = description;
        this.bmBarcode = bmBarcode;
        this.bannerImage = bannerImage;
        this.priority = priority;
        this.externalLink = externalLink;
    }

    /**
     * Prints only type through bmBarcode, and the bitmap appears through its own toString rather
     * than as pixel data.
     */
    @Override
    public String toString() {
        return "PromocodeViewModel{" +
                "type=" + type +
                ", id='" + id + '\'' +
                ", barcode='" + barcode + '\'' +
                ", logo='" + logo + '\'' +
                ", expireDate=" + expireDate +
                ", description='" + description + '\'' +
                ", bmBarcode=" + bmBarcode +
                '}';
    }

    /**
     * Returns 0, declaring no special content flags for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(id);
        dest.writeString(barcode);
        dest.writeString(logo);
        dest.writeLong(expireDate);
        dest.writeString(description);
        dest.writeParcelable(bmBarcode, flags);
        dest.writeString(customerName);
        dest.writeString(name);
        dest.writeString(bannerImage);
        dest.writeInt(priority);
        dest.writeString(externalLink);
    }
}
