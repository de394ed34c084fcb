package com.altevik.android.domain.model;

import java.util.List;
import java.util.Objects;

/**
 * The user's goods coupons of one category.
 */
public class MyGoodsCouponsCategoryModel {
    private String code;
    private String name;
    private boolean expirationSoon;
    private int priority;
    private List<MyGoodsCouponModel> coupons;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpirationSoon() {
        return expirationSoon;
    }

    public void setExpirationSoon(boolean expirationSoon) {
        this.expirationSoon = expirationSoon;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<MyGoodsCouponModel> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<MyGoodsCouponModel> coupons) {
        this.coupons = coupons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyGoodsCouponsCategoryModel that = (MyGoodsCouponsCategoryModel) o;
        return Objects.equals(code, that.code)
                && Objects.equals(name, that.name)
                && expirationSoon == that.expirationSoon
                && priority == that.priority
                && Objects.equals(coupons, that.coupons);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name, expirationSoon, priority, coupons);
    }
}
