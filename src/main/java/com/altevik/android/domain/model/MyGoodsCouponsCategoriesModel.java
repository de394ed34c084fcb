package com.altevik.android.domain.model;

import java.util.List;
import java.util.Objects;

/**
 * All goods coupons of the user, by category.
 */
public class MyGoodsCouponsCategoriesModel {
    private List<MyGoodsCouponsCategoryModel> categories;

    public List<MyGoodsCouponsCategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(List<MyGoodsCouponsCategoryModel> categories) {
        this.categories = categories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyGoodsCouponsCategoriesModel that = (MyGoodsCouponsCategoriesModel) o;
        return Objects.equals(categories, that.categories);
    }

    @Override
    public int hashCode() {
        return Objects.hash(categories);
    }
}
