/*
 * Converts the goods coupon categories response into domain models. Each category is copied with
 * its code, name, expiring-soon flag and priority. Its coupons are converted one by one through a
 * static helper. The nesting and the order of both lists are kept as received, with no sorting by
 * priority. The input, its category list and every coupon list must be non-null.
 */
package com.altevik.android.data.entity.mapper;

import androidx.annotation.NonNull;

import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity;
import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity;
import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity;
import com.altevik.android.domain.model.MyGoodsCouponModel;
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel;
import com.altevik.android.domain.model.MyGoodsCouponsCategoryModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsCouponEntityDataMapper extends BaseMapper<MyGoodsCouponsCategoriesEntity,
        MyGoodsCouponsCategoriesModel> {

    @Inject
    public GoodsCouponEntityDataMapper() {
    }

    @Override
    public MyGoodsCouponsCategoriesEntity transformTo(MyGoodsCouponsCategoriesModel
                                                              couponsCategoriesModel) {
        return null;
    }

    @Override
    public MyGoodsCouponsCategoriesModel transformFrom(MyGoodsCouponsCategoriesEntity
                                                               goodsCouponEntity) {

        // There are no null checks at any level: a null input, category list or coupon list throws
        // NullPointerException during iteration.
        MyGoodsCouponsCategoriesModel couponsCategories = new MyGoodsCouponsCategoriesModel();
        List<MyGoodsCouponsCategoryModel> categories = new ArrayList<>();

        // Categories are mapped in the entity's order; an empty category list gives a model
        // holding an empty, non-null list.
        for (MyGoodsCouponsCategoryEntity e : goodsCouponEntity.getCategories()) {

            MyGoodsCouponsCategoryModel category = new MyGoodsCouponsCategoryModel();
            category.setCode(e.getCode());
            category.setName(e.getName());
            category.setExpirationSoon(e.getExpirationSoon());
            category.setPriority(e.getPriority());

            // Each category gets its own new coupon list, so the models share no lists with the
            // entities. A category without coupons ends up with an empty list.
            List<MyGoodsCouponModel> coupons = new ArrayList<>();

            for (MyGoodsCouponEntity item : e.getCoupons()) {
                coupons.add(getMyGoodsCouponModel(item));
            }

            // The list is set after it is filled, so each category is complete before it joins the
            // result.
            category.setCoupons(coupons);

            categories.add(category);
        }

        // The outer list is attached only once every category has been built.
        couponsCategories.setCategories(categories);

        return couponsCategories;
    }

    @NonNull
    private static MyGoodsCouponModel getMyGoodsCouponModel(MyGoodsCouponEntity item) {
        MyGoodsCouponModel coupon = new MyGoodsCouponModel();
        coupon.setCouponCode(item.getCouponCode());
        coupon.setBalance(item.getBalance());
        coupon.setName(item.getName());
        coupon.setImage(item.getImage());
        coupon.setPriority(item.getPriority());
        coupon.setExpirationDate(item.getExpirationDate());
        coupon.setExpirationSoon(item.isExpirationSoon());
        coupon.setProductCode(item.getProductCode());
        return coupon;
    }
}
