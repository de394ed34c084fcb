/*
 * Mutable reward catalogue entry holding ids, codes, name, description, delivery type, images,
 * current and old price, dynamic link, a per-order amount cap and a favourite flag. It is built
 * through setters, since there is no constructor. Equality and hashing cover every field except
 * the favourite flag, so two entries that differ only in whether they are favourited compare
 * equal.
 */
package com.altevik.android.domain.model.reward;

import java.util.List;
import java.util.Objects;

public class RewardModel {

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
    /**
     * Stored separately from price; nothing here checks that it is higher than price.
     */
    private float oldPrice;
    private String dynamicLink;
    /**
     * Defaults to 0 until it is set.
     */
    private int maxAmountForOrder;
    /**
     * Kept out of equals and hashCode, so toggling it never changes an entry's identity in sets or
     * maps.
     */
    private boolean isFavorite;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewardModel that = (RewardModel) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Objects.equals
        // is null-safe, and the images lists are compared element by element, in order.
        return Float.compare(that.price, price) == 0 && Float.compare(that.oldPrice, oldPrice) == 0 && maxAmountForOrder == that.maxAmountForOrder && Objects.equals(id, that.id) && Objects.equals(categoryCode, that.categoryCode) && Objects.equals(code, that.code) && Objects.equals(name, that.name) && Objects.equals(description, that.description) && Objects.equals(deliveryType, that.deliveryType) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(marker, that.marker) && Objects.equals(images, that.images) && Objects.equals(dynamicLink, that.dynamicLink);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the floats, and Float.hashCode matches the Float.compare equality
        // used in equals. isFavorite is left out here too, which keeps this method consistent with
        // equals.
        return Objects.hash(id, categoryCode, code, name, description, deliveryType, imageUrl, marker, images, price, oldPrice, dynamicLink, maxAmountForOrder);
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

    public String getDynamicLink() {
        return dynamicLink;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the stored list itself, so the caller can change this entry's images and its hash.
     */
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

    public boolean isFavorite() {
        return isFavorite;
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

    /**
     * The parameter name drops the "is" prefix that the field uses.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Keeps the given list reference, not a copy.
     */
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
}
