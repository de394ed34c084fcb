package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * An ordered reward, as the order history lists it and hands it to the order details.
 */
public class OrderViewModel implements Parcelable {

    private String id;
    private String name;
    private String logo;
    private String description;
    private String image;
    private List<String> images;
    private long orderDate;
    private String productId;
    private String status;
    private float price;
    private String placeId;
    private String dynamicLink;

    public OrderViewModel() {
    }

    protected OrderViewModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        description = in.readString();
        image = in.readString();
        images = in.createStringArrayList();
        orderDate = in.readLong();
        productId = in.readString();
        status = in.readString();
        price = in.readFloat();
        placeId = in.readString();
        dynamicLink = in.readString();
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(logo);
        parcel.writeString(description);
        parcel.writeString(image);
        parcel.writeStringList(images);
        parcel.writeLong(orderDate);
        parcel.writeString(productId);
        parcel.writeString(status);
        parcel.writeFloat(price);
        parcel.writeString(placeId);
        parcel.writeString(dynamicLink);
    }

    public static final Creator<OrderViewModel> CREATOR = new Creator<OrderViewModel>() {
        @Override
        public OrderViewModel createFromParcel(Parcel in) {
            return new OrderViewModel(in);
        }

        @Override
        public OrderViewModel[] newArray(int size) {
            return new OrderViewModel[size];
        }
    };
}
