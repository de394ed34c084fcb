/*
 * Realm's accessor interface for com.altevik.android.data.entity.FishkaCardEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_FishkaCardEntityRealmProxyInterface {
    public float realmGet$balance();
    public float realmGet$balancePending();
    public String realmGet$id();
    public String realmGet$number();
    public void realmSet$balance(float value);
    public void realmSet$balancePending(float value);
    public void realmSet$id(String value);
    public void realmSet$number(String value);
}
