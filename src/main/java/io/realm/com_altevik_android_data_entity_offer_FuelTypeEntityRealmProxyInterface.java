/*
 * Realm's accessor interface for com.altevik.android.data.entity.offer.FuelTypeEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxyInterface {
    public float realmGet$discount();
    public String realmGet$name();
    public int realmGet$position();
    public float realmGet$price();
    public float realmGet$promoDiscount();
    public float realmGet$promoDiscountLimit();
    public String realmGet$type();
    public void realmSet$discount(float value);
    public void realmSet$name(String value);
    public void realmSet$position(int value);
    public void realmSet$price(float value);
    public void realmSet$promoDiscount(float value);
    public void realmSet$promoDiscountLimit(float value);
    public void realmSet$type(String value);
}
