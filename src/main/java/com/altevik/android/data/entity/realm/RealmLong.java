/*
 * Wraps one long as a Realm model so it can be stored as its own object, for example in a
 * RealmList; getValue and setValue go through realmGet$value and realmSet$value, which a managed
 * proxy overrides to reach the stored value.
 */
package com.altevik.android.data.entity.realm;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_realm_RealmLongRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmLong implements RealmModel, com_altevik_android_data_entity_realm_RealmLongRealmProxyInterface
{
    private long value;

    /**
     * Realm needs a public no-argument constructor to create instances of the model.
     */
    public RealmLong()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmLong(long value)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
    }

    public long getValue() {
        return realmGet$value();
    }

    @Override
    public long realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(long value) {
        this.value = value;
    }

    public void setValue(long value) {
        realmSet$value(value);
    }
}
