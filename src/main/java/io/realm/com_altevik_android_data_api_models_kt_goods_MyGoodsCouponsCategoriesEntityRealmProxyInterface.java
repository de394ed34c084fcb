/*
 * Realm's accessor interface for com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxyInterface {
    public RealmList realmGet$categories();
    public int realmGet$position();
    public void realmSet$categories(RealmList value);
    public void realmSet$position(int value);
}
