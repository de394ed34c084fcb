/*
 * Holds one goods-shop category as Gson reads it: code, name, discount label, priority and its
 * coupons. Gson fills the fields by reflection through the SerializedName keys, so any key missing
 * from the JSON leaves its field null, priority included since it is a boxed Integer.
 */
package com.altevik.android.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsShopCategoryModel {

    @SerializedName("code")
    private String code;

    @SerializedName("coupons")
    private List<GoodsShopCouponModel> coupons;

    @SerializedName("discountLabel")
    private String discountLabel;

    @SerializedName("name")
    private String name;

    @SerializedName("priority")
    private Integer priority;

    public GoodsShopCategoryModel() {
    }

    public String getCode() {
        return code;
    }

    public List<GoodsShopCouponModel> getCoupons() {
        return coupons;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }
}
