package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * A goods coupon the user holds.
 */
public class MyGoodsCouponModel {
    private String couponCode;
    private double balance;
    private String name;
    private String image;
    private int priority;
    private long expirationDate;
    private boolean expirationSoon;
    private String productCode;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public boolean isExpirationSoon() {
        return expirationSoon;
    }

    public void setExpirationSoon(boolean expirationSoon) {
        this.expirationSoon = expirationSoon;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyGoodsCouponModel that = (MyGoodsCouponModel) o;
        return Objects.equals(couponCode, that.couponCode)
                && Double.compare(balance, that.balance) == 0
                && Objects.equals(name, that.name)
                && Objects.equals(image, that.image)
                && priority == that.priority
                && expirationDate == that.expirationDate
                && expirationSoon == that.expirationSoon
                && Objects.equals(productCode, that.productCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(couponCode, balance, name, image, priority, expirationDate, expirationSoon, productCode);
    }
}
