/*
 * Realm's accessor interface for com.altevik.android.data.entity.realm.RealmDouble: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_realm_RealmDoubleRealmProxyInterface {
    public double realmGet$value();
    public void realmSet$value(double value);
}
