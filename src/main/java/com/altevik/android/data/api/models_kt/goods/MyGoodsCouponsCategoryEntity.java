/*
 * Describes one coupon category with a code, name, priority, an expiration-soon flag and its
 * coupons, read from JSON by Gson and stored by Realm. Nested MyGoodsCouponEntity items sit in a
 * RealmList, so a managed category links to coupons in the same Realm. Public getters call the
 * realmGet$ accessors so that a managed proxy can serve values from the database. There are no
 * public setters.
 */
package com.altevik.android.data.api.models_kt.goods;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MyGoodsCouponsCategoryEntity implements RealmModel,com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxyInterface {

    /**
     * Null on an unmanaged object whose JSON had no "coupons" key, since Gson leaves missing
     * fields at their defaults.
     */
    @SerializedName("coupons")
    private RealmList<MyGoodsCouponEntity> coupons;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("priority")
    private int priority;

    @SerializedName("expirationSoon")
    private boolean expirationSoon;

    /**
     * Binds a Realm proxy to its context and does nothing on plain instances.
     */
    public MyGoodsCouponsCategoryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return realmGet$code();
    }

    public RealmList<MyGoodsCouponEntity> getCoupons() {
        return realmGet$coupons();
    }

    /**
     * Uses the get prefix where the coupon entity uses isExpirationSoon. Both read a boolean
     * mapped from "expirationSoon".
     */
    public boolean getExpirationSoon() {
        return realmGet$expirationSoon();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getPriority() {
        return realmGet$priority();
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    /**
     * The generated interface declares a raw RealmList, and getCoupons returns it typed as
     * MyGoodsCouponEntity.
     */
    @Override
    public RealmList realmGet$coupons() {
        return coupons;
    }

    @Override
    public boolean realmGet$expirationSoon() {
        return expirationSoon;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$coupons(RealmList value) {
        this.coupons = value;
    }

    @Override
    public void realmSet$expirationSoon(boolean value) {
        this.expirationSoon = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$priority(int value) {
        this.priority = value;
    }
}
