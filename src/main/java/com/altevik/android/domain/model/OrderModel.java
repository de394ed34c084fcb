package com.altevik.android.domain.model;

import java.util.List;
import java.util.Objects;

/**
 * A reward the user ordered.
 */
public class OrderModel {
    private String id;
    private String name;
    private String logo;
    private String description;
    private String image;
    private float price;
    private List<String> images;
    private long orderDate;
    private String productId;
    private String placeId;
    private String status;
    private String dynamicLink;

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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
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

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderModel that = (OrderModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(logo, that.logo)
                && Objects.equals(description, that.description)
                && Objects.equals(image, that.image)
                && Float.compare(price, that.price) == 0
                && Objects.equals(images, that.images)
                && orderDate == that.orderDate
                && Objects.equals(productId, that.productId)
                && Objects.equals(placeId, that.placeId)
                && Objects.equals(status, that.status)
                && Objects.equals(dynamicLink, that.dynamicLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, logo, description, image, price, images, orderDate, productId, placeId, status, dynamicLink);
    }
}
