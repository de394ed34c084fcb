/*
 * Wraps the list of goods-shop categories that Gson reads from the JSON key nonFuelCouponsShop; if
 * that key is absent, the list stays null.
 */
package com.altevik.android.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsShopModel {

    @SerializedName("nonFuelCouponsShop")
    private List<GoodsShopCategoryModel> categories;

    public GoodsShopModel() {
    }

    public List<GoodsShopCategoryModel> getCategories() {
        return categories;
    }
}
