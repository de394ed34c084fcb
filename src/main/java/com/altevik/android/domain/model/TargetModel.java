package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * The reward the user saves points for.
 */
public class TargetModel {
    private String id;
    private String name;
    private String description;
    private String logo;
    private String deliveryType;
    private float price;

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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TargetModel that = (TargetModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(description, that.description)
                && Objects.equals(logo, that.logo)
                && Objects.equals(deliveryType, that.deliveryType)
                && Float.compare(price, that.price) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, description, logo, deliveryType, price);
    }
}
