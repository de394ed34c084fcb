/*
 * Realm's accessor interface for com.altevik.android.data.entity.offer.fuel.ProgressBarCounter: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_offer_fuel_ProgressBarCounterRealmProxyInterface {
    public int realmGet$divider();
    public int realmGet$from();
    public int realmGet$to();
    public float realmGet$value();
    public void realmSet$divider(int value);
    public void realmSet$from(int value);
    public void realmSet$to(int value);
    public void realmSet$value(float value);
}
