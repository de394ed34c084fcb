/*
 * Holds one fuel entry of an offer: a name, a type string and four float amounts for price,
 * discount, promo discount and promo discount limit, with value equality over all six fields.
 * Every field starts at null or 0 until its setter is called.
 */
package com.altevik.android.domain.model.offer;

import java.util.Objects;

public class FuelTypeModel {
    private float price;
    private String name;
    private String type;
    private float discount;
    private float promoDiscount;
    private float promoDiscountLimit;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FuelTypeModel that = (FuelTypeModel) o;
        // Float.compare is used instead of == so that two NaN amounts count as equal and 0.0f
        // differs from -0.0f; this matches the boxed Float hashing in hashCode, so equal objects
        // get equal hashes.
        return Float.compare(that.price, price) == 0 && Float.compare(that.discount, discount) == 0 && Float.compare(that.promoDiscount, promoDiscount) == 0 && Float.compare(that.promoDiscountLimit, promoDiscountLimit) == 0 && Objects.equals(name, that.name) && Objects.equals(type, that.type);
    }

    public float getDiscount() {
        return discount;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public float getPromoDiscount() {
        return promoDiscount;
    }

    public float getPromoDiscountLimit() {
        return promoDiscountLimit;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, price, type, discount, promoDiscount, promoDiscountLimit);
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPromoDiscount(float promoDiscount) {
        this.promoDiscount = promoDiscount;
    }

    public void setPromoDiscountLimit(float promoDiscountLimit) {
        this.promoDiscountLimit = promoDiscountLimit;
    }

    public void setType(String type) {
        this.type = type;
    }
}
