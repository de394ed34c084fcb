/*
 * Realm's accessor interface for com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxyInterface {
    public String realmGet$code();
    public RealmList realmGet$coupons();
    public boolean realmGet$expirationSoon();
    public String realmGet$name();
    public int realmGet$priority();
    public void realmSet$code(String value);
    public void realmSet$coupons(RealmList value);
    public void realmSet$expirationSoon(boolean value);
    public void realmSet$name(String value);
    public void realmSet$priority(int value);
}
