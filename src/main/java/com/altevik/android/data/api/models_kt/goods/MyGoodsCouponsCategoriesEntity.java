/*
 * Wraps a list of coupon categories as a Realm-stored object. categories is filled by Gson from
 * "categories", and position is set by the app through setPosition. As with the other goods
 * entities, the getters and setter route through realmGet$ and realmSet$ so that a managed proxy
 * can intercept them.
 */
package com.altevik.android.data.api.models_kt.goods;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MyGoodsCouponsCategoriesEntity implements RealmModel,com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxyInterface {

    @SerializedName("categories")
    private RealmList<MyGoodsCouponsCategoryEntity> categories;

    private int position;


    public MyGoodsCouponsCategoriesEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<MyGoodsCouponsCategoryEntity> getCategories() {
        return realmGet$categories();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }


    /**
     * The generated interface uses a raw RealmList, and getCategories returns the same list under
     * its element type.
     */
    @Override
    public RealmList realmGet$categories() {
        return categories;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$categories(RealmList value) {
        this.categories = value;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }
}
