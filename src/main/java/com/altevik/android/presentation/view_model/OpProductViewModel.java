/*
 * A mutable product record made of code, name, category, image reference, price and two flags,
 * built empty and filled through setters or rebuilt from a Parcel. The Parcel constructor and
 * writeToParcel handle the seven fields in the same order: four strings, then the float price,
 * then the two flags as bytes.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OpProductViewModel implements Parcelable {

    private String articleCode;

    private String articleName;

    private String category;

    private String image;

    private float price;

    private boolean alcohol;

    private boolean hasAdditionalParams;

    /**
     * Leaves every field at its default (null strings, price 0, both flags false) for setter-based
     * filling.
     */
    public OpProductViewModel() {
    }

    public OpProductViewModel(Parcel in) {
        articleCode = in.readString();
        articleName = in.readString();
        category = in.readString();
        image = in.readString();
        // Read after the four strings and before the two flag bytes, the position writeToParcel
        // gives it.
        price = in.readFloat();
        // Booleans travel as single bytes: any nonzero byte reads back as true.
        alcohol = in.readByte() != 0;
        hasAdditionalParams = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Reads the hasAdditionalParams flag, which comes from the setter or the last byte of the
     * parcel.
     */
    public boolean hasAdditionalParams() {
        return hasAdditionalParams;
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    public void setAlcohol(boolean alcohol) {
        this.alcohol = alcohol;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setHasAdditionalParams(boolean hasAdditionalParams) {
        this.hasAdditionalParams = hasAdditionalParams;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleCode);
        dest.writeString(articleName);
        dest.writeString(category);
        dest.writeString(image);
        // Price is a float, so a value such as 19.99 is held as the nearest float and may print
        // with extra digits.
        dest.writeFloat(price);
        // true becomes byte 1 and false byte 0, matching the nonzero test in the Parcel
        // constructor.
        dest.writeByte((byte) (alcohol ? 1 : 0));
        dest.writeByte((byte) (hasAdditionalParams ? 1 : 0));
    }

    public static final Creator<OpProductViewModel> CREATOR = new Creator<OpProductViewModel>() {
        @Override
        public OpProductViewModel createFromParcel(Parcel in) {
            return new OpProductViewModel(in);
        }

        @Override
        public OpProductViewModel[] newArray(int size) {
            return new OpProductViewModel[size];
        }
    };
}
