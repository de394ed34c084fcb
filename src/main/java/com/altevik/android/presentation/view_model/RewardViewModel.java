/*
 * Carries one reward's display data (text fields, image links, current and previous price, an
 * order limit and a favorite flag) and lets Android pass it between components as a Parcel.
 * writeToParcel and the Parcel constructor move the fields in one fixed sequence, which both must
 * keep. CREATOR is the entry point the platform calls to rebuild an instance from a Parcel or to
 * allocate an array of them. equals and hashCode compare by value across the fields, so instances
 * can be matched in collections.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class RewardViewModel implements Parcelable {

    /**
     * Required by Parcelable. It hands the Parcel to the reading constructor, so that constructor
     * together with writeToParcel defines the whole parcel layout.
     */
    public static final Parcelable.Creator<RewardViewModel> CREATOR = new Parcelable.Creator<RewardViewModel>() {
        @Override
        public RewardViewModel createFromParcel(Parcel source) {
            return new RewardViewModel(source);
        }

        @Override
        public RewardViewModel[] newArray(int size) {
            return new RewardViewModel[size];
        }
    };
    private String id;
    private String categoryCode;
    private String code;
    private String name;
    private String description;
    private String deliveryType;
    private String imageUrl;
    private String marker;
    private List<String> images;
    private float price;
    private float oldPrice;
    private int maxAmountForOrder;
    private String dynamicLink;
    private boolean isFavorite;

    public RewardViewModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with dynamicLink after
     * oldPrice and before maxAmountForOrder. Moving one read without the matching write would
     * shift every later value onto the wrong field. The favorite flag comes back as an int, where
     * 1 means true and any other value means false.
     */
    public RewardViewModel(Parcel in) {
        this.id = in.readString();
        this.categoryCode = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.deliveryType = in.readString();
        this.imageUrl = in.readString();
        this.marker = in.readString();
        this.images = in.createStringArrayList();
        this.price = in.readFloat();
        this.oldPrice = in.readFloat();
        this.dynamicLink = in.readString();
        this.maxAmountForOrder = in.readInt();
        this.isFavorite = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewardViewModel that = (RewardViewModel) o;
        // Floats go through Float.compare, so two NaN prices count as equal while 0.0f and -0.0f
        // do not. Object fields use Objects.equals, so two nulls match.
        return Float.compare(that.price, price) == 0 &&
                Float.compare(that.oldPrice, oldPrice) == 0 &&
                maxAmountForOrder == that.maxAmountForOrder &&
                Objects.equals(id, that.id) &&
                Objects.equals(categoryCode, that.categoryCode) &&
                Objects.equals(code, that.code) &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(deliveryType, that.deliveryType) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(marker, that.marker) &&
                Objects.equals(images, that.images) &&
                Objects.equals(dynamicLink, that.dynamicLink) &&
                Objects.equals(isFavorite, that.isFavorite);
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCode() {
        return code;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMarker() {
        return marker;
    }

    public int getMaxAmountForOrder() {
        return maxAmountForOrder;
    }

    public String getName() {
        return name;
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public float getPrice() {
        return price;
    }

    @Override
    public int hashCode() {
        // isFavorite is not hashed; equal objects still get equal hashes, since equals checks
        // every field used here.
        return Objects.hash(id,
                categoryCode,
                code,
                name,
                description,
                deliveryType,
                imageUrl,
                marker,
                images,
                price,
                oldPrice,
                dynamicLink,
                maxAmountForOrder);
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Lowercases the code and looks for a fixed substring anywhere in it. A null code gives false
     * instead of throwing.
     */
    public boolean isLifecell() {
        if (code != null) {
            return code.toLowerCase().contains("lifecell");
        }

        return false;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public void setMaxAmountForOrder(int maxAmountForOrder) {
        this.maxAmountForOrder = maxAmountForOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPrice(float oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence must mirror the Parcel constructor field for field. images is written
        // as a string list and read back with createStringArrayList.
        dest.writeString(this.id);
        dest.writeString(this.categoryCode);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.deliveryType);
        dest.writeString(this.imageUrl);
        dest.writeString(this.marker);
        dest.writeStringList(this.images);
        dest.writeFloat(this.price);
        dest.writeFloat(this.oldPrice);
        dest.writeString(this.dynamicLink);
        dest.writeInt(this.maxAmountForOrder);
        // The boolean is stored as an int, 1 or 0, to match the reader's == 1 test.
        dest.writeInt(this.isFavorite ? 1 : 0);
    }
}
