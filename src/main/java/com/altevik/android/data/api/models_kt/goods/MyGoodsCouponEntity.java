/*
 * Holds one coupon from a goods response. Gson fills the fields from the JSON keys named in
 * @SerializedName, and Realm stores the object as a RealmModel. The public getters call the
 * realmGet$ methods rather than the fields, so when Realm substitutes a managed proxy subclass
 * overriding those accessors, reads come from the database. On a plain object they just return the
 * fields. There are no public setters, so values enter only through Gson or realmSet$.
 */
package com.altevik.android.data.api.models_kt.goods;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MyGoodsCouponEntity implements RealmModel,com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxyInterface {

    @SerializedName("balance")
    private double balance;

    @SerializedName("couponCode")
    private String couponCode;

    @SerializedName("expirationDate")
    private long expirationDate;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("priority")
    private int priority;

    @SerializedName("productCode")
    private String productCode;

    /**
     * Boolean flag taken from the "expirationSoon" key; it is false when the key is absent.
     */
    @SerializedName("expirationSoon")
    private boolean expirationSoon;

    /**
     * The instanceof test is true only for a Realm-made proxy subclass, which is then bound to its
     * Realm context. For a plain instance the constructor does nothing.
     */
    public MyGoodsCouponEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public getter goes through its realmGet$ counterpart so that a managed proxy can supply
     * the value.
     */
    public double getBalance() {
        return realmGet$balance();
    }

    public String getCouponCode() {
        return realmGet$couponCode();
    }

    public long getExpirationDate() {
        return realmGet$expirationDate();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getPriority() {
        return realmGet$priority();
    }

    public String getProductCode() {
        return realmGet$productCode();
    }

    public boolean isExpirationSoon() {
        return realmGet$expirationSoon();
    }

    /**
     * The realmGet$ and realmSet$ pairs implement the generated proxy interface. On an unmanaged
     * object they read and write the raw fields directly.
     */
    @Override
    public double realmGet$balance() {
        return balance;
    }

    @Override
    public String realmGet$couponCode() {
        return couponCode;
    }

    @Override
    public long realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public String realmGet$image() {
        return image;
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
    public String realmGet$productCode() {
        return productCode;
    }

    @Override
    public boolean realmGet$expirationSoon() {
        return expirationSoon;
    }

    @Override
    public void realmSet$balance(double value) {
        this.balance = value;
    }

    @Override
    public void realmSet$couponCode(String value) {
        this.couponCode = value;
    }

    @Override
    public void realmSet$expirationDate(long value) {
        this.expirationDate = value;
    }

    @Override
    public void realmSet$image(String value) {
        this.image = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$priority(int value) {
        this.priority = value;
    }

    @Override
    public void realmSet$productCode(String value) {
        this.productCode = value;
    }

    @Override
    public void realmSet$expirationSoon(boolean value) {
        this.expirationSoon = value;
    }


}
